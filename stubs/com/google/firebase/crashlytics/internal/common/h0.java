// Stand-in for Firebase Crashlytics (not served): the shrunk name of a crash report with its
// session id (c) and file (b).
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class h0 {
    private String sessionId;
    private File file;

    public String c() {
        return sessionId;
    }

    public File b() {
        return file;
    }
}
