/*
 * Single-method callback whose onRefresh takes no arguments.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface RefreshCallback {

    public void onRefresh();
}
