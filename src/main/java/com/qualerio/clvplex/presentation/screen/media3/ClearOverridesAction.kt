/*
 * Click handler that removes every track selection override from the player, then calls the menu
 * callback.
 */
package com.qualerio.clvplex.presentation.screen.media3

import com.qualerio.clvplex.player.PlayerViewModel

internal class ClearOverridesAction(
    private val playerViewModel: PlayerViewModel,
    private val onSelectedMenuItem: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The parameters are immutable, so a modified copy is built and assigned back.
        playerViewModel.player.trackSelectionParameters = playerViewModel.player
            .trackSelectionParameters.buildUpon().clearOverrides().build()
        onSelectedMenuItem()
    }
}
