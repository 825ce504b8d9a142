/*
 * Callback that ExitWithAdAction passes to showInterstitial2. It releases the player, then pops
 * the back stack to leave the screen.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.navigation.NavController

import com.qualerio.clvplex.player.PlayerViewModel

internal class InterstitialExitAction(
    private val playerViewModel: PlayerViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        playerViewModel.releasePlayer()
        navController.popBackStack()
    }
}
