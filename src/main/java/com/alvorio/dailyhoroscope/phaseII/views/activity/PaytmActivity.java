package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class PaytmActivity extends InjectableActivityA {
}
