/*
 * Renders the "Auto" row of the video quality list; choosing it clears every track override
 * through ClearOverridesAction.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.qualerio.clvplex.player.PlayerViewModel

internal class AutoQualityItemContent(
    private val isOverridesEmpty: Boolean,
    private val playerViewModel: PlayerViewModel,
    private val onSelectedMenuItem: () -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The row is marked selected exactly when isOverridesEmpty is true.
        VideoQualityItem("Auto", isOverridesEmpty, ClearOverridesAction(playerViewModel, onSelectedMenuItem))
    }
}
