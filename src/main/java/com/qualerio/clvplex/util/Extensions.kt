package com.qualerio.clvplex.util

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.SourceResponse
import com.unity3d.ads.UnityAds

fun Context.getSharedPrefs(): SharedPreferences =
    getSharedPreferences("clvplex_prefs", Context.MODE_PRIVATE)

/**
 * Shows an interstitial ad, then runs onDone; onFail runs when no ad could be shown.
 */
fun showInterstitial(context: Context, onDone: () -> Unit, onFail: () -> Unit) {
    UnityAds.show(context, "interstitial", { onDone() }, { onFail() })
}

/**
 * The second ad placement, with the same callbacks as showInterstitial.
 */
fun showInterstitial2(context: Context, onDone: () -> Unit, onFail: () -> Unit) {
    UnityAds.show(context, "interstitial2", { onDone() }, { onFail() })
}

/**
 * Hands the file to the system's download manager, which saves it under Downloads.
 */
fun downloadFile(context: Context, url: String, fileName: String) {
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}

/**
 * Keeps a title's video source where the play actions read it; "error" when the server has none.
 */
fun SharedPreferences.storeVideoSource(resource: Resource<SourceResponse>) {
    val source = (resource as? Resource.Success)?.data?.source
    edit().putString(CommonEnum.VIDEO_SOURCE.toString(), if (source.isNullOrEmpty()) "error" else source).apply()
}
