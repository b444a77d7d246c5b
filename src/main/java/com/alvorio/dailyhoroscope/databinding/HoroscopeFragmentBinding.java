/*
 * Pairs a horoscope page's root with its web view and progress bar. Nothing is inflated or looked
 * up here: the caller constructs it from views it already holds, and the fields keep exactly what
 * was passed, nulls included.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.alvorio.dailyhoroscope.view.helper.CustomWebView;

/**
 * Keeps a horoscope page's web view and its progress bar.
 */
public final class HoroscopeFragmentBinding {

  public final View rootView;

  public final CustomWebView webView;

  public final ProgressBar progressBar;

  public HoroscopeFragmentBinding(View rootView, CustomWebView webView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
  }
}
