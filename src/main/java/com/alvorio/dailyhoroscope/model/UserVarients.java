package com.alvorio.dailyhoroscope.model;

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
}
