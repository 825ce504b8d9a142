/*
 * A callback that does nothing, for places that need an action.
 */
package com.qualerio.clvplex.presentation.screen.details

internal object ScreenOneEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
