/*
 * Second callback that ExitWithAdAction gives to showInterstitial2. Its body matches
 * InterstitialExitAction: it releases the player, then pops the back stack.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.navigation.NavController

import com.qualerio.clvplex.player.PlayerViewModel

internal class InterstitialSkipAction(
    private val playerViewModel: PlayerViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        playerViewModel.releasePlayer()
        navController.popBackStack()
    }
}
