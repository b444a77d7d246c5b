package com.alvorio.dailyhoroscope.phaseII.views.activity;

/**
 * The base of the splash screen, injected through HiltBaseActivity2.
 */
public abstract class BaseActivity extends HiltBaseActivity2 {
}
