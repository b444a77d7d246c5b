package com.alvorio.dailyhoroscope.phaseII.views.activity

/** One of the user's horoscope profiles. */
typealias ProfileData = com.alvorio.dailyhoroscope.model.UserVarients
