/*
 * Lists the played-title history from HistoryScreenViewModel under a header. Each row shows a
 * poster, the title, the release date with the country, and a type label. A row's type decides
 * both its label and which details screen a tap opens, and its stored id is parsed back to an int
 * for the route.
 */
package com.qualerio.clvplex.presentation.screen.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.composables.CustomImageAsync
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs

/**
 * What the details screens saved when a title was played, newest first; a tap opens its details.
 */
@Composable
fun HistoryScreen(navController: NavController, viewModel: HistoryScreenViewModel = hiltViewModel()) {
    // Read during composition; the empty default applies until HomeScreen has stored an image
    // path.
    val imagePath = LocalContext.current.getSharedPrefs().getString(CommonEnum.TMDB_IMAGE_PATH.toString(), "")
    val history by viewModel.history.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize().background(background_Black)) {
        item {
            CustomText(text = "History", fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.padding(16.dp))
        }
        // The list starts empty until the database flow emits, so only the header shows at first.
        items(history) { entry ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The id is stored as text; a non-numeric value, e.g. "abc", becomes 0 and
                        // still navigates.
                        val id = entry.id.toIntOrNull() ?: 0
                        // Only a type of exactly "tv" opens the series screen; any other value
                        // opens the movie screen.
                        navController.navigate(
                            if (entry.type == "tv") Screen.SeriesDetailsScreen.passArguments(id)
                            else Screen.MovieDetailsScreen.passArguments(id)
                        )
                    }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // The poster URL is the stored image path followed by the entry's imdbId field.
                CustomImageAsync(
                    imageUrl = "$imagePath${entry.imdbId}",
                    modifier = Modifier.width(60.dp).height(90.dp),
                    contentScale = ContentScale.FillBounds,
                    width = 256,
                    contentDescription = "poster"
                )
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    CustomText(text = entry.title, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
                    CustomText(text = "${entry.releaseDate} \u2022 ${entry.country}", fontSize = 13.sp)
                    // Uses the same "tv" test as the navigation above, so the label and the
                    // destination always agree.
                    CustomText(text = if (entry.type == "tv") "TV Series" else "Movie", fontSize = 13.sp)
                }
            }
        }
    }
}
