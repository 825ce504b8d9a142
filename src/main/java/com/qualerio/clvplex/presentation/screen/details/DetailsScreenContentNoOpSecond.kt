package com.qualerio.clvplex.presentation.screen.details

/**
 * DetailsScreenContent: second empty callback.
 */
object DetailsScreenContentNoOpSecond : Function0<Unit> {
    /**
     * Does nothing and holds no state, so the single object can be shared.
     */
    override fun invoke() {}
}
