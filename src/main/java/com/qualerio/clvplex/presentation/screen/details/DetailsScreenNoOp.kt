/*
 * Does nothing when invoked and serves as a placeholder () -> Unit callback.
 */
package com.qualerio.clvplex.presentation.screen.details

/**
 * DetailsScreen: empty callback.
 */
object DetailsScreenNoOp : Function0<Unit> {
    override fun invoke() {}
}
