package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;

/**
 * A content view with the progress view shown while it loads.
 */
public class StatusViewHolder {
    public final View progressView;
    public final View contentView;

    public StatusViewHolder(View progressView, View contentView) {
        this.progressView = progressView;
        this.contentView = contentView;
    }
}
