/*
 * Gives the settings screen typed access to its notification switch, the on and off notification
 * labels, a second option switch and a checkbox. inflate builds the layout with no parent, and
 * bind resolves every id once under the CoordinatorLayout root.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds activity_settings.
 */
public final class SettingsBinding {
  public final CoordinatorLayout rootView;

  /**
   * Looked up by id under the root, separate from the cast that gives rootView.
   */
  public final CoordinatorLayout rootLayout;

  public final SwitchCompat notificationSwitch;

  public final TextView notificationsOnText;

  public final TextView notificationsOffText;

  public final SwitchCompat optionSwitch;

  /**
   * Only held here; nothing in this class ties its state to optionSwitch.
   */
  public final CheckBox dependentOption;

  private SettingsBinding(CoordinatorLayout rootView, CoordinatorLayout rootLayout, SwitchCompat notificationSwitch, TextView notificationsOnText, TextView notificationsOffText, SwitchCompat optionSwitch, CheckBox dependentOption) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.notificationSwitch = notificationSwitch;
    this.notificationsOnText = notificationsOnText;
    this.notificationsOffText = notificationsOffText;
    this.optionSwitch = optionSwitch;
    this.dependentOption = dependentOption;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static SettingsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_settings, null, false));
  }

  public static SettingsBinding bind(View root) {
    // Each lookup runs once. An id absent from activity_settings leaves its field null, and a root
    // that is not a CoordinatorLayout fails at the cast.
    return new SettingsBinding((CoordinatorLayout) root,
        root.findViewById(R.id.root_layout),
        root.findViewById(R.id.notification_switch),
        root.findViewById(R.id.notifications_on_text),
        root.findViewById(R.id.notifications_off_text),
        root.findViewById(R.id.option_switch),
        root.findViewById(R.id.dependent_option));
  }
}
