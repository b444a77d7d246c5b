package com.alvorio.dailyhoroscope.data.repository;

import android.content.Context;

public final class ReportsRepository {
    public final Context context;

    public ReportsRepository(Context context) {
        this.context = context;
    }
}
