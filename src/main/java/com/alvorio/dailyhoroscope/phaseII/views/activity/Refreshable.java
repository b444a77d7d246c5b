/*
 * Declares one callback, refresh2, so callers can ask an implementer to refresh without knowing
 * its class.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public abstract interface Refreshable
{
    public abstract void refresh2();
}
