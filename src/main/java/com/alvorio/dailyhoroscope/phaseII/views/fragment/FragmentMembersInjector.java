/*
 * An empty interface; implementers gain its type and nothing else.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment;

public interface FragmentMembersInjector {
}
