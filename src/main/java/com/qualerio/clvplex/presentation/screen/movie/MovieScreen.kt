/*
 * Shows one movie list as a poster grid. A LaunchedEffect asks MovieScreenViewModel to fetch for
 * comicId, both of its flows are collected, and comicId picks which Resource and result list
 * PosterGrid draws. Every card gets the same version string and preferences.
 */
package com.qualerio.clvplex.presentation.screen.movie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.presentation.screen.home.HomeScreenItemContent
import com.qualerio.clvplex.presentation.screen.home.MovieCard
import com.qualerio.clvplex.presentation.screen.series.PosterGrid
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs

// The home screen's movie cards in a grid, each opening that movie's details.
@Composable
fun MovieScreen(navController: NavController, comicId: Int, viewModel: MovieScreenViewModel = hiltViewModel()) {
    val preferences = LocalContext.current.getSharedPrefs()
    val version = preferences.getString(CommonEnum.VERSION.toString(), "") ?: ""
    val popular by viewModel.popular.collectAsState()
    val trending by viewModel.trending.collectAsState()
    // Keyed on comicId, so the fetch runs once per id and again only if the id changes.
    LaunchedEffect(comicId) { viewModel.fetchMovies(comicId) }
    // Only the chosen flow is filled by fetchMovies. Trending cards use HomeScreenItemContent's
    // Content, and popular cards call MovieCard with the items' LazyItemScope.
    if (comicId == 1) {
        PosterGrid(trending, (trending as? Resource.Success)?.data?.results) { result ->
            with(HomeScreenItemContent(result, navController, version, preferences)) { Content() }
        }
    } else {
        PosterGrid(popular, (popular as? Resource.Success)?.data?.results) { result ->
            MovieCard(result, navController, version, preferences)(this)
        }
    }
}
