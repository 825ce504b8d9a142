/*
 * Adds one lazy list item per trending series result, each drawn by HomeScreenSeriesItemContent
 * with the same navigation controller, version and preferences.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.qualerio.clvplex.domain.model.TrendingSeriesResponse

internal fun LazyListScope.HomeScreenRowItems(
    response: TrendingSeriesResponse,
    navController: NavController,
    version: String,
    preferences: SharedPreferences
) {

    // When results is null, no items are added and the list stays empty.
    response.results?.forEach { item ->
        item {
            HomeScreenSeriesItemContent(
                result = item,
                navController = navController,
                version = version,
                preferences = preferences
            )
        }
    }
}
