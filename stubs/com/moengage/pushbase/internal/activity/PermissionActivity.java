// Stand-in for MoEngage push's permission screen (not served): the activity that asks for the
// notification permission (c = its request code) and the log messages of its result (f to i).
package com.moengage.pushbase.internal.activity;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public class PermissionActivity extends Activity {
    public static int c = 1001;

    public static final class f implements Function0<String> {
        public f(PermissionActivity activity) {
        }

        @Override
        public String invoke() {
            return "push permission: granted";
        }
    }

    public static final class g implements Function0<String> {
        public g(PermissionActivity activity) {
        }

        @Override
        public String invoke() {
            return "push permission: denied";
        }
    }

    public static final class h implements Function0<String> {
        public h(PermissionActivity activity) {
        }

        @Override
        public String invoke() {
            return "push permission: finishing";
        }
    }

    public static final class i implements Function0<String> {
        public i(PermissionActivity activity) {
        }

        @Override
        public String invoke() {
            return "push permission: handling the result failed";
        }
    }
}
