/*
 * Click handler that calls the view model's rewind with the fixed amount 10000L.
 */
package com.qualerio.clvplex.presentation.screen.media3

import com.qualerio.clvplex.player.PlayerViewModel

internal class RewindClick(private val playerViewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        playerViewModel.rewind(10000L)
    }
}
