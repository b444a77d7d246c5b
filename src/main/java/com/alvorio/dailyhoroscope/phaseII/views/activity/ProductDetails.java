package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class ProductDetails extends InjectableActivityB {
}
