// Stand-in for Firebase Crashlytics (not served): the shrunk name of a crash report with its
// session id (c) and file (b).
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class h0 {
    private final String sessionId;
    private final File file;

    public h0(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String c() {
        return sessionId;
    }

    public File b() {
        return file;
    }
}
