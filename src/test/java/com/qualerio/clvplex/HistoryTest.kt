/*
 * Plays a movie and then a series episode, then checks that History lists both titles newest
 * first, shows their metadata, and opens each title's details.
 */
package com.qualerio.clvplex

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HistoryTest : AppTest() {
    @Test
    fun playedTitlesAreListedNewestFirstAndOpenTheirDetails() {
        open(Screen.MovieDetailsScreen.passArguments(101))
        click("Play")
        click("Watch now")
        click("Server 2")
        open(Screen.SeriesDetailsScreen.passArguments(202))
        click("Kitchen Wars Episode 1")
        click("Watch now")
        click("Server 1")
        open(Screen.MoreScreen.route)
        click("History")
        waitFor("Harbor Lights")
        // Only the two titles are kept, so the order compared is their order on screen: the
        // episode played last comes first.
        assertEquals(listOf("Kitchen Wars", "Harbor Lights"), texts().filter { it == "Kitchen Wars" || it == "Harbor Lights" })
        waitFor("2019 \u2022 United Kingdom")
        waitFor("TV Series")
        click("Kitchen Wars")
        assertEquals(Screen.SeriesDetailsScreen.route to "202", route to argument("comic_id"))
        // Popping returns to History so that the second entry can be clicked.
        rule.runOnUiThread { nav.popBackStack() }
        click("Harbor Lights")
        assertEquals(Screen.MovieDetailsScreen.route to "101", route to argument("comic_id"))
    }
}
