/*
 * Holds the login form's fields: name, date of birth and place inputs, plus the time and timezone
 * texts. There is no inflate, so the caller passes bind the root of the layout that is already
 * inflated, and bind resolves each id under it.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds login_details, included in activity_login.
 */
public final class LoginDetailsBinding {
  public final ConstraintLayout rootView;

  public final EditText nameInput;

  public final EditText dobInput;

  public final TextView timeText;

  public final EditText placeInput;

  public final TextView timezoneText;

  private LoginDetailsBinding(ConstraintLayout rootView, EditText nameInput, EditText dobInput,
      TextView timeText, EditText placeInput, TextView timezoneText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.dobInput = dobInput;
    this.timeText = timeText;
    this.placeInput = placeInput;
    this.timezoneText = timezoneText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast requires a ConstraintLayout. Ids are searched in the given view and its descendants,
   * so the view passed decides which fields are found.
   */
  public static LoginDetailsBinding bind(View root) {
    return new LoginDetailsBinding((ConstraintLayout) root,
        root.findViewById(R.id.name_input),
        root.findViewById(R.id.dob_input),
        root.findViewById(R.id.time_text),
        root.findViewById(R.id.place_input),
        root.findViewById(R.id.timezone_text));
  }
}
