/*
 * Hides the quality controls by setting their shared visibility state to false, the same state
 * ShowQualityControlsAction sets to true.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.MutableState

internal class HideQualityControlsAction(
    private val showQualityControls: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showQualityControls.value = false
    }
}
