/*
 * Holds three values of a card item in plain Object fields, so one constructor can fill them with
 * a card view and two text views and the other with two JSON objects and an f report value.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.json.JSONObject;

public final class CardItemBinding {
  public final Object rootView;

  public final Object shortDescriptionText;

  public final Object titleText;

  public CardItemBinding(JSONObject firstJson, com.moengage.core.internal.model.reports.f report,
      JSONObject secondJson) {
    this.rootView = firstJson;
    this.shortDescriptionText = report;
    this.titleText = secondJson;
  }

  public CardItemBinding(CardView rootView, TextView shortDescriptionText,
      TextView titleText) {
    this.rootView = rootView;
    this.shortDescriptionText = shortDescriptionText;
    this.titleText = titleText;
  }
}
