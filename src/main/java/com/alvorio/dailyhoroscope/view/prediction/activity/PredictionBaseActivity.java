package com.alvorio.dailyhoroscope.view.prediction.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens.
 */
public abstract class PredictionBaseActivity extends AppCompatActivity {
}
