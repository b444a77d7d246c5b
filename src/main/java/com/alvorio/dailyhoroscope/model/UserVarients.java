package com.alvorio.dailyhoroscope.model;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;

import app.horoscope.core.model.UserProfile;

import java.util.Date;

/**
 * One horoscope profile: the person's name, gender and birth details.
 */
public class UserVarients implements UserProfile {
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

    /** The time of birth, "HH:mm:ss". */
    public String userTob = "";
    /** The birth place as JSON: place_name, time_zone ("5.30"), timeCorrection, latitude_deg/_min, lat_dir, longitude_deg/_min, long_dir. */
    public String placeJson;

    @Override
    public String getName() {
        return userName;
    }

    @Override
    public String getGender() {
        return userGender;
    }

    @Override
    public String getDateOfBirth() {
        return userDob;
    }

    @Override
    public String getPlaceOfBirth() {
        return userPob;
    }

    @Override
    public String getUserTob() {
        return userTob;
    }

    @Override
    public String getJson() {
        return placeJson;
    }

    @Override
    public String horoscopeStyle() {
        return horoscopeStyle;
    }
}
