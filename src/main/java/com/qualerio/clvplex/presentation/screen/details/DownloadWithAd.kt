/*
 * Wraps the download action in an interstitial. It hands showInterstitial2 two callbacks that run
 * the same check-and-download, so the outcome does not depend on which one is invoked. Each
 * callback reads the stored video source when it runs, not when this object is built. If the
 * source is absent it shows a toast; otherwise it starts downloadFile with a file name made from
 * the movie title.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.qualerio.clvplex.domain.model.DetailsResponse
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.downloadFile
import com.qualerio.clvplex.util.showInterstitial2

/**
 * DetailsScreenContent: shows an interstitial, then downloads the stored video source,
 * if there is one.
 */
class DownloadWithAd(
    private val context: Context,
    private val mPref: SharedPreferences,
    private val movie: DetailsResponse
) : Function0<Unit> {

    override fun invoke() {
        showInterstitial2(
            context,
            {
                // The "error" default makes a missing key fail this check, so downloadFile is
                // reached only when a value has been stored.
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
            },
            {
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
        )
    }
}
