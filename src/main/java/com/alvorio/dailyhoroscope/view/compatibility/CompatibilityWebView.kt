package com.alvorio.dailyhoroscope.view.compatibility

import android.os.Bundle
import android.webkit.WebView
import app.horoscope.core.ui.base.activity.BaseActivity

/** The compatibility report: the HTML the server gave for the pair (extra data). */
class CompatibilityWebView : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadDataWithBaseURL(null, intent.getStringExtra("data") ?: "", "text/html", "UTF-8", null)
    }
}
