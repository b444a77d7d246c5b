/*
 * Pairs a forecast page's root view with its web view. Nothing is inflated here: the caller builds
 * both views and passes them to the public constructor.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;

import com.alvorio.dailyhoroscope.view.helper.CustomWebView;

/**
 * Keeps a forecast page's web view.
 */
public final class ForecastFragmentBinding {

  public final View rootView;

  public final CustomWebView webView;

  public ForecastFragmentBinding(View rootView, CustomWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }
}
