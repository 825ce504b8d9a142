package com.qualerio.clvplex.presentation.screen.player

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.qualerio.clvplex.R

/**
 * Plays the movie comicId in the web player of server serverID (1 or 2).
 */
@Composable
fun PlayerScreen(navController: NavController, comicId: Int, serverID: Int) {
    val url = stringResource(if (serverID == 1) R.string.movie_player_one_url else R.string.movie_player_two_url, comicId)
    WebViewPage(url, navController, 0)
}

/**
 * The page in a WebView whose keys go through WebViewKeyListener of the given type; back, when
 * the page has no history left, asks before leaving.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun WebViewPage(url: String, navController: NavController, listenerType: Int) {
    val isExitDialogVisible = remember { ExitDialogVisibleFactory() }
    BackHandler { isExitDialogVisible.value = true }
    AndroidView(
        factory = {
            WebView(it).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                setOnKeyListener(WebViewKeyListener(this, listenerType))
                loadUrl(url)
            }
        },
        modifier = Modifier.fillMaxSize()
    )
    if (isExitDialogVisible.value) {
        AlertDialog(
            onDismissRequest = { isExitDialogVisible.value = false },
            title = { Text("Exit player") },
            text = { Text("Do you want to stop watching?") },
            confirmButton = { TextButton(onClick = { navController.popBackStack() }) { Text("Yes") } },
            dismissButton = { TextButton(onClick = { isExitDialogVisible.value = false }) { Text("No") } }
        )
    }
}

/**
 * The back key goes back inside the page while it has history; any other key, or back on the
 * first page, is left to the screen.
 */
fun webViewPageOnKey(webView: WebView, view: View, keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) return false
    if (event.action == KeyEvent.ACTION_UP) webView.goBack()
    return true
}
