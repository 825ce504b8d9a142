/*
 * On dispose, resets the window's decor view system UI visibility to the visible flag, which
 * clears any flags set while the effect was active.
 */
package com.qualerio.clvplex.presentation.screen.media3

import android.view.View
import android.view.Window

import androidx.compose.runtime.DisposableEffectResult

internal class AmberItPlayerViewRestoreSystemUi(
    private val window: Window
) : DisposableEffectResult {
    override fun dispose() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
