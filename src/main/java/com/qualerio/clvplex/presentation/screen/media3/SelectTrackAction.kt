/*
 * Click handler that makes one track of a group the player's selection override for that track
 * type, then calls the menu callback.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride

import com.qualerio.clvplex.player.PlayerViewModel

internal class SelectTrackAction(
    private val playerViewModel: PlayerViewModel,
    private val trackGroup: TrackGroup,
    private val trackIndex: Int,
    private val onSelectedMenuItem: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // setOverrideForType removes any existing override of the same track type, so picking a
        // new quality replaces the previous choice rather than adding to it.
        playerViewModel.player.trackSelectionParameters = playerViewModel.player
            .trackSelectionParameters
            .buildUpon()
            .setOverrideForType(
                TrackSelectionOverride(
                    trackGroup,
                    trackIndex,
                )
            )
            .build()
        onSelectedMenuItem()
    }
}
