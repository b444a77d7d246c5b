/*
 * Adds nothing to PredictionBaseActivity; the consultation dialog's first option opens it.
 */
package com.alvorio.dailyhoroscope.view.consultancy.activity;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

public class AstrologerDetails extends PredictionBaseActivity {
}
