/*
 * Singleton action whose invoke does nothing, returning Unit every time.
 */
package com.qualerio.clvplex.presentation.screen.media3

internal object EmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
