package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

public class LoginActivity extends BaseLoginActivity {
}
