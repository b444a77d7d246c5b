/*
 * A screen that adds nothing to PredictionBaseActivity's offline snackbar handling.
 */
package com.alvorio.dailyhoroscope.view.prediction.activity;

public class DownloadSampleActivity extends PredictionBaseActivity {
}
