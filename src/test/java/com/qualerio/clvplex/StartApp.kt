package com.qualerio.clvplex

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stub.StubApiServer

/**
 * Starts the app as the README says: the stub API server on localhost:8089, then MainActivity
 * under Robolectric, and prints what the first screen shows. Not a test; run it by name.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w480dp-h2000dp")
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val server = StubApiServer(8089).start()
        try {
            rule.waitUntil(20_000) { rule.onAllNodes(hasText("Popular TV Series")).fetchSemanticsNodes().isNotEmpty() }
            println("== clvplex: the home screen shows")
            print(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode(), "")
        } finally {
            server.stop()
        }
    }

    private fun print(node: SemanticsNode, indent: String) {
        val words = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        if (words != null) println("$indent$words")
        node.children.forEach { print(it, if (words != null) "$indent  " else indent) }
    }
}
