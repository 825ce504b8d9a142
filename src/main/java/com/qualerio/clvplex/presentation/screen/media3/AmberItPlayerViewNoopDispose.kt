/*
 * A disposable effect result whose dispose does nothing, for effects with nothing to undo.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.runtime.DisposableEffectResult

internal class AmberItPlayerViewNoopDispose : DisposableEffectResult {
    override fun dispose() {}
}
