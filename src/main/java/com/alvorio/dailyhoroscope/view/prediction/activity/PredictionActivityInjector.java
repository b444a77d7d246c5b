/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.alvorio.dailyhoroscope.view.prediction.activity;

public interface PredictionActivityInjector {
}
