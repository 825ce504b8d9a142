package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.qualerio.clvplex.R
import com.qualerio.clvplex.domain.model.TrendingSeriesResponse
import com.qualerio.clvplex.presentation.composables.CustomImage
import com.qualerio.clvplex.presentation.composables.CustomImageAsync
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black_70
import com.qualerio.clvplex.util.CommonEnum

/**
 * Draws one poster card. A non-empty isEmpty swaps every poster for the logo, and the title still
 * comes from result either way.
 */
@Composable
internal fun LazyItemScope.HomeScreenItemContent(
    result: TrendingSeriesResponse.Result,
    navController: NavController,
    isEmpty: String,
    preferences: SharedPreferences
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(280.dp)
            .background(Color.Transparent)
            .padding(end = 10.dp),
    ) {
        // The whole 130x180 poster area, HD badge included, is the tap target. The title below it
        // is not clickable.
        Box(
            modifier = Modifier
                .width(130.dp)
                .height(180.dp)
                .clickable(
                    onClick = HomeScreenItemClick(navController, result)
                )
        ) {

            // A non-empty isEmpty flag shows the app logo instead of the poster
            if (isEmpty != "") {
                CustomImage(imageRes = R.drawable.ic_logo, modifier = Modifier.fillMaxSize().padding(8.dp), contentDescription = "logo")
            } else {
                // The URL is the prefix stored under TMDB_IMAGE_PATH followed by posterPath. If
                // that preference is missing, the empty default leaves posterPath on its own.
                CustomImageAsync(
                    "${preferences.getString(CommonEnum.TMDB_IMAGE_PATH.toString(), "")}${result.posterPath}",
                    Modifier.fillMaxSize().padding(6.dp),
                    ContentScale.FillBounds,
                    512,
                    "ImageRequest example"
                )
            }

            // Padding comes before clip and background, so the dark rounded area is only the inner
            // 30x20 of the 35x25 box.
            Box(
                modifier = Modifier
                    .width(35.dp)
                    .height(25.dp)
                    .padding(start = 5.dp, top = 5.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .align(Alignment.TopStart)
                    .background(background_Black_70)
            ) {
                CustomText(
                    text = "HD",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        // A null name shows the text "Error". Longer names are cut to two lines with an ellipsis.
        CustomText(
            text = result.name ?: "Error",
            color = Color.White,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .width(130.dp)
                .padding(top = 5.dp, start = 6.dp, end = 6.dp)
                .align(Alignment.Start),
            fontWeight = FontWeight.SemiBold,
            fontSize = 12.sp
        )
    }
}
