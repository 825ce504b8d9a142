/*
 * Guards playback on a video source kept in SharedPreferences. With no usable source it only shows
 * a toast. Otherwise it records the movie in the watch history through the view model, hides the
 * bottom sheet and dialog, and navigates to the Media3 screen with that source. As a () -> Unit
 * callback, an instance can be passed wherever a composable expects a no-argument action.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.qualerio.clvplex.database.entities.HistoryEntity
import com.qualerio.clvplex.domain.model.DetailsResponse
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.util.CommonEnum

/**
 * Adds the movie to history, closes the sheet and dialog and opens the Media3 player
 * with the stored video source, unless that source is marked as "error".
 */
class AddHistoryThenMedia3(
    private val mPref: SharedPreferences,
    private val context: Context,
    private val viewModel: MovieDetailsScreenViewModel,
    private val movie: DetailsResponse,
    private val currentDate: String,
    private val json: String,
    private val navController: NavController,
    private val showBottomSheetState: MutableState<Boolean>,
    private val showDialogState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // A missing key counts as "error", so playback is blocked until a source is stored.
        if (mPref.getString(CommonEnum.VIDEO_SOURCE.toString(), "error") == "error") {
            Toast.makeText(context, "Server 1 is not available at the moment.", Toast.LENGTH_SHORT)
                .show()
        } else {
            viewModel.addHistory(
                HistoryEntity(
                    id = movie.id.toString() ,
                    title = movie.title.toString() ,
                    type =  "movie" ,
                    timestamp = currentDate,
                    imdbId = movie.posterPath.toString() ,
                    releaseDate = if (movie.releaseDate?.length!! >= 4) {
                        // Keeps only the first four characters, so "2021-06-15" is stored as
                        // "2021", while a shorter value such as "98" is stored unchanged.
                        movie.releaseDate.toString().substring(0, 4)
                    } else {
                        movie.releaseDate.toString()
                    } ,
                    country = (movie.productionCountries
                        ?.getOrNull(0)
                        ?.name ?: "") ,
                    actor = json
                )
            )
            showBottomSheetState.value = false
            showDialogState.value = false
            // The source is read again and run through Uri.encode, which escapes characters such
            // as "/" and ":" so the whole URL travels as one navigation route argument; the
            // original title goes along as the second argument.
            navController.navigate(Screen.Media3Screen.passArguments(Uri.encode(mPref.getString(CommonEnum.VIDEO_SOURCE.toString(), "").toString()),  movie.originalTitle.toString()))
        }
    }
}
