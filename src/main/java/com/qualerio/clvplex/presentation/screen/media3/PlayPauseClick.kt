/*
 * Click handler that passes each invocation to the view model's playPause method.
 */
package com.qualerio.clvplex.presentation.screen.media3

import com.qualerio.clvplex.player.PlayerViewModel

internal class PlayPauseClick(private val playerViewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        playerViewModel.playPause()
    }
}
