/*
 * Declares one refresh3 callback with no arguments for implementers.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface Refreshable2 {

    void refresh3();
}
