package com.bumptech.glide.load.engine.cache;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The terms-and-privacy screen's views (the shrinker placed this holder in Glide's package): its
 * activity (a), texts (b, c, e, f) and back icon (d).
 */
public final class b {
    public static AppCompatActivity a;
    public static TextView b;
    public static TextView c;
    public static ImageView d;
    public static TextView e;
    public static TextView f;
}
