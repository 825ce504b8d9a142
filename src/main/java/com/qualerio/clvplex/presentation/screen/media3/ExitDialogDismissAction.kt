/*
 * An action that does nothing when invoked.
 */
package com.qualerio.clvplex.presentation.screen.media3

internal object ExitDialogDismissAction : () -> Unit {
    override fun invoke() {}
}
