/*
 * Shows a series' details with a season picker and that season's episodes, and opens the server
 * choice that starts playback. Details are requested once per comicId, and the screen renders
 * according to the Resource state. On Success it builds the header lines and passes DetailsContent
 * a dropdown and an episode list as its body. Play and every episode row share one handler: it
 * asks the ViewModel for the episode source, which goes to shared preferences, then opens the
 * server sheet. Each server entry receives the series, its JSON, a timestamp and the chosen
 * season.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.gson.Gson
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.presentation.composables.AnimatedPreloader
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.loading_Orange
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

@Composable
fun SeriesDetailsScreen(navController: NavController, comicId: Int, viewModel: SeriesDetailsScreenViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val mPref = context.getSharedPrefs()
    val details by viewModel.details.collectAsState()
    // These flags use remember and reset after a configuration change; the season choice below
    // survives one through rememberSaveable.
    val showBottomSheet = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val isServerSelected = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    // Season number as text, parsed with toInt when an episode source is requested.
    val selectedSeason = rememberSaveable { mutableStateOf("1") }
    // Index into the seasons list; it selects the season label and episode count shown.
    val selectedIndex = rememberSaveable { mutableStateOf(0) }
    // One mutable int shared by every episode row built below.
    val indexRef = remember { Ref.IntRef() }
    val coroutineScope = rememberCoroutineScope()
    // Reruns when comicId changes, though fetchDetails returns at once if details are already a
    // Success.
    LaunchedEffect(comicId) { viewModel.fetchDetails(comicId) }
    BackHandler(onBack = InterstitialPopBackAction(context, navController))

    // Loading shows a 2 dp progress bar, and Error shows AnimatedPreloader.
    when (val resource = details) {
        is Resource.Loading -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(2.dp), color = loading_Orange)
        is Resource.Error -> AnimatedPreloader()
        is Resource.Success -> {
            val movie = resource.data
            // The JSON and the timestamp are rebuilt on each recomposition of this branch and
            // passed to every server action.
            val json = Gson().toJson(movie)
            val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
            val seasons = movie.seasons.orEmpty()
            // A missing season number becomes "0", giving the label "Season 0".
            val seasonNumbers = seasons.map { (it.seasonNumber ?: 0).toString() }
            val seasonNames = seasonNumbers.map { "Season $it" }
            // An index past the list, e.g. 4 with three seasons, yields 0 and an empty episode
            // list.
            val episodeCount = seasons.getOrNull(selectedIndex.value)?.episodeCount ?: 0
            // The episode tapped is stored under "my_key" by CustomEpisodeItem; its source is
            // fetched before the sheet opens.
            val onEpisode = {
                viewModel.fetchEpisodeSource(movie.id ?: 0, selectedSeason.value.toInt(), mPref.getInt("my_key", 0), mPref)
                ShowBottomSheetAction(showBottomSheet)()
            }
            // The image URL joins the path HomeScreen stored with posterPath, and the first line
            // keeps only the first four characters of firstAirDate.
            DetailsContent(
                imageUrl = mPref.getString(CommonEnum.TMDB_IMAGE_PATH.toString(), "") + movie.posterPath,
                title = movie.name ?: "",
                lines = listOf(
                    movie.firstAirDate?.take(4) ?: "",
                    movie.genres.orEmpty().joinToString(transform = GenreName),
                    movie.productionCompanies.orEmpty().joinToString(transform = ProductionCompanyName),
                    movie.productionCountries.orEmpty().joinToString(transform = ProductionCountryName)
                ),
                overview = movie.overview ?: "",
                onBack = PopBackStackAction(navController),
                onPlay = onEpisode,
                onDownload = null,
                onInfo = listOf(SeriesDetailsContentEmptyAction)
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Box {
                        // Shows the name at selectedIndex, or nothing if that index has no season;
                        // a tap opens the menu.
                        CustomText(
                            text = seasonNames.getOrNull(selectedIndex.value) ?: "",
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.clickable { expanded.value = true }
                        )
                        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                            // One item per season; the select action receives the season numbers,
                            // this index, and the expanded, season and index states.
                            seasonNames.indices.forEach { index ->
                                DropdownMenuItem(
                                    onClick = DropdownItemSelectAction(selectedSeason, seasonNumbers, index, expanded, selectedIndex),
                                    content = { DropdownItemLabel(seasonNames, index).invoke(this) }
                                )
                            }
                        }
                    }
                    LazyColumn(modifier = Modifier.height(320.dp)) {
                        // Builds episodeCount rows, each given the shared indexRef and the same
                        // onEpisode handler.
                        items(episodeCount) { EpisodeItemContent(indexRef, movie, onEpisode).invoke(this, it) }
                    }
                }
            }
            // The sheet follows showBottomSheet, which onEpisode sets; all three server entries
            // receive the sheet and dialog flags.
            ServerChoice(
                showBottomSheet = showBottomSheet,
                showDialog = showDialog,
                onWatch = ShowInterstitialAction(isServerSelected, context, showBottomSheet, showDialog),
                onDownload = null,
                onDismissDialog = SeriesDetailsContentEmptyAction,
                servers = listOf(
                    SeriesPlayerNavigation(viewModel, movie, currentDate, json, navController, selectedSeason, mPref, showBottomSheet, showDialog),
                    AddHistoryAndPlayAction(viewModel, movie, currentDate, json, navController, selectedSeason, mPref, showBottomSheet, showDialog),
                    SeriesPlaybackLauncher(coroutineScope, viewModel, movie, currentDate, json, mPref, context, navController, showBottomSheet, showDialog)
                )
            )
        }
    }
}
