/*
 * Wraps a click callback in an action that forwards to it.
 */
package com.qualerio.clvplex.presentation.screen.details

internal class FilterOptionClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
