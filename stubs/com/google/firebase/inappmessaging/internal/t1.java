// Stand-in for Firebase In-App Messaging (not served), under the shrunk name its display
// pipeline uses in the code merged into the app: the display (d_3 = the default pipe, b = its no-op tracker).
package com.google.firebase.inappmessaging.internal;

public final class t1 {
    public static final o1 d_3 = new o1();
    private final n1 noOp = new n1();

    public n1 b() {
        return noOp;
    }
}
