/*
 * Goes back by popping the top destination off the NavController's back stack.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.navigation.NavController

internal class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
