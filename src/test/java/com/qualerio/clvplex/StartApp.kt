package com.qualerio.clvplex

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Starts the app as the README says: the stub API server on localhost:8089, then MainActivity
 * under Robolectric, and prints what the first screen shows. Not a test; run it by name.
 */
@RunWith(AndroidJUnit4::class)
class StartApp : AppTest() {
    @Test
    fun start() {
        waitFor("Popular TV Series")
        println("== clvplex: the home screen shows")
        print(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode(), "")
    }

    private fun print(node: SemanticsNode, indent: String) {
        val words = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        if (words != null) println("$indent$words")
        node.children.forEach { print(it, if (words != null) "$indent  " else indent) }
    }
}
