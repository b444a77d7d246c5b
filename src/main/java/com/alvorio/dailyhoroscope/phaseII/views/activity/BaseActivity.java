package com.alvorio.dailyhoroscope.phaseII.views.activity;

/**
 * The base of the splash screen, injected through SplashActivityBase.
 */
public abstract class BaseActivity extends SplashActivityBase {
}
