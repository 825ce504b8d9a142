/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.qualerio.clvplex.presentation.screen.media3

internal object AmberItPlayerViewNoop : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
