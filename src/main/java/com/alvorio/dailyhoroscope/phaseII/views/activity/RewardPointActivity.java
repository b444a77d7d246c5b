/*
 * Shows the reward_points preference exactly as stored, with no number formatting. The points
 * button is wired to RewardOrLoginClickListener and the back view to FinishClickListener, each
 * given this activity and 0.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.RewardPointBinding;
import com.alvorio.horoscope.kannada.R;

/**
 * The user's reward points, as stored (pref reward_points).
 */
public class RewardPointActivity extends RewardPointActivityBase {
    public static int g = 0;

    public RewardPointBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RewardPointBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.reward_points_text)).setText(SharedPreferenceMethods.getFromSharedPreference(this, "reward_points"));
        // The 0 is passed on as given; what it selects is up to the listener class.
        findViewById(R.id.reward_points_button).setOnClickListener(new RewardOrLoginClickListener(this, 0));
        findViewById(R.id.reward_back).setOnClickListener(new FinishClickListener(this, 0));
    }
}
