/*
 * Copies every lifecycle event of the observed owner into a Compose state, so any composable that
 * reads that state recomposes on each event.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class AmberItPlayerViewLifecycleObserver(
    private val state: MutableState<Lifecycle.Event>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event
    }
}
