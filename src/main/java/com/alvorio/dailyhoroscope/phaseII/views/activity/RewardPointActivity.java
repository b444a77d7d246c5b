package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class RewardPointActivity extends InjectableActivityC {
}
