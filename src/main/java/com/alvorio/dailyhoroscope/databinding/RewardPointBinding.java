/*
 * Holds the reward-points screen's root and its progress view. inflate builds the layout without a
 * parent, and bind looks up progress_view once so callers reach it directly.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_reward_point.
 */
public final class RewardPointBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressView;

  private RewardPointBinding(ConstraintLayout rootView, ProgressBar progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RewardPointBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_reward_point, null, false));
  }

  public static RewardPointBinding bind(View root) {
    // The cast throws ClassCastException unless the root is a ConstraintLayout. A missing id gives
    // null.
    return new RewardPointBinding((ConstraintLayout) root,
        root.findViewById(R.id.progress_view));
  }
}
