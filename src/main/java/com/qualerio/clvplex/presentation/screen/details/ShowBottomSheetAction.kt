/*
 * Opens the bottom sheet by setting its shared Compose state flag to true.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.compose.runtime.MutableState

class ShowBottomSheetAction(
    private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = true
    }
}
