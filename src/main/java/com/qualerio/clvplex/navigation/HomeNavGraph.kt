/*
 * Builds the navigation host for the home graph: each Screen route is mapped to the composable
 * that renders it, and every transition fades in or out over 300 ms. The one NavHostController
 * passed in drives the host and is also handed to each screen, so screens navigate within this
 * same back stack. Route arguments are read by key from the back stack entry's bundle as strings,
 * and most are parsed to Int before reaching a screen. Navigation starts at the home screen.
 */
package com.qualerio.clvplex.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.qualerio.clvplex.presentation.screen.details.DetailsScreen
import com.qualerio.clvplex.presentation.screen.details.SeriesDetailsScreen
import com.qualerio.clvplex.presentation.screen.filter.FilterScreen
import com.qualerio.clvplex.presentation.screen.history.HistoryScreen
import com.qualerio.clvplex.presentation.screen.home.HomeScreen
import com.qualerio.clvplex.presentation.screen.media3.Media3Screen
import com.qualerio.clvplex.presentation.screen.more.MoreScreen
import com.qualerio.clvplex.presentation.screen.movie.MovieScreen
import com.qualerio.clvplex.presentation.screen.player.PlayerScreen
import com.qualerio.clvplex.presentation.screen.player.SeriesPlayerScreen
import com.qualerio.clvplex.presentation.screen.search.SearchScreen
import com.qualerio.clvplex.presentation.screen.series.SeriesScreen

/**
 * Callers must run on API 30 or higher, and lint flags calls from code that has not checked the
 * SDK level.
 */
@RequiresApi(Build.VERSION_CODES.R)
@Composable
fun HomeNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController
) {
    // The four transition lambdas are identical, so forward and back navigation look the same;
    // changing the 300 ms tween in one does not change the others.
    NavHost(
        navController = navController,
        startDestination = Screen.HomeScreen.route,
        modifier = modifier,
        route = Graph.HomeGraph.route,
        enterTransition = {
            fadeIn(
                animationSpec = tween(
                    300
                )
            )
        },
        exitTransition = {
            fadeOut(
                animationSpec = tween(
                    300
                )
            )
        },
        popEnterTransition = {
            fadeIn(
                animationSpec = tween(
                    300
                )
            )
        },
        popExitTransition = {
            fadeOut(
                animationSpec = tween(
                    300
                )
            )
        }
    ) {
        composable(route = Screen.HomeScreen.route) {
            HomeScreen(navController = navController)
        }
        composable(route = Screen.Media3Screen.route) {
            // Both ids are passed on as raw strings without parsing; the !! throws a
            // NullPointerException if the entry's arguments lack either key.
            Media3Screen(
                comicId = it.arguments?.getString("comic_id")!!,
                titleId = it.arguments?.getString("title_id")!!,
                navController = navController
            )
        }
        composable(route = Screen.PlayerScreen.route) {
            // Each getString(...)!!.toInt() throws if the key is absent, and throws
            // NumberFormatException if the value is not a decimal integer: "12" becomes 12, but
            // "12a" fails when this destination is composed.
            PlayerScreen(
                navController = navController,
                comicId = it.arguments?.getString("comic_id")!!.toInt(),
                serverID = it.arguments?.getString("server_id")!!.toInt()
            )
        }
        composable(route = Screen.SeriesPlayerScreen.route) {
            // All four keys are required here, and each must be present and numeric, or
            // composition fails as above.
            SeriesPlayerScreen(
                navController = navController,
                comicId = it.arguments?.getString("comic_id")!!.toInt(),
                seasonId = it.arguments?.getString("season_id")!!.toInt(),
                episodeId = it.arguments?.getString("episode_id")!!.toInt(),
                serverID = it.arguments?.getString("server_id")!!.toInt()
            )
        }
        composable(route = Screen.MovieScreen.route) {
            MovieScreen(
                navController = navController,
                comicId = it.arguments?.getString("comic_id")!!.toInt()
            )
        }
        composable(route = Screen.SeriesScreen.route) {
            SeriesScreen(
                navController = navController,
                comicId = it.arguments?.getString("comic_id")!!.toInt()
            )
        }
        composable(route = Screen.MoreScreen.route) {
            MoreScreen(
                navController = navController
            )
        }
        // The movie details route renders DetailsScreen, using the same comic_id argument as the
        // movie route.
        composable(route = Screen.MovieDetailsScreen.route) {
            DetailsScreen(
                navController = navController,
                comicId = it.arguments?.getString("comic_id")!!.toInt()
            )
        }
        composable(route = Screen.SeriesDetailsScreen.route) {
            SeriesDetailsScreen(
                navController = navController,
                comicId = it.arguments?.getString("comic_id")!!.toInt()
            )
        }
        // SearchScreen names its parameter navHostController, but it receives the same controller
        // as every other screen.
        composable(route = Screen.SearchScreen.route) {
            SearchScreen(
                navHostController = navController
            )
        }
        // These two destinations get no arguments and no controller from this graph.
        composable(route = Screen.PrivacyPolicyScreen.route) {
            PrivacyPolicyScreen()
        }
        composable(route = Screen.CopyrightScreen.route) {
            CopyrightScreen()
        }
        composable(route = Screen.HistoryScreen.route) {
            HistoryScreen(navController)
        }
        // The filter type is read from the argument keyed comic_id, so this destination's route
        // must supply its value under that name.
        composable(route = Screen.FilterScreen.route) {
            FilterScreen(
                navController = navController,
                filterType = it.arguments?.getString("comic_id")!!.toInt()
            )
        }
    }
}
