/*
 * Returns false for every editor action, so the TextView still runs its default handling for it.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.view.KeyEvent;
import android.widget.TextView;

public final class AddEditorActionListener implements TextView.OnEditorActionListener {
    public AddEditorActionListener() {
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The action is never consumed
        return false;
    }
}
