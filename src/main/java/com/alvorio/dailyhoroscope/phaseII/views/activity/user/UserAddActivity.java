package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

public class UserAddActivity extends BaseUserAddActivity {
}
