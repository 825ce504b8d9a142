package com.qualerio.clvplex.player

import androidx.media3.common.Format
import androidx.media3.common.Tracks

/**
 * One track of a group, as the quality menu lists it.
 */
class TrackInfo(val trackGroup: Tracks.Group, val trackIndex: Int) {
    val format: Format
        get() = trackGroup.getTrackFormat(trackIndex)
}
