package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class ShippingDetailsActivity extends InjectableActivityE {
}
