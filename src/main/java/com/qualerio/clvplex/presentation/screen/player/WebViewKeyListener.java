/*
 * Forwards key presses from a view to one of two player key handlers, always passing along the
 * WebView captured at construction.
 */
package com.qualerio.clvplex.presentation.screen.player;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewKeyListener implements View.OnKeyListener {
    // 0 selects the movie player handler, anything else the series player handler
    public final int listenerType;
    public final WebView webView;

    public WebViewKeyListener(WebView webView, int type) {
        this.listenerType = type;
        this.webView = webView;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Any type value other than 0, including negative ones, falls to the series handler. The
        // handler's boolean tells Android whether the event was consumed.
        switch (this.listenerType) {
            case 0:
                return MoviePlayerScreenKt.webViewPageOnKey(this.webView, view, keyCode, keyEvent);
            default:
                return SeriesPlayerScreenKt.tvWebViewPageOnKey(this.webView, view, keyCode, keyEvent);
        }
    }
}
