package com.alvorio.dailyhoroscope.phaseII.views.activity;

/**
 * The object from InjectableActivityC.n() is cast to this and refreshed once.
 */
public interface SettingsRefresher {
    void refresh();
}
