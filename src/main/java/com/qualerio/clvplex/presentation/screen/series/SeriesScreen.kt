/*
 * Shows a row of series-type filters above a grid of series, and supplies PosterGrid, which the
 * movie screen also uses. SeriesScreen asks SeriesScreenViewModel to fetch for comicId and
 * collects its series flow. SeriesGrid pairs that Resource with its result list and passes both to
 * PosterGrid. PosterGrid chooses the loading, error or grid view from the Resource and lays the
 * list out in rows of three, using a card supplied by the caller.
 */
package com.qualerio.clvplex.presentation.screen.series

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.qualerio.clvplex.R
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.TrendingSeriesResponse
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.composables.AnimatedPreloader
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.presentation.screen.details.FilterOptionClickAction
import com.qualerio.clvplex.presentation.screen.home.HomeScreenSeriesItemContent
import com.qualerio.clvplex.ui.theme.background_Black
import com.qualerio.clvplex.ui.theme.loading_Orange
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs

@Composable
fun SeriesScreen(navController: NavController, comicId: Int, viewModel: SeriesScreenViewModel = hiltViewModel()) {
    // Collected as Compose state, so each new Resource recomposes the grid.
    val series by viewModel.series.collectAsState()
    // Keyed on comicId, so the fetch runs once per id, not on each recomposition.
    LaunchedEffect(comicId) { viewModel.fetchSeries(comicId) }
    Column(modifier = Modifier.background(background_Black)) {
        // The TV types by their number; each opens the series of that type.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 10.dp)) {
            // forEachIndexed passes each name's position as the type, so the array order sets the
            // number sent to the filter screen. Reordering the array changes which type a label
            // opens.
            stringArrayResource(R.array.filter_types).forEachIndexed { type, name ->
                CustomText(
                    text = name,
                    color = loading_Orange,
                    modifier = Modifier
                        .clickable(
                            onClick = FilterOptionClickAction {
                                navController.navigate(Screen.FilterScreen.passArguments(type))
                            }
                        )
                        .padding(10.dp)
                )
            }
        }
        SeriesGrid(series, navController)
    }
}

// The home screen's series cards in a grid, each opening that series' details.
@Composable
internal fun SeriesGrid(series: Resource<TrendingSeriesResponse>, navController: NavController) {
    // The version comes from shared preferences under CommonEnum.VERSION, and the elvis operator
    // covers a null return. Every card receives the same version and preferences.
    val preferences = LocalContext.current.getSharedPrefs()
    val version = preferences.getString(CommonEnum.VERSION.toString(), "") ?: ""
    // The results are taken only from a Success and are null otherwise. PosterGrid does not read
    // them in that case, because it draws the loading or error view.
    PosterGrid(series, (series as? Resource.Success)?.data?.results) { result ->
        HomeScreenSeriesItemContent(result, navController, version, preferences)
    }
}

/**
 * Cards three to a row once the list has loaded: a progress bar while loading, the preloader on
 * an error.
 */
@Composable
internal fun <T> PosterGrid(resource: Resource<*>, results: List<T>?, card: @Composable LazyItemScope.(T) -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(background_Black)) {
        // The branch depends on the resource alone. The results are read only under Success, where
        // a null list becomes an empty grid.
        when (resource) {
            is Resource.Loading -> LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth().height(2.dp),
                color = loading_Orange
            )
            is Resource.Error -> AnimatedPreloader()
            is Resource.Success -> LazyColumn(modifier = Modifier.padding(10.dp)) {
                // chunked(3) makes rows of three, so 7 results give rows of 3, 3 and 1.
                items(results.orEmpty().chunked(3)) { row ->
                    Row {
                        row.forEach { result ->
                            Box(modifier = Modifier.weight(1f)) { card(this@items, result) }
                        }
                        // A short last row is padded with empty weighted boxes so its cards keep a
                        // third of the width each: a row of 1 gets 2 blanks.
                        repeat(3 - row.size) { Box(modifier = Modifier.weight(1f)) }
                    }
                }
            }
        }
    }
}
