package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.PopularMovieResponse
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.composables.AnimatedPreloader
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.loading_Orange

/**
 * Lazy-list item body as a class: implementing the composable `LazyItemScope` function type lets
 * an instance be passed wherever item content is expected.
 */
internal class HomeScreenItemContent(
    private val networkState: State<Resource<PopularMovieResponse>>,
    private val navController: NavController,
    private val isEmpty: String,
    private val preferences: SharedPreferences
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Reading `value` during composition subscribes this item, so every change of the network
        // state recomposes it. Any state other than the three handled renders nothing.
        when (val result = networkState.value) {
            is Resource.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // A thin 2dp bar pinned to the bottom edge marks the request still in flight.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .align(Alignment.BottomCenter),
                        color = loading_Orange
                    )
                }
            }
            is Resource.Success -> {
                val popularMovieDetail = result.data
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    CustomText(
                        text = "Popular Movies",
                        modifier = Modifier.padding(start = 16.dp),
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp
                    )
                    CustomText(
                        text = "View all",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable { navController.navigate(Screen.MoviesScreen.passArguments(0)) },
                        color = loading_Orange,
                        fontSize = 16.sp
                    )
                }
                // Fixed 240dp height keeps the horizontal row from asking for unbounded height
                // inside the outer lazy list.
                LazyRow(
                    modifier = Modifier
                        .height(240.dp)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(10.dp),
                    content = SeriesRowContent(popularMovieDetail, navController,isEmpty,preferences)
                )
            }
            is Resource.Error -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()) {
                    // On error the preloader animation replaces the list; nothing here retries the
                    // request.
                    AnimatedPreloader()
                }
            }
            else -> {}
        }
    }
}
