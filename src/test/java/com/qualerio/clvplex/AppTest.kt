package com.qualerio.clvplex

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.qualerio.clvplex.navigation.HomeNavGraph
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StubApiServer

/**
 * The app under Robolectric against the stub API server, with the home graph's NavController at
 * hand so that a test can open any destination by its route.
 */
@Config(qualifiers = "w480dp-h2000dp")
abstract class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    lateinit var nav: NavHostController

    fun open(route: String) {
        if (!::nav.isInitialized) {
            rule.activity.setContent {
                nav = rememberNavController()
                HomeNavGraph(navController = nav)
            }
            rule.waitForIdle()
        }
        rule.runOnUiThread { nav.navigate(route) }
        rule.waitForIdle()
    }

    fun waitFor(text: String) = rule.waitUntil(15_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    // The source reaches the preferences through the main looper, which here runs only when the
    // test thread idles it.
    fun waitForSource(source: String) = rule.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        rule.activity.getSharedPrefs().getString(CommonEnum.VIDEO_SOURCE.toString(), "") == source
    }

    fun click(text: String) {
        waitFor(text)
        rule.onAllNodesWithText(text, substring = true).onFirst().performClick()
        rule.waitForIdle()
    }

    // Tabs by their exact label: "Movies" is also part of "Trending Movies".
    fun tab(label: String) {
        waitFor(label)
        rule.onNodeWithText(label).performClick()
        rule.waitForIdle()
    }

    // Every text on screen, in layout order.
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        return out
    }

    val route: String?
        get() = nav.currentBackStackEntry?.destination?.route

    fun argument(name: String): String? = nav.currentBackStackEntry?.arguments?.getString(name)

    companion object {
        lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer(8089).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
