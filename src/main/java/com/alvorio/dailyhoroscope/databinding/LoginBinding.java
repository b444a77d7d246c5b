/*
 * Holds the login screen's root and its progress bar. inflate builds the layout without a parent
 * and bind finds the progress bar once. The form fields are bound separately by
 * LoginDetailsBinding.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_login.
 */
public final class LoginBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private LoginBinding(ConstraintLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_login, null, false));
  }

  public static LoginBinding bind(View root) {
    // A missing progress_bar id leaves progressBar null.
    return new LoginBinding((ConstraintLayout) root,
        root.findViewById(R.id.progress_bar));
  }
}
