/*
 * A no-argument action whose invoke body is empty.
 */
package com.qualerio.clvplex.presentation.screen.media3

internal object BottomControlsAction2 : () -> Unit {
    override fun invoke() {}
}
