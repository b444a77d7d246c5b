package com.alvorio.module.findastro;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The terms-and-privacy screen's views: its activity, heading and body texts and back icon.
 */
public final class TermsAndPrivacyViews {
    public static AppCompatActivity activity;
    public static TextView bodyText;
    public static TextView bodyText2;
    public static ImageView backIcon;
    public static TextView headingText;
    public static TextView headingText2;
}
