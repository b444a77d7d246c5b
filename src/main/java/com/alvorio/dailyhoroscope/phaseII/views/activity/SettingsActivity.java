package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class SettingsActivity extends InjectableActivityD {
}
