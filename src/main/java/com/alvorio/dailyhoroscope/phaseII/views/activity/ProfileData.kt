package com.alvorio.dailyhoroscope.phaseII.views.activity

class ProfileData
