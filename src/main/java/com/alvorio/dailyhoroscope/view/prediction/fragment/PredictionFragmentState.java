package com.alvorio.dailyhoroscope.view.prediction.fragment;

/**
 * How the prediction screen is shown: 1 keeps the launcher's app bar as it is.
 */
public final class PredictionFragmentState {
    public static int displayMode = 0;
}
