/*
 * Saves a series to the viewing history, then opens the media player on the stored video source,
 * or shows a toast when no source is stored. Invoking the object launches a coroutine in the given
 * scope. The coroutine waits 400 ms, hides both the bottom sheet and the dialog, and saves the
 * history entry. Only after that does it read the preference that decides between navigation and
 * the toast.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.qualerio.clvplex.database.entities.HistoryEntity
import com.qualerio.clvplex.domain.model.SeriesDetailsResponse
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.util.CommonEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeriesPlaybackLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SeriesDetailsScreenViewModel,
    private val movie: SeriesDetailsResponse,
    private val currentDate: String,
    private val json: String,
    private val mPref: SharedPreferences,
    private val context: Context,
    private val navController: NavController,
    private val showBottomSheet: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // The pause comes before any state change, so the sheet and dialog stay visible for
            // 400 ms after invoke.
            delay(400)
            showBottomSheet.value = false
            showDialog.value = false
            // releaseDate keeps only the first four characters, so a firstAirDate of 2019-03-14 is
            // stored as 2019. A null firstAirDate throws at the !! before addHistory runs, and a
            // series with no production countries gets an empty country.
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

            // The stored value "error", or none at all, means no source is available. History is
            // still saved before the toast appears.
            if (mPref.getString(CommonEnum.VIDEO_SOURCE.toString(), "error")
                    .toString() != "error"
            ) {
                // The source is URI-encoded so characters such as slashes or question marks cannot
                // break the navigation route it is placed in.
                val eSource = Uri.encode(
                    mPref.getString(CommonEnum.VIDEO_SOURCE.toString(), "").toString()
                )
                navController.navigate(
                    Screen.Media3Screen.passArguments(
                        eSource,
                        movie.originalName.toString()
                    )
                )
            } else {
                Toast.makeText(
                    context,
                    "Server 3 is not available at the moment.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
