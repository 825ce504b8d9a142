package com.qualerio.clvplex.presentation.screen.more

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black

@Composable
fun MoreScreen(navController: NavController) {
    Column(modifier = Modifier.fillMaxSize().background(background_Black)) {
        // Each pair sets a row's label and its destination, and the list order is the on-screen
        // order. Plain navigate(route) pushes a new back-stack entry on every tap, with no
        // single-top option.
        listOf(
            "History" to Screen.HistoryScreen.route,
            "Privacy policy" to Screen.PrivacyPolicyScreen.route,
            "Copyright" to Screen.CopyrightScreen.route
        ).forEach { (title, route) ->
            CustomText(
                text = title,
                fontSize = 16.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navController.navigate(route) }
                    .padding(16.dp)
            )
        }
    }
}
