/*
 * Declares one callback that receives a SplashActivity and returns nothing.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
