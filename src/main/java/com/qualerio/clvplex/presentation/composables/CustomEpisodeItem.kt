package com.qualerio.clvplex.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualerio.clvplex.domain.model.SeriesDetailsResponse
import com.qualerio.clvplex.ui.theme.background_Black_70
import com.qualerio.clvplex.util.getSharedPrefs

/**
 * One row of the episode list. A tap stores the episode number under "my_key", where the play
 * actions read it, then runs onClick. Returns the row's episode number.
 */
@Composable
fun CustomEpisodeItem(index: Int, model: SeriesDetailsResponse, onClick: () -> Unit): Int {
    val episode = index + 1
    val preferences = LocalContext.current.getSharedPrefs()
    CustomText(
        text = "${model.name ?: ""} Episode $episode",
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .background(background_Black_70)
            .clickable {
                preferences.edit().putInt("my_key", episode).apply()
                onClick()
            }
            .padding(12.dp)
    )
    return episode
}
