/*
 * Checks that NavClickListener, for type 0 and for type 1, navigates up. Two clicks from History,
 * reached through More, end on Home.
 */
package com.qualerio.clvplex

import android.view.View
import androidx.navigation.ui.AppBarConfiguration
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.qualerio.clvplex.navigation.Screen
import navigation.NavClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NavClickListenerTest : AppTest() {
    @Test
    fun clickNavigatesUp() {
        open(Screen.MoreScreen.route)
        open(Screen.HistoryScreen.route)
        listOf(0, 1).forEach { type ->
            rule.runOnUiThread { NavClickListener(nav, AppBarConfiguration(nav.graph), type).onClick(View(rule.activity)) }
            rule.waitForIdle()
        }
        assertEquals(Screen.HomeScreen.route, route)
    }
}
