/*
 * Renders the home screen's trending series section from a network state. While loading, and for
 * any other outcome than success, it draws nothing. On success it draws a header row and, below
 * it, a horizontally scrolling list of series. The header's "View all" text opens the series
 * screen through HomeScreenSeriesNavigation, and HomeScreenRowItems fills the list. Because the
 * state's value is read during composition, the section recomposes whenever that state changes.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.TrendingSeriesResponse
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.loading_Orange

@Composable
internal fun LazyItemScope.HomeScreenTrendingRow(
    trendingSeriesNetworkState: State<Resource<TrendingSeriesResponse>>,
    navController: NavController,
    version: String,
    preferences: SharedPreferences
) {
    // Binding the value to res lets the Success branch smart-cast it and read its data.
    when (val res = trendingSeriesNetworkState.value) {
        is Resource.Loading -> {}

        is Resource.Success -> {
            val response = res.data
            // SpaceBetween puts the title at the start edge and "View all" at the end edge, each
            // inset by 16dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                CustomText(
                    text = "Trending TV Series",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(start = 16.dp)
                )

                // The navigation object implements () -> Unit, so it serves directly as onClick;
                // each recomposition builds a new instance around the same controller.
                CustomText(
                    text = "View all",
                    color = loading_Orange,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable(
                            onClick = HomeScreenSeriesNavigation(navController)
                        ),
                    fontSize = 16.sp
                )
            }
            // The list gets a fixed height of 240dp inside the parent lazy item, and its content
            // has 10dp of padding on every side within the scrolling area.
            LazyRow(
                modifier = Modifier
                    .height(240.dp)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(10.dp),
                content = {
                    HomeScreenRowItems(
                        response = response,
                        navController = navController,
                        version = version,
                        preferences = preferences
                    )
                },
            )
        }
        else -> {}
    }
}
