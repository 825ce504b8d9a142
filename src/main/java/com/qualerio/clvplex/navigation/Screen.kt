/*
 * Defines the navigation routes. Each object's route is a pattern with {name} placeholders, and
 * the passArguments overloads fill those placeholders from left to right to make a concrete
 * destination.
 */
package com.qualerio.clvplex.navigation

import android.net.Uri

sealed class Screen(val route: String) {
    object HomeScreen : Screen("home_screen")
    object SearchScreen : Screen("search_screen")
    object MoreScreen : Screen("more_screen")
    object HistoryScreen : Screen("history_screen")
    object PrivacyPolicyScreen : Screen("privacy_policy_screen")
    object CopyrightScreen : Screen("copyright_screen")
    object MovieScreen : Screen("movie_screen/{comic_id}")
    object SeriesScreen : Screen("series_screen/{comic_id}")
    object FilterScreen : Screen("filter_screen/{comic_id}")
    object MovieDetailsScreen : Screen("movie_details_screen/{comic_id}")
    object SeriesDetailsScreen : Screen("series_details_screen/{comic_id}")
    object PlayerScreen : Screen("player_screen/{comic_id}/{server_id}")
    object SeriesPlayerScreen : Screen("series_player_screen/{comic_id}/{season_id}/{episode_id}/{server_id}")
    object Media3Screen : Screen("media3_screen/{comic_id}/{title_id}")

    // Puts the values into the route's placeholders, in order.
    private fun fill(vararg values: Any): String =
        values.fold(route) { path, value -> path.replaceFirst(Regex("\\{[a-z_]+\\}"), value.toString()) }

    /**
     * Extra values are dropped and unfilled placeholders stay as they are:
     * PlayerScreen.passArguments(42) gives "player_screen/42/{server_id}", while
     * HomeScreen.passArguments(3) returns the route unchanged.
     */
    fun passArguments(id: Int) = fill(id)

    /**
     * For example, PlayerScreen.passArguments(42, 1) gives "player_screen/42/1".
     */
    fun passArguments(id: Int, serverId: Int) = fill(id, serverId)

    fun passArguments(seriesId: Int, seasonNo: Int, episodeNo: Int, linkId: Int) =
        fill(seriesId, seasonNo, episodeNo, linkId)

    // The source comes encoded by its callers; the title is encoded here.
    fun passArguments(source: String, title: String) = fill(source, Uri.encode(title))
}

/**
 * Route name for the home navigation graph, kept apart from the screen routes.
 */
sealed class Graph(val route: String) {
    object HomeGraph : Graph("home_graph")
}
