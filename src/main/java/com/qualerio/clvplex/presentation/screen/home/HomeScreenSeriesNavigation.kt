/*
 * A no-argument callable that opens the series screen with argument 1, so it can be passed
 * straight as a click handler.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.navigation.NavController
import com.qualerio.clvplex.navigation.Screen

class HomeScreenSeriesNavigation(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            route = Screen.SeriesScreen.passArguments(1)
        )
    }
}
