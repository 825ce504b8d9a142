/*
 * Opens the details screen for the captured trending series result when invoked as a no-argument
 * callback.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.navigation.NavController
import com.qualerio.clvplex.domain.model.TrendingSeriesResponse
import com.qualerio.clvplex.navigation.Screen

internal class SeriesDetailsAction (
    private val navController: NavController,
    private val result: TrendingSeriesResponse.Result
) : () -> Unit {
    override fun invoke() {
        // A null id is replaced by 0, so navigation still happens instead of being skipped.
        navController.navigate(Screen.SeriesDetailsScreen.passArguments(result.id ?: 0))
    }
}
