/*
 * A no-argument function object that opens the details screen for one trending movie. If the movie
 * or its id is null, it passes 0 as the id.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.navigation.NavController
import com.qualerio.clvplex.domain.model.TrendingMovieResponse
import com.qualerio.clvplex.navigation.Screen

class NavigateToMovieDetails(
    private val navController: NavController,
    private val movie: TrendingMovieResponse.Result?
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MovieDetailsScreen.passArguments(movie?.id ?: 0))
    }
}
