/*
 * Lists the four bottom bar tabs, each with a route, a drawable and a label.
 */
package com.qualerio.clvplex.constants

import com.qualerio.clvplex.R
import com.qualerio.clvplex.navigation.Screen

enum class BottomNavigation(val route: String, val icon: Int, val title: String) {
    HOME(Screen.HomeScreen.route, R.drawable.ic_home, "Home"),
    /**
     * passArguments(0) fills the placeholder, so this route is "movie_screen/0" rather than the
     * pattern; SERIES works the same way.
     */
    MOVIES(Screen.MovieScreen.passArguments(0), R.drawable.ic_movie, "Movies"),
    SERIES(Screen.SeriesScreen.passArguments(0), R.drawable.ic_tv, "TV Series"),
    MORE(Screen.MoreScreen.route, R.drawable.ic_more, "More")
}
