/*
 * Inflates the splash layout and keeps its root and two text views, so the splash screen reaches
 * them without repeated lookups. Unlike most bindings here, it has no bind(View) method, so
 * inflate is the only way to build one.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_splash: its root (splash_root), the title and the version text.
 */
public final class ActivitySplashBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout splashRoot;

  public final TextView tvHoro;

  public final TextView tvVersion;

  private ActivitySplashBinding(ConstraintLayout rootView, TextView tvHoro, TextView tvVersion) {
    this.rootView = rootView;
    // splashRoot is the very object held in rootView, not the result of a separate lookup.
    this.splashRoot = rootView;
    this.tvHoro = tvHoro;
    this.tvVersion = tvVersion;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no parent layout params.
    // findViewById returns null for any id missing from the layout.
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    return new ActivitySplashBinding((ConstraintLayout) root, root.findViewById(R.id.tv_horo),
        root.findViewById(R.id.tv_version));
  }
}
