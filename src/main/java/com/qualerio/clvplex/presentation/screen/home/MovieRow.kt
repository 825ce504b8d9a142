/*
 * Adds one lazy list item per movie result, each rendered by a new MovieCard that shares this
 * row's navigation, version and preferences.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController

import com.qualerio.clvplex.domain.model.PopularMovieResponse

internal class MovieRow(
    private val movie: PopularMovieResponse,
    private val navController: NavController,
    private val version: String,
    private val preferences: SharedPreferences
): Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // A null or empty results list adds no items.
        movie.results?.forEach { result ->
            scope.item {
                MovieCard(result, navController, version, preferences)(this)
            }
        }
    }
}
