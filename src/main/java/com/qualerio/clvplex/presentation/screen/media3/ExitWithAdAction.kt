/*
 * Shows an interstitial through showInterstitial2 and hands it two callbacks, which both release
 * the player and pop the back stack. Which callback runs, and when, is decided by
 * showInterstitial2.
 */
package com.qualerio.clvplex.presentation.screen.media3

import android.content.Context

import androidx.navigation.NavController

import com.qualerio.clvplex.player.PlayerViewModel
import com.qualerio.clvplex.util.showInterstitial2

internal class ExitWithAdAction(
    private val context: Context,
    private val playerViewModel: PlayerViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        showInterstitial2(
            context,
            InterstitialExitAction(
                playerViewModel,
                navController
            ),
            InterstitialSkipAction(
                playerViewModel,
                navController
            )
        )
    }
}
