/*
 * Hosts the whole UI as one Compose tree: a Scaffold holding the bottom bar, with the navigation
 * graph inside it.
 */
package com.qualerio.clvplex

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.qualerio.clvplex.navigation.HomeNavGraph
import com.qualerio.clvplex.presentation.screen.main.StandardBottomAppBar
import com.qualerio.clvplex.ui.theme.background_Black
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The bottom bar and HomeNavGraph must share this one remembered controller, so that
            // taps on the bar move the graph's back stack.
            val navController = rememberNavController()
            // The Scaffold's inner padding goes to the graph so screens are not drawn under the
            // bottom bar.
            Scaffold(
                backgroundColor = background_Black,
                bottomBar = { StandardBottomAppBar(navController = navController) }
            ) { padding ->
                HomeNavGraph(
                    modifier = Modifier.padding(padding).background(background_Black),
                    navController = navController
                )
            }
        }
    }
}
