package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds launcher_content.
 */
public final class LauncherBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout selectionLayout;

  public final ImageView addUserButton;

  public final TextView userNameText;

  private LauncherBinding(ConstraintLayout rootView, LinearLayout selectionLayout, ImageView addUserButton, TextView userNameText) {
    this.rootView = rootView;
    this.selectionLayout = selectionLayout;
    this.addUserButton = addUserButton;
    this.userNameText = userNameText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LauncherBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.launcher_content, null, false));
  }

  public static LauncherBinding bind(View root) {
    return new LauncherBinding((ConstraintLayout) root,
        root.findViewById(R.id.selection_layout),
        root.findViewById(R.id.add_user_button),
        root.findViewById(R.id.user_name_text));
  }
}
