/*
 * Checks under Robolectric that the player routes load the web page of the chosen server, and how
 * the back key behaves inside that page. Both tests open the movie details route first and a
 * player route after it. webView() searches the activity's view tree for the WebView, and loaded()
 * reads the last URL that WebView's shadow recorded. The back test calls WebViewKeyListener
 * directly while the shadow's history is switched on and then off. It then presses back through
 * the activity's dispatcher and answers the dialog.
 */
package com.qualerio.clvplex

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.screen.player.WebViewKeyListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WebPlayerTest : AppTest() {
    private fun webView(): WebView {
        // Depth-first: a WebView returns itself, a group returns the first WebView found among its
        // children in child order, and any other view gives null.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The !! makes the test fail with a NullPointerException when no WebView is on screen.
        return find(rule.activity.window.decorView)!!
    }

    private fun loaded(route: String): String? {
        open(route)
        // The shadow only records the URL passed to loadUrl, so this reads the address the app
        // asked for without fetching any page.
        return shadowOf(webView()).lastLoadedUrl
    }

    @Test
    fun eachServerLoadsItsOwnPage() {
        open(Screen.MovieDetailsScreen.passArguments(101))
        // As the expected URLs show, the last route argument is the server number. For series, the
        // middle two arguments become season 2 and episode 3.
        assertEquals("http://localhost:8089/player/1/movie/101", loaded(Screen.PlayerScreen.passArguments(101, 1)))
        assertEquals("http://localhost:8089/player/2/movie/101", loaded(Screen.PlayerScreen.passArguments(101, 2)))
        assertEquals("http://localhost:8089/player/1/tv/201/2/3", loaded(Screen.SeriesPlayerScreen.passArguments(201, 2, 3, 1)))
        assertEquals("http://localhost:8089/player/2/tv/201/2/3", loaded(Screen.SeriesPlayerScreen.passArguments(201, 2, 3, 2)))
    }

    @Test
    fun backGoesBackInThePageThenAsksBeforeLeaving() {
        open(Screen.MovieDetailsScreen.passArguments(101))
        open(Screen.PlayerScreen.passArguments(101, 1))
        val webView = webView()
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        shadowOf(webView).setCanGoBack(true)
        // With history present, both listeners (index 0 and 1) consume the key, and each calls
        // goBack once, which gives the 2 invocations checked next.
        listOf(0, 1).forEach { assertTrue(WebViewKeyListener(webView, it).onKey(webView, KeyEvent.KEYCODE_BACK, back)) }
        assertEquals(2, shadowOf(webView).goBackInvocations)
        shadowOf(webView).setCanGoBack(false)
        // With no history the listener returns false, so the key is left to the activity.
        assertFalse(WebViewKeyListener(webView, 0).onKey(webView, KeyEvent.KEYCODE_BACK, back))
        // Back through the dispatcher opens a confirmation, and answering "Yes" must return to the
        // details route.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("Yes")
        assertEquals(Screen.MovieDetailsScreen.route, route)
    }
}
