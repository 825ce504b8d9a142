/*
 * Turns a trending-movie response into lazy-list items, one per result. Each item is a
 * HomeScreenItemContent card that gets the shared NavController, version and preferences.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.qualerio.clvplex.domain.model.TrendingMovieResponse

internal class HomeScreenRowContent(
    private val movie: TrendingMovieResponse,
    private val navController: NavController,
    private val version: String,
    private val preferences: SharedPreferences
) {
    /**
     * A null results list adds no items, and so does an empty one.
     */
    fun LazyListScope.Content() {
        movie.results?.let { listOfResult ->
            listOfResult.forEach { result ->
                item {
                    with(HomeScreenItemContent(result, navController, version, preferences)) {
                        Content()
                    }
                }
            }
        }
    }
}
