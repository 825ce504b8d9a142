/*
 * Drives the Media3 player screen opened for movie 101's source URL. openPlayer fetches the same
 * Hilt PlayerViewModel the screen uses. Tests can then read the player state behind the on-screen
 * controls, call the control classes directly, and check what shows when the source cannot load.
 */
package com.qualerio.clvplex

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.player.PlayerViewModel
import com.qualerio.clvplex.presentation.screen.media3.CustomSeekBarListener
import com.qualerio.clvplex.presentation.screen.media3.ResizeModeClick
import com.qualerio.clvplex.presentation.screen.media3.SelectTrackAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class Media3PlayerTest : AppTest() {
    private val source = "http://localhost:8089/videos/101.mp4"

    private fun openPlayer(): PlayerViewModel {
        // Opening the details first gives the player a screen to return to on exit.
        open(Screen.MovieDetailsScreen.passArguments(101))
        // The URL is encoded because it travels inside the route.
        open(Screen.Media3Screen.passArguments(Uri.encode(source), "Harbor Lights"))
        val entry = nav.currentBackStackEntry!!
        // Requests the ViewModel from the player's back stack entry through the Hilt factory. This
        // returns the instance already held for that entry.
        return ViewModelProvider(entry, HiltViewModelFactory(rule.activity, entry.defaultViewModelProviderFactory))[PlayerViewModel::class.java]
    }

    @Test
    fun controlsDriveThePlayerAndExitReleasesIt() {
        val model = openPlayer()
        val player = model.player
        assertEquals(Uri.parse(source), player.currentMediaItem?.localConfiguration?.uri)
        assertTrue(player.playWhenReady)
        // Tapping the root shows the controls, which the clicks below need.
        rule.onRoot().performClick()
        waitFor("Harbor Lights")
        click("Pause")
        assertFalse(player.playWhenReady)
        click("Play")
        assertTrue(player.playWhenReady)
        click("+10s")
        assertEquals(10_000L, player.currentPosition)
        click("-10s")
        assertEquals(0L, player.currentPosition)
        // Back asks before leaving. Yes returns to the details screen opened first.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("Yes")
        assertEquals(Screen.MovieDetailsScreen.route, route)
    }

    @Test
    fun failedSourceShowsItsErrorInsteadOfLoading() {
        val model = openPlayer()
        // The stub server has no video files: the source answers 404, and the player gives up after
        // its retries.
        rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); model.player.playerError != null }
        // The looper idled a second per check, so the retries ran without real delay. The error's
        // own message must now be on screen, with no progress indicator alongside it.
        waitFor(model.player.playerError!!.message!!)
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertCountEquals(0)
    }

    @Test
    fun qualityResizeAndScrubbing() {
        val model = openPlayer()
        val player = model.player
        rule.runOnUiThread {
            // A single 720p H.264 track group. Selecting index 0 should leave exactly one
            // override, keyed by this group.
            val group = TrackGroup(Format.Builder().setHeight(720).setSampleMimeType(MimeTypes.VIDEO_H264).build())
            SelectTrackAction(model, group, 0) {}()
            assertEquals(setOf(group), player.trackSelectionParameters.overrides.keys)
            // Three clicks step through fill, zoom and fit, in that order.
            listOf(AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM, AspectRatioFrameLayout.RESIZE_MODE_FIT)
                .forEach { ResizeModeClick(model)(); assertEquals(it, model.resizeMode.intValue) }
            val scrubbing = mutableListOf<Boolean>()
            val seekBar = CustomSeekBarListener({ scrubbing += it }, {}, player)
            val bar = DefaultTimeBar(rule.activity)
            seekBar.onScrubStart(bar, 1_000L)
            // A stop that is not canceled seeks to the stop position, 5,000 ms.
            seekBar.onScrubStop(bar, 5_000L, false)
            assertEquals(5_000L, player.currentPosition)
            seekBar.onScrubStart(bar, 2_000L)
            // A canceled stop leaves the player at the start position, 2,000 ms, rather than
            // 7,000.
            seekBar.onScrubStop(bar, 7_000L, true)
            assertEquals(2_000L, player.currentPosition)
            // Each scrub reports true on start and false on stop, so two scrubs give four entries.
            assertEquals(listOf(true, false, true, false), scrubbing)
        }
        rule.onRoot().performClick()
        // Choosing Auto is expected to drop the override set above.
        click("Quality")
        click("Auto")
        assertTrue(player.trackSelectionParameters.overrides.isEmpty())
    }
}
