/*
 * A thin AppCompatDialog subclass that adds nothing; its constructor only passes the context on.
 */
package com.alvorio.dailyhoroscope.data.components;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's dialogs.
 */
public class DialogWrapper extends AppCompatDialog {
    public DialogWrapper(Context context) {
        super(context);
    }
}
