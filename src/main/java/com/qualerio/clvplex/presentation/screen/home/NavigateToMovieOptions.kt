/*
 * A reusable NavOptionsBuilder block for navigate calls that pops the back stack to the home
 * screen and keeps home itself on the stack.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.navigation.NavOptionsBuilder
import com.qualerio.clvplex.navigation.Screen

object NavigateToMovieOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.HomeScreen.route) {
            inclusive = false
        }
    }
}
