/*
 * Checks episode playback from series 201's details: its season 2 list of eight episodes, and
 * which player each server opens. pickEpisode scrolls the list, taps the episode, waits for that
 * episode's source to be stored, then opens the server choice.
 */
package com.qualerio.clvplex

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class SeriesDetailsTest : AppTest() {
    private fun pickEpisode(episode: Int, expectedSource: String) {
        // Scrolls the list that holds episode items so the episode is on screen. The index is the
        // episode number minus one.
        rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Episode", substring = true)))
            .performScrollToIndex(episode - 1)
        click("Atlas Station Episode $episode")
        waitForSource(expectedSource)
        click("Watch now")
    }

    private fun openSeasonTwo() {
        open(Screen.SeriesDetailsScreen.passArguments(201))
        // The season selector shows Season 1 until Season 2 is picked from it.
        click("Season 1")
        click("Season 2")
        waitFor("Atlas Station Episode 1")
        rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Episode 1", substring = true)))
            .performScrollToIndex(7)
        waitFor("Atlas Station Episode 8")
        assertTrue(rule.onAllNodes(hasText("Atlas Station Episode 9")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun seasonTwoEpisodeThreePlaysOnEachServer() {
        openSeasonTwo()
        val source = "http://localhost:8089/videos/201/2/3.mp4"
        pickEpisode(3, source)
        click("Server 1")
        assertEquals(Screen.SeriesPlayerScreen.route, route)
        // Servers 1 and 2 open the series player with the series, season, episode and server ids.
        // Server 3 opens Media3 with the source and the series title.
        assertEquals(listOf("201", "2", "3", "1"), listOf("comic_id", "season_id", "episode_id", "server_id").map(::argument))
        rule.runOnUiThread { nav.popBackStack() }
        pickEpisode(3, source)
        click("Server 2")
        assertEquals(listOf("201", "2", "3", "2"), listOf("comic_id", "season_id", "episode_id", "server_id").map(::argument))
        rule.runOnUiThread { nav.popBackStack() }
        pickEpisode(3, source)
        click("Server 3")
        // This route change is not immediate, so it is polled.
        rule.waitUntil(5_000) { route == Screen.Media3Screen.route }
        assertEquals(source to "Atlas Station", argument("comic_id") to argument("title_id"))
        open(Screen.HistoryScreen.route)
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Atlas Station")).fetchSemanticsNodes().size == 3 }
    }

    @Test
    fun episodeWithoutSourceRefusesServerThree() {
        openSeasonTwo()
        // Episode 5's source is stored as error, so server 3 shows a toast and stays on the
        // details screen.
        pickEpisode(5, "error")
        click("Server 3")
        rule.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Server 3 is not available at the moment.", ShadowToast.getTextOfLatestToast())
        assertEquals(Screen.SeriesDetailsScreen.route, route)
    }
}
