/*
 * Holds one injected Player and mirrors its state into Compose states for the UI. Callers start
 * playback with play and steer it with playPause, forward, rewind and resizeVideoFrame. The player
 * is released when the ViewModel is cleared.
 */
package com.qualerio.clvplex.player

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlayerViewModel @Inject constructor(val player: Player) : ViewModel() {
    val isLoading = mutableStateOf(true)
    val playbackStarted = mutableStateOf(false)
    val resizeMode = mutableIntStateOf(AspectRatioFrameLayout.RESIZE_MODE_FIT)
    val playWhenReady = mutableStateOf(false)
    val playerError = mutableStateOf<String?>(null)

    // A failed player goes idle after its error, which no longer counts as loading.
    fun setLoadingState(loading: Boolean) {
        // Once an error is set, loading stays false: with playerError set, setLoadingState(true)
        // still leaves isLoading false.
        isLoading.value = loading && playerError.value == null
    }

    fun setPlayerError(message: String?) {
        playerError.value = message ?: "Playback failed"
        isLoading.value = false
    }

    fun isPlaybackStarted(started: Boolean) {
        playbackStarted.value = started
    }

    fun play(source: String) {
        player.setMediaItem(MediaItem.fromUri(source))
        // prepare follows setMediaItem so the player loads the new source; playWhenReady then
        // starts it as soon as it has buffered.
        player.prepare()
        player.playWhenReady = true
        playWhenReady.value = true
    }

    fun playPause() {
        if (player.playWhenReady) player.pause() else player.play()
        // Read back from the player after toggling, so the state matches what pause or play
        // actually set.
        playWhenReady.value = player.playWhenReady
    }

    fun forward(ms: Long) {
        player.seekTo(player.currentPosition + ms)
    }

    fun rewind(ms: Long) {
        // Clamped at zero: at 3000 ms, rewind(10000) seeks to 0 instead of a negative position.
        player.seekTo((player.currentPosition - ms).coerceAtLeast(0L))
    }

    // Cycles fit, fill and zoom.
    fun resizeVideoFrame() {
        // Any mode outside the cycle falls back to FIT.
        resizeMode.intValue = when (resizeMode.intValue) {
            AspectRatioFrameLayout.RESIZE_MODE_FIT -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            AspectRatioFrameLayout.RESIZE_MODE_FILL -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    fun releasePlayer() {
        player.release()
    }

    override fun onCleared() {
        player.release()
    }
}
