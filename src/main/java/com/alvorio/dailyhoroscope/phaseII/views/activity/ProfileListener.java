/*
 * Receives the chooser activity; CompatibilityProfileContextListener calls it once, when that
 * activity's context appears.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface ProfileListener {
    void onProfileChosen(ChooseCompatabilityProfileActivity chooseCompatabilityProfileActivity);
}
