package com.qualerio.clvplex.presentation.screen.details

import android.content.Context
import androidx.navigation.NavController
import com.qualerio.clvplex.util.showInterstitial2

/**
 * DetailsScreen: shows an interstitial, then pops the back stack.
 * Both callbacks pop the back stack.
 */
class DetailsScreenInterstitial(
    private val context: Context,
    private val navController: NavController
) : Function0<Unit> {

    override fun invoke() {
        // Both callbacks pop the same way, so the outcome does not depend on which one
        // showInterstitial2 invokes.
        showInterstitial2(
            context,
            {
                navController.popBackStack()
            },
            {
                navController.popBackStack()
            }
        )
    }
}
