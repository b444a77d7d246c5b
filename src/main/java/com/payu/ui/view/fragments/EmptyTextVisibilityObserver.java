/*
 * Observer that drives a CardDetailsFragment's infoLayout and infoText from a String. Null counts
 * as empty, and hiding leaves infoText unchanged. For example, "" hides the layout and "Note"
 * shows it with that text.
 */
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
        String text = (String) t;
        // Because hiding does not clear infoText, the old text stays until the next non-empty
        // value replaces it.
        if (text == null || text.length() == 0) {
            View infoLayout = this.fragment.infoLayout;
            if (infoLayout != null) {
                infoLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        View infoLayout = this.fragment.infoLayout;
        if (infoLayout != null) {
            infoLayout.setVisibility(View.VISIBLE);
        }
        TextView textView = this.fragment.infoText;
        if (textView != null) {
            textView.setText(text);
        }
    }
}
