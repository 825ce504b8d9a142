/*
 * Builds a fresh Compose state that holds a lifecycle event, starting at ON_CREATE until an
 * observer writes the real event.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle

internal object AmberItPlayerViewLifecycleState : () -> MutableState<Lifecycle.Event> {
    override fun invoke(): MutableState<Lifecycle.Event> {
        return mutableStateOf(Lifecycle.Event.ON_CREATE)
    }
}
