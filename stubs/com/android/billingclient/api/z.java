// A Bundle helper that the shrinker placed among the billing library's classes: b(key, value)
// makes a Bundle with that one string.
package com.android.billingclient.api;

import android.os.Bundle;

public final class z {
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
