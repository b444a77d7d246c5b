// Stand-in for Firebase In-App Messaging (not served), under the shrunk name its display
// pipeline uses in the code merged into the app: the step that ignores a display error for a message.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.n;

public final class q1 {
    public q1(o1 pipe, n message) {
    }
}
