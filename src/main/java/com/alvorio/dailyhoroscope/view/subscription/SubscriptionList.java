/*
 * An activity inheriting everything from PredictionBaseActivity unchanged.
 */
package com.alvorio.dailyhoroscope.view.subscription;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

public class SubscriptionList extends PredictionBaseActivity {
}
