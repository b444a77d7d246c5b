// Stand-in for Firebase In-App Messaging (not served), under the shrunk name its display
// pipeline uses in the code merged into the app: a campaign tracker.
package com.google.firebase.inappmessaging.internal;

public final class n1 {
}
