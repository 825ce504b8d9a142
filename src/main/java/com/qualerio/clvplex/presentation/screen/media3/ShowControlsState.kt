/*
 * Factory that creates a new Compose boolean state, starting false, on each call.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowControlsState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
