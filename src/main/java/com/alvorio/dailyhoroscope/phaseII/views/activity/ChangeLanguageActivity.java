package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class ChangeLanguageActivity extends ChangeLanguageActivityBase {
}
