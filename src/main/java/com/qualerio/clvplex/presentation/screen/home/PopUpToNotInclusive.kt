/*
 * A reusable popUpTo configuration block that leaves the popUpTo target destination itself on the
 * back stack.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.navigation.PopUpToBuilder

object PopUpToNotInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.apply {
            inclusive = false
        }
    }
}
