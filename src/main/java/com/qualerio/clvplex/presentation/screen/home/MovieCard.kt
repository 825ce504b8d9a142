/*
 * Renders one movie as a fixed-height card: a clickable 130×180 dp poster area with an "HD" badge
 * in its top-left corner, and the title below it. The poster is either the bundled logo or a
 * remote image, depending on the version string. The remote image's URL joins a prefix read from
 * SharedPreferences with the result's poster path. Tapping the poster navigates to the details
 * screen for that movie's id.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.qualerio.clvplex.R
import com.qualerio.clvplex.domain.model.PopularMovieResponse
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.composables.CustomImage
import com.qualerio.clvplex.presentation.composables.CustomImageAsync
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black_70
import com.qualerio.clvplex.util.CommonEnum

/**
 * A null result still renders: navigation falls back to id 0 and the title to "Error".
 */
internal class MovieCard(
    private val result: PopularMovieResponse.Result?,
    private val navController: NavController,
    private val version: String,
    private val preferences: SharedPreferences,
) {

    /**
     * Called as MovieCard(...)(this) from inside a lazy list item, which passes in its item scope.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The 280 dp height leaves 100 dp below the 180 dp poster box for the two-line title and
        // its padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(color = Color.Transparent)
                .padding(end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this poster box takes clicks; the title text below it does not navigate.
            Box(
                modifier = Modifier
                    .width(130.dp)
                    .height(180.dp)
                    .clickable {
                        navController.navigate(
                            route = Screen.MovieDetailsScreen.passArguments(result?.id ?: 0)
                        )
                    }
            ) {
                // Any non-empty version shows the bundled logo and fetches no remote poster.
                if(version != "") {
                    CustomImage(
                        imageRes = R.drawable.ic_logo,
                        modifier = Modifier.padding(8.dp).fillMaxSize(),
                        contentDescription = "logo"
                    )
                }
                else {
                    // If the image-path key is not set in preferences, the prefix is empty and the
                    // URL is only the poster path.
                    CustomImageAsync(
                        imageUrl = "${preferences.getString(CommonEnum.TMDB_IMAGE_PATH.toString(), "")}${result?.posterPath}",
                        modifier = Modifier.padding(6.dp).fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                        512,
                        contentDescription = "ImageRequest example"
                    )
                }
                // The two padding calls add up, giving 11 dp of start padding and 5 dp of top
                // padding. Because the padding sits inside the 35×25 size, the badge background is
                // 24×20 dp.
                Box(modifier = Modifier
                    .width(35.dp)
                    .height(25.dp)
                    .padding(top = 5.dp, start = 5.dp)
                    .padding(start = 6.dp)
                    .align(Alignment.TopStart)
                    .background(color = background_Black_70)) {
                    CustomText(
                        text = "HD",
                        color = Color.White,
                        modifier = Modifier.align(Alignment.Center),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp
                    )
                }
            }
            // The width matches the 130 dp poster, and long titles are cut to two lines with an
            // ellipsis. It aligns to Start even though the column centres its children.
            CustomText(
                text = result?.title ?: "Error",
                color = Color.White,
                modifier = Modifier
                    .width(130.dp)
                    .padding(start = 6.dp, top = 5.dp, end = 6.dp)
                    .align(Alignment.Start),
                maxLines = 2,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
