/*
 * Holds only the context given at construction, and answers the user-id question by passing that
 * context to StaticMethods.
 */
package com.alvorio.dailyhoroscope.data.repository;

import android.content.Context;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;

public final class AuthRepository {
    public final Context context;

    public AuthRepository(Context context) {
        this.context = context;
    }

    /** The signed-up user's id on the app's server. */
    public String getUserId() {
        return StaticMethods.GetServerUserId(context);
    }
}
