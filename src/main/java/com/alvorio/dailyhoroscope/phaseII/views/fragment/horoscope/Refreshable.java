/*
 * Declares a single no-argument refresh() operation for implementers to provide.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

public interface Refreshable {

    void refresh();

}
