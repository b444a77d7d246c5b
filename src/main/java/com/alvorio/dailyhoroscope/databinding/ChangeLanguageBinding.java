package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_change_language.
 */
public final class ChangeLanguageBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout progressLayout;

  private ChangeLanguageBinding(ConstraintLayout rootView, ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangeLanguageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_change_language, null, false));
  }

  public static ChangeLanguageBinding bind(View root) {
    return new ChangeLanguageBinding((ConstraintLayout) root,
        root.findViewById(R.id.progress_layout));
  }
}
