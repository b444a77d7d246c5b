package com.alvorio.dailyhoroscope.view.prediction.activity;

/**
 * Where the user asks for the account to be deleted.
 */
public class AccountDeletionActivity extends PredictionBaseActivity {
}
