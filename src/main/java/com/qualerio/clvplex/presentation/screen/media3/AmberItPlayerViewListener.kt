/*
 * Passes Media3 player callbacks on to the view model and to a loading callback. Each playback
 * state change sets a loading flag, which goes to both the model and onLoading, and a READY state
 * also marks playback as started. A player error reaches the model as its message. The other
 * overridden callbacks add nothing beyond the default behaviour.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks

import com.qualerio.clvplex.player.PlayerViewModel

internal class AmberItPlayerViewListener(
    playerViewModel: PlayerViewModel,
    private val onLoading: (Boolean) -> Unit): Player.Listener {
        val model: PlayerViewModel = playerViewModel

        override fun onTracksChanged(tracks: Tracks) {
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
        }

        override fun onPlaybackStateChanged(state: @Player.State Int) {
            when (state) {
                // Idle counts as loading just like buffering, so both states set the flag to true
                // in the model and in the callback.
                Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                    model.setLoadingState(true)
                    onLoading(true)
                }
                Player.STATE_READY, Player.STATE_ENDED -> {
                    model.setLoadingState(false)
                    onLoading(false)
                    // Only READY reports that playback has started; ENDED just clears the loading
                    // flag.
                    if (state == Player.STATE_READY) {
                        model.isPlaybackStarted(true)
                    }
                }
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
        }

        override fun onPlayerError(error: PlaybackException) {
            model.setPlayerError(error.message)
        }

        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
        }
    }
