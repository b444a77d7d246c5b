package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

// Hides the info layout for empty text, otherwise shows it with the text
public final class EmptyTextVisibilityObserver<T> implements Observer {
    public final CardDetailsFragment fragment;

    public EmptyTextVisibilityObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object t) {
        String str = (String) t;
        // Only the layout is hidden here. The old infoText stays set but out of view until the
        // next non-empty value overwrites it.
        if (str == null || str.length() == 0) {
            View view = this.fragment.infoLayout;
            if (view != null) {
                view.setVisibility(8);
                return;
            }
            return;
        }
        View view2 = this.fragment.infoLayout;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        TextView textView = this.fragment.infoText;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
