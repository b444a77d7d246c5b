/*
 * Declares an activity adding nothing to PredictionBaseActivity's behavior.
 */
package com.alvorio.dailyhoroscope.view.prediction.useractivity;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

public class UserListAll extends PredictionBaseActivity {
}
