/*
 * Shows the quality controls by setting the shared state to true, the same state
 * HideQualityControlsAction sets to false.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.MutableState

internal class ShowQualityControlsAction(
    private val showQualityControls: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showQualityControls.value = true
    }
}
