package com.alvorio.dailyhoroscope.phaseII.views.activity;

/**
 * The object from RewardPointActivityBase.generatedComponent() is cast to this and refreshed once.
 */
public interface SettingsRefresher {
    void refresh();
}
