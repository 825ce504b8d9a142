package com.qualerio.clvplex.presentation.screen.player

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.qualerio.clvplex.R

/**
 * Plays episode episodeId of season seasonId of the series comicId in the web player of server
 * serverID (1 or 2).
 */
@Composable
fun SeriesPlayerScreen(navController: NavController, comicId: Int, seasonId: Int, episodeId: Int, serverID: Int) {
    val url = stringResource(
        if (serverID == 1) R.string.series_player_one_url else R.string.series_player_two_url,
        comicId, seasonId, episodeId
    )
    WebViewPage(url, navController, 1)
}

// The series player's keys behave as the movie player's.
fun tvWebViewPageOnKey(webView: WebView, view: View, keyCode: Int, event: KeyEvent): Boolean =
    webViewPageOnKey(webView, view, keyCode, event)
