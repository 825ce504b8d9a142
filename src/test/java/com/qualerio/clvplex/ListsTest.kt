/*
 * Checks the movie and series list screens. Their argument decides the order in which the same
 * titles appear, and tapping an item opens its details. The last test starts from MainActivity's
 * own TV Series tab and its type filter.
 */
package com.qualerio.clvplex

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ListsTest : AppTest() {
    /**
     * The titles each list should show. texts() is filtered to these so that other labels do not
     * disturb the order compared.
     */
    private val movies = listOf("Harbor Lights", "The Last Orchard", "Copper Sky", "Night Ferry", "Paper Lanterns", "Silent Atlas")
    private val series = listOf("Atlas Station", "Kitchen Wars", "The Quiet Coast", "Harbor Patrol", "Starfield Academy", "Desert Lines")

    /**
     * Opens the route and waits for the given title. It then returns the known names in the order
     * they appear on screen.
     */
    private fun listed(route: String, names: List<String>, last: String): List<String> {
        open(route)
        waitFor(last)
        return texts().filter { it in names }
    }

    @Test
    fun movieListsFollowTheirArgumentAndOpenDetails() {
        assertEquals(listOf("Copper Sky", "Harbor Lights", "Paper Lanterns", "The Last Orchard", "Night Ferry", "Silent Atlas"),
            listed(Screen.MovieScreen.passArguments(0), movies, "Silent Atlas"))
        assertEquals(listOf("The Last Orchard", "Copper Sky", "Paper Lanterns", "Harbor Lights", "Night Ferry", "Silent Atlas"),
            listed(Screen.MovieScreen.passArguments(1), movies, "Silent Atlas"))
        // With the argument-1 movie list showing, the first clickable node is expected to lead to
        // movie 102.
        rule.onAllNodes(hasClickAction()).onFirst().performClick()
        rule.waitForIdle()
        assertEquals(Screen.MovieDetailsScreen.route to "102", route to argument("comic_id"))
    }

    @Test
    fun seriesListsFollowTheirArgumentAndOpenDetails() {
        assertEquals(listOf("Atlas Station", "The Quiet Coast", "Starfield Academy", "Kitchen Wars", "Harbor Patrol", "Desert Lines"),
            listed(Screen.SeriesScreen.passArguments(0), series, "Desert Lines"))
        assertEquals(listOf("Harbor Patrol", "Atlas Station", "The Quiet Coast", "Starfield Academy", "Kitchen Wars", "Desert Lines"),
            listed(Screen.SeriesScreen.passArguments(1), series, "Desert Lines"))
        // click takes the first node whose text contains HD and expects it to open series 204.
        click("HD")
        assertEquals(Screen.SeriesDetailsScreen.route to "204", route to argument("comic_id"))
    }

    // From the TV Series tab of MainActivity's own content: an option opens the series of its type.
    @Test
    fun filterOptionListsItsTypeOnly() {
        tab("TV Series")
        waitFor("Desert Lines")
        // Miniseries is expected to list only these two series, in this order.
        click("Miniseries")
        rule.waitUntil(15_000) { texts().filter { it in series } == listOf("Kitchen Wars", "Starfield Academy") }
        // Back returns to the tab so that the next filter option can be clicked.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("Documentary")
        // Matches progress indicators, so the wait below also needs loading to have ended, not
        // only an empty list.
        val loading = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
        rule.waitUntil(15_000) {
            texts().none { it in series || it == "Documentary" } && rule.onAllNodes(loading).fetchSemanticsNodes().isEmpty()
        }
    }
}
