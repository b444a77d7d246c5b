/*
 * Acts as a Firebase component factory that hands creation to the Dynamic Links registrar. It also
 * holds two static helpers: one appends a character to a string, and one sets a dialog window's
 * background and content and returns a view found in it.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

public final class UiComponentRegistrar implements ComponentFactory {

    /**
     * For example, appendChar("ab", 'c') returns "abc". s must not be null, because the
     * StringBuilder(String) constructor throws NullPointerException on null.
     */
    public static String appendChar(String s, char c) {
        return new StringBuilder(s).append(c).toString();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Creation is passed straight to the registrar with the same container.
        return FirebaseDynamicLinkRegistrar.a(container);
    }

    public static View createDialogView(
            int backgroundColor, Window window, Dialog dialog, int layoutId, int viewId) {
        // The content view is set before findViewById, because the view exists only once the
        // layout is inflated into the dialog. findViewById returns null if viewId is not in that
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        dialog.setContentView(layoutId);
        final View end = dialog.findViewById(viewId);
        return end;
    }
}
