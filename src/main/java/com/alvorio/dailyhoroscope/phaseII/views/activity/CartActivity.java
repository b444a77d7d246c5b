package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class CartActivity extends CartActivityBase {
}
