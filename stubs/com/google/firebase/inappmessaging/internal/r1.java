// Stand-in for Firebase In-App Messaging (not served), under the shrunk name its display
// pipeline uses in the code merged into the app: the step for a message type the display does not support.
package com.google.firebase.inappmessaging.internal;

public final class r1 {
    public r1(t1 display) {
    }
}
