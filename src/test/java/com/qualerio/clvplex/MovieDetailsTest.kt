/*
 * Checks a movie's details screen: which screen each server choice opens, the download of the
 * stored source, and the refusals for movie 102, which has no source. openMovie waits until the
 * movie's source reaches the shared preferences, which the play and download actions read.
 */
package com.qualerio.clvplex

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class MovieDetailsTest : AppTest() {
    private val source = "http://localhost:8089/videos/101.mp4"

    private fun openMovie(id: Int, expectedSource: String) {
        open(Screen.MovieDetailsScreen.passArguments(id))
        waitFor("Play")
        // Waiting on the preference, not only on the Play label, keeps the actions from reading a
        // source that is not stored yet.
        waitForSource(expectedSource)
    }

    /**
     * Play, then Watch now, then the numbered server: the three taps that start playback.
     */
    private fun chooseServer(server: Int) {
        click("Play")
        click("Watch now")
        click("Server $server")
    }

    @Test
    fun eachServerOpensItsPlayer() {
        openMovie(101, source)
        chooseServer(1)
        // Server 1 opens Media3 with the source URL and title. Servers 2 and 3 open the other
        // player with the movie id and a server_id one lower than the server's number.
        assertEquals(Screen.Media3Screen.route, route)
        assertEquals(source, argument("comic_id"))
        assertEquals("Harbor Lights", argument("title_id"))
        rule.runOnUiThread { nav.popBackStack() }
        chooseServer(2)
        assertEquals(Screen.PlayerScreen.route, route)
        assertEquals("101" to "1", argument("comic_id") to argument("server_id"))
        rule.runOnUiThread { nav.popBackStack() }
        chooseServer(3)
        assertEquals("101" to "2", argument("comic_id") to argument("server_id"))
        open(Screen.HistoryScreen.route)
        // Each of the three plays is expected to add its own History row.
        rule.waitUntil(15_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Harbor Lights")).fetchSemanticsNodes().size == 3 }
    }

    @Test
    fun downloadEnqueuesTheSource() {
        openMovie(101, source)
        click("Download")
        assertEquals("Downloading Harbor Lights.mp4", ShadowToast.getTextOfLatestToast())
        val manager = shadowOf(rule.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        // The request id is not fixed, so the first of ids 0 and 1 that has a request is used.
        val request = shadowOf((0L..1L).firstNotNullOf { manager.getRequest(it) })
        assertEquals(Uri.parse(source), request.uri)
        assertEquals("Harbor Lights.mp4", request.title)
    }

    @Test
    fun movieWithoutSourceRefusesServerOneAndDownload() {
        openMovie(102, "error")
        chooseServer(1)
        assertEquals("Server 1 is not available at the moment.", ShadowToast.getTextOfLatestToast())
        assertEquals(Screen.MovieDetailsScreen.route, route)
        click("Cancel")
        click("Download")
        assertEquals("Source not found. Please try again later.", ShadowToast.getTextOfLatestToast())
        // A source that is not stored yet counts as none.
        rule.activity.getSharedPrefs().edit().remove(CommonEnum.VIDEO_SOURCE.toString()).commit()
        chooseServer(1)
        assertEquals("Server 1 is not available at the moment.", ShadowToast.getTextOfLatestToast())
        assertEquals(Screen.MovieDetailsScreen.route, route)
    }
}
