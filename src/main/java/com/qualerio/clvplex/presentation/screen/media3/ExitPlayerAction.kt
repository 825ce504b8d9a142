/*
 * Leaves the player screen by releasing the view model's player first, then popping the navigation
 * back stack.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.navigation.NavController

import com.qualerio.clvplex.player.PlayerViewModel

internal class ExitPlayerAction(
    private val playerViewModel: PlayerViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        playerViewModel.releasePlayer()
        navController.popBackStack()
    }
}
