/*
 * A no-argument function object that navigates to the movie screen with argument 0 and pops the
 * back stack to the home screen, which stays on the stack.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.navigation.NavController
import com.qualerio.clvplex.navigation.Screen

class NavigateToMovieAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MovieScreen.passArguments(0)) {
            popUpTo(
                Screen.HomeScreen.route
            ) {
                inclusive = false
            }
        }
    }
}
