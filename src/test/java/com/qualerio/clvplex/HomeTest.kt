/*
 * Exercises the home screen against the stub server: its rows, their View all links, the banner,
 * the image carousel and the close dialog. Most tests go through open, which swaps in the home
 * graph. The carousel test instead sets a lone CustomImageCarousel as the content.
 */
package com.qualerio.clvplex

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.domain.model.TrendingAllResponse
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.composables.CustomImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class HomeTest : AppTest() {
    @Test
    fun sectionsFillAndOpenWhatTheyShow() {
        open(Screen.HomeScreen.route)
        waitFor("Popular TV Series")
        // The series rows show their series, down to the least popular.
        listOf("Trending Movies", "Trending TV Series", "Popular Movies", "Kitchen Wars").forEach { waitFor(it) }
        // The trending movies row leads with the most trending movie.
        rule.onAllNodes(hasClickAction() and hasContentDescription("poster")).onFirst().performClick()
        // The first clickable poster is expected to open movie 102.
        assertEquals(Screen.MovieDetailsScreen.route to "102", route to argument("comic_id"))
        // The View all links in screen order, each paired with the route and comic_id it should
        // open. Trending passes 1 and popular passes 0, with movies before series.
        val viewAll = listOf(Screen.MovieScreen.route to "1", Screen.SeriesScreen.route to "1",
            Screen.MovieScreen.route to "0", Screen.SeriesScreen.route to "0")
        viewAll.forEachIndexed { index, expected ->
            rule.runOnUiThread { nav.popBackStack(Screen.HomeScreen.route, false) }
            waitFor("View all")
            rule.onAllNodesWithText("View all")[index].performClick()
            rule.waitForIdle()
            assertEquals(expected, route to argument("comic_id"))
        }
    }

    @Test
    fun bannerOpensTheAppUrlAndCarouselAdvances() {
        open(Screen.HomeScreen.route)
        waitFor("Welcome to clvplex")
        // The carousel opens at its fourth page, by trend: Copper Sky, then The Quiet Coast.
        waitFor("Copper Sky")
        // Counts the nodes showing The Quiet Coast before the clock moves. The wait below then
        // passes only once another page showing it has been composed.
        val before = rule.onAllNodes(hasText("The Quiet Coast")).fetchSemanticsNodes().size
        // Moves the Compose test clock 4.5 seconds forward, so the carousel can turn its page
        // without real waiting.
        rule.mainClock.advanceTimeBy(4_500)
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("The Quiet Coast")).fetchSemanticsNodes().size > before }
        rule.onAllNodesWithText("Welcome to clvplex", substring = true).onFirst().performClick()
        // The banner tap starts an ACTION_VIEW intent for the app URL. Robolectric records that
        // intent rather than launching it.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://localhost:8089/app", intent.action to intent.dataString)
        // With no app to open the link, the tap does nothing.
        shadowOf(rule.activity.application).checkActivities(true)
        rule.onAllNodesWithText("Welcome to clvplex", substring = true).onFirst().performClick()
    }

    @Test
    fun carouselWithFewerThanFourResultsOrNone() {
        // One result has only a title and the other only a name. The expected text is therefore
        // read from name.
        val two = listOf(TrendingAllResponse.Result(id = 1, title = "Only One"), TrendingAllResponse.Result(id = 2, name = "Only Two"))
        // Runs once with two results and once with none. Each pass replaces the whole content.
        listOf(two, emptyList()).forEach { results ->
            rule.activity.setContent { CustomImageCarousel(TrendingAllResponse(results), rememberNavController()) { _, _ -> } }
            rule.waitForIdle()
            // The pager settles on the last page there is.
            assertEquals(results.lastOrNull()?.name.orEmpty(), texts().first())
        }
    }

    @Test
    fun backAsksBeforeClosing() {
        open(Screen.HomeScreen.route)
        // The first back press opens the close dialog. No dismisses it, and the activity keeps
        // running.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("No")
        assertTrue(rule.onAllNodes(hasText("Do you want to close the app?")).fetchSemanticsNodes().isEmpty())
        assertTrue(!rule.activity.isFinishing)
        // The second back press reopens the dialog, and Yes finishes the activity.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("Yes")
        assertTrue(rule.activity.isFinishing)
    }
}
