/*
 * Draws the popular TV series block of the home screen as one item of a vertical lazy list, driven
 * by a network state holder. Content appears only once the state holds a success: a header row
 * with a title and a "View all" link, then a horizontal strip of items built by HomeScreenRowItems
 * from the response. The loading and error states draw nothing, so the section takes no space
 * until data arrives. The same NavController serves both the link and the row items.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.PopularTvResponse
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.loading_Orange

@Composable
fun LazyItemScope.PopularTvSection(
    popularTvNetworkState: State<Resource<PopularTvResponse>>,
    navController: NavController,
    version: String,
    mPref: SharedPreferences
) {
    // Reading the state's value during composition makes this section recompose whenever the
    // Resource changes, and binding it to result lets each branch use the smart-cast subtype.
    when (val result = popularTvNetworkState.value) {
        is Resource.Loading -> {
            // Nothing is shown while loading
        }

        is Resource.Success -> {
            val response = result.data
            // SpaceBetween keeps the title at the start edge and the link at the end edge, each
            // inset by 16dp.
            Row(
                modifier = Modifier.fillMaxWidth().background(color = Color.Transparent),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                CustomText(
                    text = "Popular TV Series",
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp,
                    modifier = Modifier.padding(start = 16.dp),
                )
                CustomText(
                    text = "View all",
                    color = loading_Orange,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable {
                            // The value returned by NavigateToSeriesAction is invoked right away,
                            // and a new one is built on every click.
                            NavigateToSeriesAction(navController)()
                        }
                )
            }

            // The strip is fixed at 240dp tall across the full width, with 10dp padding around its
            // items.
            LazyRow(
                modifier = Modifier.height(240.dp).fillMaxWidth(),
                contentPadding = PaddingValues(10.dp),
            ) {
                // version and mPref are passed through unchanged to the row items.
                HomeScreenRowItems(
                    response, navController, version = version, mPref
                )
            }
        }

        is Resource.Error -> {
            // Errors are not shown in this section
        }
    }
}
