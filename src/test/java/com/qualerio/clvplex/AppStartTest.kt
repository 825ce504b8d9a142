package com.qualerio.clvplex

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stub.StubApiServer

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w480dp-h2000dp")
class AppStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeFillsFromTheServerAndTabsOpenTheirScreens() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Trending Movies")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Harbor Lights")).fetchSemanticsNodes().isNotEmpty().let { check(it) }
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Privacy policy").assertExists()
    }

    companion object {
        private lateinit var server: StubApiServer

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
