/*
 * Walks MainActivity's bottom bar through each tab and the More screen's pages, checking which tab
 * is selected and that each page's text appears.
 */
package com.qualerio.clvplex

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

// MainActivity's own content: the home graph under the bottom bar.
@RunWith(AndroidJUnit4::class)
class AppStartTest : AppTest() {
    @Test
    fun homeGraphAndBottomBarOpenEachScreen() {
        // This test never calls open, so it sees the activity's own content rather than a graph
        // set by the base class.
        waitFor("Popular TV Series")
        rule.onNodeWithText("Home").assertIsSelected()
        tab("Movies")
        waitFor("Silent Atlas")
        tab("TV Series")
        waitFor("Desert Lines")
        tab("More")
        rule.onNodeWithText("More").assertIsSelected()
        rule.onNodeWithText("Home").assertIsNotSelected()
        click("Privacy policy")
        waitFor("The app keeps the titles you play")
        // Back returns from each More page before the next item is clicked.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("Copyright")
        waitFor("Posters, titles and videos belong to their owners")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("History")
        tab("Home")
        waitFor("Trending Movies")
    }
}
