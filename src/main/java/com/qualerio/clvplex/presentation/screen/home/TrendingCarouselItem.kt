/*
 * Shows the trending image carousel as a lazy list item, driven by a network Resource state. The
 * composable reads trendingAllNetworkState.value on each recomposition, so it redraws whenever the
 * state moves between Loading, Error and Success. Only Success draws anything: it passes the
 * response data and the NavController to CustomImageCarousel.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.TrendingAllResponse
import com.qualerio.clvplex.presentation.composables.CustomImageCarousel

class TrendingCarouselItem(
    private val trendingAllNetworkState: State<Resource<TrendingAllResponse>>,
    private val navController: NavController
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Binding the value to resource lets Kotlin smart-cast it in the Success branch so that
        // data can be read. The Loading and Error branches emit nothing, so until data arrives the
        // item has no content and takes up no space.
        when (val resource = trendingAllNetworkState.value) {
            is Resource.Loading -> {

            }
            is Resource.Error -> {

            }
            // Operate on success result
            is Resource.Success -> {
                val data = resource.data
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 20.dp)
                        .background(Color.Transparent)
                ) {
                    // Image carousel
                    CustomImageCarousel(
                        sliderList = data,
                        navController = navController
                    )
                }
            }
        }
    }
}
