/*
 * Shows the series matching a filter type in the shared SeriesGrid, loaded by
 * FilterTvScreenViewModel.
 */
package com.qualerio.clvplex.presentation.screen.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.qualerio.clvplex.presentation.screen.series.SeriesGrid

@Composable
fun FilterScreen(navController: NavController, filterType: Int, viewModel: FilterTvScreenViewModel = hiltViewModel()) {
    val series by viewModel.series.collectAsState()
    // Refetches whenever filterType changes; the grid shows whatever Resource state series
    // currently holds.
    LaunchedEffect(filterType) { viewModel.fetchSeries(filterType) }
    SeriesGrid(series, navController)
}
