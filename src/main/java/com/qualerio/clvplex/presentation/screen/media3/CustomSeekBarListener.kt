/*
 * Connects a Media3 TimeBar scrub gesture to the player and the caller. Start reports that
 * scrubbing has begun and remembers the start position, each move reports the new position, and
 * stop seeks the player, then reports that scrubbing has ended.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.media3.common.Player
import androidx.media3.ui.TimeBar

internal class CustomSeekBarListener(
    private val onScrubbing: (Boolean) -> Unit,
    private val onPositionChanged: (Long) -> Unit,
    private val player: Player?
) : TimeBar.OnScrubListener {
    /**
     * Position where the current scrub began, kept so that a cancelled scrub can seek back to it.
     */
    var previousScrubPosition: Long = 0L
    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        onPositionChanged(position)
    }
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        onScrubbing(true)
        previousScrubPosition = position
    }
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        // If scrubbing is cancelled, restore the original position
        if (canceled) {
            player?.seekTo(previousScrubPosition)
        } else {
            player?.seekTo(position)
        }
        onScrubbing(false)
    }
}
