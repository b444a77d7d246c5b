/*
 * Holds typed references to the launcher's views, from the app bar and kind spinner down to the
 * action buttons. inflate builds the layout with no parent and bind resolves every id once,
 * gathering the three option buttons into one array so callers can loop over them. The root must
 * be a CoordinatorLayout or the cast in bind throws ClassCastException.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvorio.horoscope.kannada.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds launcher_content.
 */
public final class LauncherBinding {
  public final CoordinatorLayout rootView;

  public final LinearLayout selectionLayout;

  public final ImageView addUserButton;

  public final TextView userNameText;

  public final AppBarLayout appBar;

  public final Spinner kindSpinner;

  /**
   * The order is fixed: index 0 is option_sun_sign, 1 is option_numerology and 2 is
   * option_panchanga. Code that indexes this array depends on that order, and an entry is null if
   * its id is missing.
   */
  public final Button[] options;

  public final Button resetButton;

  public final Button consultButton;

  private LauncherBinding(CoordinatorLayout rootView, LinearLayout selectionLayout, ImageView addUserButton, TextView userNameText,
      AppBarLayout appBar, Spinner kindSpinner, Button[] options, Button resetButton, Button consultButton) {
    this.rootView = rootView;
    this.selectionLayout = selectionLayout;
    this.addUserButton = addUserButton;
    this.userNameText = userNameText;
    this.appBar = appBar;
    this.kindSpinner = kindSpinner;
    this.options = options;
    this.resetButton = resetButton;
    this.consultButton = consultButton;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static LauncherBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.launcher_content, null, false));
  }

  public static LauncherBinding bind(View root) {
    // Each id is searched for under root. The options array is built fresh on each bind call, so
    // every binding has its own.
    return new LauncherBinding((CoordinatorLayout) root,
        root.findViewById(R.id.selection_layout),
        root.findViewById(R.id.add_user_button),
        root.findViewById(R.id.user_name_text),
        root.findViewById(R.id.app_bar),
        root.findViewById(R.id.kind_spinner),
        new Button[]{root.findViewById(R.id.option_sun_sign), root.findViewById(R.id.option_numerology),
            root.findViewById(R.id.option_panchanga)},
        root.findViewById(R.id.reset_button),
        root.findViewById(R.id.consult_button));
  }
}
