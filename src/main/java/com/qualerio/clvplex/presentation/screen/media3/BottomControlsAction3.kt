/*
 * A no-argument action that does nothing when called.
 */
package com.qualerio.clvplex.presentation.screen.media3

internal object BottomControlsAction3 : () -> Unit {
    override fun invoke() {}
}
