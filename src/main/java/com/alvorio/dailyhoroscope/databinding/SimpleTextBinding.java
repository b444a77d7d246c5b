/*
 * Holds a root layout and one TextView passed in directly; no lookups, inflation or null checks
 * are done.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextBinding {

  public final TextView textView;

  public final View rootView;

  public SimpleTextBinding(ConstraintLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

}
