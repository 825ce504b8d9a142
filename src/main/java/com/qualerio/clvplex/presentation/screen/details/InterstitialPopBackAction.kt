/*
 * Calls showInterstitial2 with the context and two callbacks. Each callback pops the back stack,
 * so either outcome leaves the current screen.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.Context

import androidx.navigation.NavController

import com.qualerio.clvplex.util.showInterstitial2

internal class InterstitialPopBackAction(
    private val context: Context,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        showInterstitial2(
            context,
            { navController.popBackStack() },
            { navController.popBackStack() }
        )
    }
}
