/*
 * Polls the player position every 500 ms and copies it into currentTime, skipping updates while a
 * seek is in progress so scrub positions are not overwritten. The loop never returns and ends only
 * when its coroutine is cancelled.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

import kotlinx.coroutines.delay

suspend fun bottomControlsPositionLoop(
    player: Player?,
    isSeekInProgress: MutableState<Boolean>,
    currentTime: MutableLongState
) {
    delay(500L)

    while (true) {
        if (!isSeekInProgress.value) {
            // A null player reads as position 0.
            currentTime.longValue = player?.currentPosition ?: 0L
        }
        delay(500L)
    }
}
