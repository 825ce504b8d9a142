/*
 * Opens the exit dialog by setting its shared visibility state to true; nothing in this class sets
 * it back to false.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.MutableState

internal class ShowExitDialogAction(
    private val isExitDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExitDialogVisible.value = true
    }
}
