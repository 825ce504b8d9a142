/*
 * Renders one resolution row of the video quality list; choosing it makes that track the selection
 * override through SelectTrackAction.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.media3.common.Tracks

import com.qualerio.clvplex.player.PlayerViewModel
import com.qualerio.clvplex.player.TrackInfo

internal class TrackQualityItemContent(
    private val group: Tracks.Group,
    private val isOverridesEmpty: Boolean,
    private val playerViewModel: PlayerViewModel,
    private val onSelectedMenuItem: () -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, trackIndex: Int) {
        val trackInfo = TrackInfo(group, trackIndex)
        // The label is the format height followed by "p", so a height of 720 gives "720p". The row
        // is marked selected only when isOverridesEmpty is false and the group reports this track
        // as selected, so no row here is marked while isOverridesEmpty is true.
        VideoQualityItem(
            "${trackInfo.format.height}p",
            !isOverridesEmpty && group.isTrackSelected(trackIndex),
            SelectTrackAction(
                playerViewModel = playerViewModel,
                trackGroup = trackInfo.trackGroup.mediaTrackGroup,
                trackIndex = trackIndex,
                onSelectedMenuItem = onSelectedMenuItem,
            )
        )
    }
}
