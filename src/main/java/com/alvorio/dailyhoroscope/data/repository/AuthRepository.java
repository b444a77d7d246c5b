package com.alvorio.dailyhoroscope.data.repository;

import android.content.Context;

public final class AuthRepository {
    public final Context context;

    public AuthRepository(Context context) {
        this.context = context;
    }
}
