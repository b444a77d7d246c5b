package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class YourOrdersActivity extends InjectableActivity {
}
