package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds login_details.
 */
public final class LoginDetailsBinding {
  public final ConstraintLayout rootView;

  public final TextView timezoneText;

  public final TextView timeText;

  private LoginDetailsBinding(ConstraintLayout rootView, TextView timezoneText, TextView timeText) {
    this.rootView = rootView;
    this.timezoneText = timezoneText;
    this.timeText = timeText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginDetailsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.login_details, null, false));
  }

  public static LoginDetailsBinding bind(View root) {
    return new LoginDetailsBinding((ConstraintLayout) root,
        root.findViewById(R.id.timezone_text),
        root.findViewById(R.id.time_text));
  }
}
