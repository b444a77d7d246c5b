package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class ShippingDetailsActivity extends InjectableActivityE {
    public static int staticValue = 0;
}
