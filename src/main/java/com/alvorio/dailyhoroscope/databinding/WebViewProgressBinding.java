/*
 * Holds a text view, progress bar and custom web view passed in directly; the ConstraintLayout
 * root parameter is accepted but not kept, and no lookups are done.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.dailyhoroscope.view.helper.CustomWebView;

public final class WebViewProgressBinding {

  public final ProgressBar progressBar;

  public final AppCompatTextView textView;

  public final CustomWebView webView;

  public WebViewProgressBinding(ConstraintLayout rootView, AppCompatTextView textView,
      ProgressBar progressBar, CustomWebView webView) {
    this.textView = textView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

}
