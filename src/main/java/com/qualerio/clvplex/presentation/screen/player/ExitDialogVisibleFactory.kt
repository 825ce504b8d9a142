/*
 * Supplies a new Compose boolean state, starting false, on every invocation.
 */
package com.qualerio.clvplex.presentation.screen.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExitDialogVisibleFactory : () -> MutableState<Boolean> {
    /**
     * Each call builds a separate state, so callers never share one flag.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
