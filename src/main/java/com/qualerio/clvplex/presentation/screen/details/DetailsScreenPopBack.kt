/*
 * Callback that returns to the previous destination by popping the navigation back stack once.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.navigation.NavController

/**
 * DetailsScreen: pops the back stack.
 */
class DetailsScreenPopBack(
    private val navController: NavController
) : Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }
}
