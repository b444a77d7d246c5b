package com.alvorio.module.findastro;

import android.view.View;
import android.webkit.WebView;

/**
 * The FindAstro page's web view and the view shown instead of it while offline.
 */
public final class FindAstroViews {
    public static WebView webView;
    public static View noNetworkView;
}
