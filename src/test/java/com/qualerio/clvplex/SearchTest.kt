/*
 * Types queries into the search screen's text field and submits them with the IME action. It
 * checks that results open the right details and that an empty query shows a no-data message.
 */
package com.qualerio.clvplex

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SearchTest : AppTest() {
    @Test
    fun queryShowsMoviesAndSeriesThatOpenTheirDetails() {
        open(Screen.SearchScreen.route)
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("harbor")
        rule.onAllNodes(hasSetTextAction())[0].performImeAction()
        // Movie and Tv label the two results for harbor, which should open ids 101 and 204.
        waitFor("Movie")
        waitFor("Tv")
        click("Movie")
        assertEquals(Screen.MovieDetailsScreen.route, route)
        assertEquals("101", argument("comic_id"))
        rule.runOnUiThread { nav.popBackStack() }
        click("Tv")
        assertEquals(Screen.SeriesDetailsScreen.route, route)
        assertEquals("204", argument("comic_id"))
    }

    @Test
    fun emptyQueryShowsNoDataAndBackReturns() {
        // More is opened first so that the back button has a screen to return to.
        open(Screen.MoreScreen.route)
        open(Screen.SearchScreen.route)
        // Submitting without typing sends an empty query.
        rule.onAllNodes(hasSetTextAction())[0].performImeAction()
        waitFor("No data found")
        rule.onNodeWithContentDescription("back").performClick()
        assertEquals(Screen.MoreScreen.route, route)
    }
}
