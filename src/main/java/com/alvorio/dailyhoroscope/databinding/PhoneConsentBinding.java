/*
 * Wraps the phone consent layout so its owner can read the entered phone number, the WhatsApp
 * checkbox and the option switch. inflate builds the tree without a parent, and bind casts the
 * root to ConstraintLayout and looks up each id once.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds phone_consent.
 */
public final class PhoneConsentBinding {
  public final ConstraintLayout rootView;

  public final EditText phoneInput;

  public final CheckBox whatsappCheckBox;

  public final SwitchCompat optionSwitch;

  private PhoneConsentBinding(ConstraintLayout rootView, EditText phoneInput, CheckBox whatsappCheckBox, SwitchCompat optionSwitch) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.whatsappCheckBox = whatsappCheckBox;
    this.optionSwitch = optionSwitch;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PhoneConsentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.phone_consent, null, false));
  }

  public static PhoneConsentBinding bind(View root) {
    // An id missing from phone_consent leaves that field null. The lookups happen once here, not
    // on each access.
    return new PhoneConsentBinding((ConstraintLayout) root,
        root.findViewById(R.id.phone_input),
        root.findViewById(R.id.whatsapp_check_box),
        root.findViewById(R.id.option_switch));
  }
}
