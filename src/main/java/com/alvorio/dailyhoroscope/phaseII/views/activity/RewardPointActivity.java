package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.alvorio.dailyhoroscope.databinding.RewardPointBinding;

/**
 * The user's reward points.
 */
public class RewardPointActivity extends InjectableActivityC {
    public static int g = 0;

    public RewardPointBinding binding;
}
