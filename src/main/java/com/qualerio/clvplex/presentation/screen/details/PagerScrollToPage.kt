/*
 * Wraps an animated pager scroll to a fixed page index as a suspend function object.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.compose.foundation.pager.PagerState

class PagerScrollToPage(
    private val pagerState: PagerState,
    private val index: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        pagerState.animateScrollToPage(index)
    }
}
