/*
 * Holds the root and one EditText of a layout; the root is stored as a plain View even though the
 * constructor requires a ConstraintLayout.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditTextBinding {
  public final View rootView;

  public final EditText inputField;

  public EditTextBinding(ConstraintLayout rootView, EditText inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }
}
