/*
 * Callback contract that reports a language selection, together with the ChangeLanguageActivity it
 * was made on.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface LanguageChangeCallback {
    void onLanguageSelected(ChangeLanguageActivity changeLanguageActivity);
}
