/*
 * Draws the app's bottom bar with one item per BottomNavigation entry, in entry order. The current
 * back-stack destination is read as Compose state, so the bar recomposes after every navigation.
 * Tapping an item navigates to its route, clearing screens above the graph's start destination and
 * saving and restoring each tab's stack. Two separate checks mark the current item: the selected
 * flag compares full routes across the destination hierarchy, while the orange icon background
 * compares only the first path segment.
 */
package com.qualerio.clvplex.presentation.screen.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import com.qualerio.clvplex.constants.BottomNavigation
import com.qualerio.clvplex.presentation.composables.CustomImage
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black
import com.qualerio.clvplex.ui.theme.loading_Orange

@Composable
fun StandardBottomAppBar(
    navController: NavController
) {
    // Before the graph has a back-stack entry this is null, so no item is selected or highlighted.
    val currentDestination = navController.currentBackStackEntryAsState().value?.destination

    BottomAppBar(
        backgroundColor = background_Black
    ) {
        // The two checks can differ: an item routed "detail/{id}" shown while at "detail/5" gets
        // the orange background, since both start with "detail", but is not selected.
        BottomNavigation.entries.forEach { navigationItem ->
            BottomNavigationItem(
                selected = currentDestination?.hierarchy?.any { it.route == navigationItem.route } == true,
                onClick = {
                    navController.navigate(navigationItem.route) {
                        // Popping to the start destination keeps the back stack from growing on
                        // each tap, and saveState keeps the popped tab's stack for later.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        // Tapping the current tab again does not push a second copy of it.
                        launchSingleTop = true
                        // Brings back the stack saved for the target tab, if one exists.
                        restoreState = true
                    }
                },
                icon = {
                    // Highlight the icon when the first route segment matches the current destination
                    val fullScreenRoute = navigationItem.route.split("/")[0]
                    val destinationRoute = currentDestination?.route?.split("/")?.get(0)

                    Box(
                        modifier = Modifier
                            .background(
                                if (fullScreenRoute == destinationRoute) loading_Orange else Color.Transparent,
                                RoundedCornerShape(15.dp)
                            )
                            .width(45.dp)
                    ) {
                        // The icon is 23dp with 4dp padding, centred in a 45dp-wide pill.
                        CustomImage(
                            imageRes = navigationItem.icon,
                            modifier = Modifier
                                .size(23.dp)
                                .padding(4.dp)
                                .align(Alignment.Center),
                            contentDescription = null
                        )
                    }
                },
                label = {
                    CustomText(
                        text = navigationItem.title,
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.W500
                    )
                }
            )
        }
    }
}
