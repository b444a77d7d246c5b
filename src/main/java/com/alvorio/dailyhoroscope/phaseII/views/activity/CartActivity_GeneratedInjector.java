package com.alvorio.dailyhoroscope.phaseII.views.activity;

/**
 * Declares how a CartActivity instance gets its dependencies injected.
 */
public interface CartActivity_GeneratedInjector {
    void injectCartActivity(CartActivity cartActivity);
}
