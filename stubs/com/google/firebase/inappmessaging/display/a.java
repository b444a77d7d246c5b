// Stand-in for Firebase In-App Messaging (not served), under the shrunk name its display
// pipeline uses in the code merged into the app: the step that shows a message.
package com.google.firebase.inappmessaging.display;

import com.google.firebase.inappmessaging.internal.t1;
import com.google.firebase.inappmessaging.model.n;

public final class a {
    public a(t1 display, n message) {
    }
}
