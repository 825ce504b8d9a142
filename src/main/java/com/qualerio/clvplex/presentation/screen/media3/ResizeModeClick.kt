/*
 * Click handler that writes an error-level log entry, then asks the view model to resize the video
 * frame.
 */
package com.qualerio.clvplex.presentation.screen.media3

import android.util.Log

import com.qualerio.clvplex.player.PlayerViewModel

internal class ResizeModeClick(private val playerViewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        Log.e("DARK", "resizeMode: " )
        playerViewModel.resizeVideoFrame()
    }
}
