/*
 * Downloads without any ad: it checks the stored video source and shows a toast when none is
 * saved. Otherwise it announces and starts downloadFile, saving under the movie title plus ".mp4".
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.qualerio.clvplex.domain.model.DetailsResponse
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.downloadFile

/**
 * DetailsScreenContent: downloads the stored video source, if there is one.
 */
class DownloadWithoutAd(
    private val context: Context,
    private val mPref: SharedPreferences,
    private val movie: DetailsResponse
) : Function0<Unit> {

    override fun invoke() {
        // A missing key returns the "error" default, so the else branch runs only with a stored
        // source.
        if (mPref.getString(CommonEnum.VIDEO_SOURCE.toString(), "error") == "error") {
            Toast.makeText(context, "Source not found. Please try again later.", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Downloading ${movie.title}.mp4", Toast.LENGTH_LONG).show()
            downloadFile(
                context,
                mPref.getString(CommonEnum.VIDEO_SOURCE.toString(), "")!!,
                "${movie.title}.mp4"
            )
        }
    }
}
