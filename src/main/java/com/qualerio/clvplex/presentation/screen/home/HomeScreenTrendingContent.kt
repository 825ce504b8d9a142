/*
 * Draws the trending-movies section of the home screen from a State holding a Resource. On
 * success, a header row with a View all link sits above a horizontal list of cards. The list is
 * filled through HomeScreenRowContent, which adds one HomeScreenItemContent card per result.
 * Version and preferences pass through unchanged. Loading and error states compose nothing.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.TrendingMovieResponse
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.loading_Orange

/**
 * Content is a LazyItemScope extension, so the caller must supply an item scope as receiver, for
 * example with with(...), before calling it.
 */
internal class HomeScreenTrendingContent(
    private val trendingMovieNetworkState: State<Resource<TrendingMovieResponse>>,
    private val navController: NavController,
    private val version: String,
    private val preferences: SharedPreferences
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading the State value here makes composition track it, so the section appears once the
        // resource turns to Success.
        when (val resource = trendingMovieNetworkState.value) {
            is Resource.Success -> {
                val movie = resource.data
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.Transparent),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    CustomText(
                        text = "Trending Movies",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp,
                        modifier = Modifier.padding(start = 16.dp)
                    )
                    // The header's View all link navigates with NavigateToMovieScreen, a different
                    // action from the popular section's NavigateToMovieAction.
                    CustomText(
                        text = "View all",
                        color = loading_Orange,
                        fontSize = 16.sp,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable(onClick = NavigateToMovieScreen(navController))
                    )
                }
                LazyRow(
                    contentPadding = PaddingValues(all = 10.dp),
                    modifier = Modifier
                        .height(240.dp)
                        .fillMaxWidth()
                ) {
                    // with() makes HomeScreenRowContent the receiver, so its LazyListScope
                    // extension adds items to this LazyRow's scope.
                    with(HomeScreenRowContent(movie, navController, version, preferences)) {
                        Content()
                    }
                }
            }
            is Resource.Loading -> {}
            is Resource.Error -> {}
        }
    }
}
