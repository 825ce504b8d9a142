/*
 * Navigates to the movie screen with argument 1. It pops the back stack down to home, and
 * inclusive = false keeps home itself on the stack.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.navigation.NavController

import com.qualerio.clvplex.navigation.Screen

internal class NavigateToMovieScreen(private val navController: NavController): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = Screen.MovieScreen.passArguments(1)
        ) {
            popUpTo(Screen.HomeScreen.route) {
                inclusive = false
            }
        }
    }
}
