package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class LauncherActivity extends HiltBaseActivity {
}
