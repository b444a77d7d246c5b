package com.alvorio.dailyhoroscope.view.prediction.fragment;

/**
 * The prediction fragment's companion object; it has no members the app calls.
 */
public final class PredictionFragmentCompanion {
}
