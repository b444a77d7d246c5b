package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

public class UserEditActivity extends BaseUserEditActivity {
}
