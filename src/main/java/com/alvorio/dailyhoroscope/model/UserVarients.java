package com.alvorio.dailyhoroscope.model;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;

import java.util.Date;

/**
 * One horoscope profile: the person's name, gender and birth details.
 */
public class UserVarients {
    public long userId;
    public String userName = "";
    public String userGender = "";
    public String userDob = "";
    public Date userDobDateTime;
    public String userPob = "";
    public String horoscopeStyle = "0";
    public String currentLocation = "";

    /** Whether the user wants the daily notifications (kept as a setting). */
    public static void setEnableNotifications(Context context, boolean enabled) {
        SharedPreferenceMethods.setBoolean(context, "enableNotifications", enabled);
    }
}
