/*
 * Hides the bottom sheet and dialog, saves the series to the viewing history, then navigates to
 * the series player for the selected season and the stored episode. All of this runs synchronously
 * on the caller's thread, with no delay and no source check.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.qualerio.clvplex.database.entities.HistoryEntity
import com.qualerio.clvplex.domain.model.SeriesDetailsResponse
import com.qualerio.clvplex.navigation.Screen

class SeriesPlayerNavigation(
    private val viewModel: SeriesDetailsScreenViewModel,
    private val movie: SeriesDetailsResponse,
    private val currentDate: String,
    private val json: String,
    private val navController: NavController,
    private val selectedSeason: MutableState<String>,
    private val mPref: SharedPreferences,
    private val showBottomSheet: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showBottomSheet.value = false
        showDialog.value = false
        // A null firstAirDate throws at the !! before the entry is built, after the sheet and
        // dialog are already hidden.
        viewModel.addHistory(
            HistoryEntity(
                id = movie.id.toString(),
                title = movie.name.toString(),
                type = "tv",
                timestamp = currentDate,
                imdbId = movie.posterPath.toString(),
                releaseDate = if (movie.firstAirDate!!.length >= 4) movie.firstAirDate.toString().substring(
                    0,
                    4
                ) else movie.firstAirDate.toString(),
                country = movie.productionCountries?.getOrNull(0)?.name ?: "",
                actor = json
            )
        )
        // seasonNo throws if the selected season text is not an integer. episodeNo falls back to 0
        // when nothing is stored under the key, and a null series id becomes 0.
        navController.navigate(
            route = Screen.SeriesPlayerScreen.passArguments(
                seriesId = movie.id ?: 0,
                seasonNo = selectedSeason.value.toInt(),
                episodeNo = mPref.getInt("my_key", 0),
                linkId = 1
            )
        )
    }
}
