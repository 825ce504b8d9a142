/*
 * Navigates to the series screen when invoked as a no-argument callback, always passing the
 * argument 0.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.navigation.NavController
import com.qualerio.clvplex.navigation.Screen

internal class NavigateToSeriesAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SeriesScreen.passArguments(0))
    }
}
