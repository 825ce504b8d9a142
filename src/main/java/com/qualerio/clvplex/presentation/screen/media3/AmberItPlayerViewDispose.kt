/*
 * Undoes the player wiring when the owning Compose effect ends: dispose detaches the listener from
 * the view model's player and unregisters the lifecycle observer from its owner.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.qualerio.clvplex.player.PlayerViewModel

internal class AmberItPlayerViewDispose(
    private val model: PlayerViewModel,
    private val listener: AmberItPlayerViewListener,
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        model.player.removeListener(listener)
        owner.lifecycle.removeObserver(observer)
    }
}
