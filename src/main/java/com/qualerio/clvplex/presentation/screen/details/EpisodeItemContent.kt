/*
 * Renders one episode row of a lazy list through CustomEpisodeItem, passing the row index, the
 * series model and the click callback.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

import com.qualerio.clvplex.domain.model.SeriesDetailsResponse
import com.qualerio.clvplex.presentation.composables.CustomEpisodeItem

internal class EpisodeItemContent(
    private val indexRef: Ref.IntRef,
    private val model: SeriesDetailsResponse,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The returned Int is written into the shared indexRef, so holders of that reference see
        // the value from the most recently composed row.
        indexRef.element = CustomEpisodeItem(index, model, onClick)
    }
}
