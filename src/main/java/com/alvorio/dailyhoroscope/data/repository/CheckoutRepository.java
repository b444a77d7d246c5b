package com.alvorio.dailyhoroscope.data.repository;

import android.content.Context;

public final class CheckoutRepository {
    public final Context context;

    public CheckoutRepository(Context context) {
        this.context = context;
    }
}
