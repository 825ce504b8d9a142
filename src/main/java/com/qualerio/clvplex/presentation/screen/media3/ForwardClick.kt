/*
 * Click handler that moves playback forward through the view model, passing the fixed amount
 * 10000L.
 */
package com.qualerio.clvplex.presentation.screen.media3

import com.qualerio.clvplex.player.PlayerViewModel

internal class ForwardClick(private val playerViewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        playerViewModel.forward(10000L)
    }
}
