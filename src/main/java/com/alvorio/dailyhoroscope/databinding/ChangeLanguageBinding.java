/*
 * Holds the language-choice screen's views: the radio group of languages, the continue button and
 * a progress layout. inflate builds the tree with no parent and passes it to bind, which casts the
 * root to ConstraintLayout and resolves each child id once.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_change_language.
 */
public final class ChangeLanguageBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout progressLayout;

  public final RadioGroup languageGroup;

  public final Button continueButton;

  private ChangeLanguageBinding(ConstraintLayout rootView, ConstraintLayout progressLayout,
      RadioGroup languageGroup, Button continueButton) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.languageGroup = languageGroup;
    this.continueButton = continueButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangeLanguageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_change_language, null, false));
  }

  public static ChangeLanguageBinding bind(View root) {
    // A missing id yields a null field. A root of any other type throws ClassCastException at the
    // cast.
    return new ChangeLanguageBinding((ConstraintLayout) root,
        root.findViewById(R.id.progress_layout), root.findViewById(R.id.language_group),
        root.findViewById(R.id.continue_button));
  }
}
