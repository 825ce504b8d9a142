/*
 * Marks a server as selected, then passes callbacks to showInterstitial. Every one of those
 * callbacks ends by hiding the bottom sheet and showing the dialog.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.Context
import androidx.compose.runtime.MutableState
import com.qualerio.clvplex.util.showInterstitial
import com.qualerio.clvplex.util.showInterstitial2

class ShowInterstitialAction(
    private val isServerSelected: MutableState<Boolean>,
    private val context: Context,
    private val showBottomSheet: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isServerSelected.value = true
        showInterstitial(context,
            {
                showBottomSheet.value = false
                showDialog.value = true
            }, {
                // When showInterstitial calls its second callback, showInterstitial2 is tried
                // next. Either of its callbacks leads to the same switch from sheet to dialog.
                showInterstitial2(context,
                    {
                        showBottomSheet.value = false
                        showDialog.value = true
                    }, {
                        showBottomSheet.value = false
                        showDialog.value = true
                    }
                )
            })
    }
}
