/*
 * Flips the shared controls visibility state on each call, so repeated calls alternate between
 * shown and hidden.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.MutableState

internal class ToggleControlsAction(
    private val showControls: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showControls.value = !showControls.value
    }
}
