package com.alvorio.dailyhoroscope.phaseII.views.activity;

public class ComboProductDetails extends ComboProductDetailsBase {
}
