/*
 * An interface with no members, usable only as a type.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

public interface FragmentComponent {
}
