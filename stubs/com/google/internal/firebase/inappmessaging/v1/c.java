// Stand-in for Firebase In-App Messaging's protocol (not served): the shrunk name of a campaign
// response.
package com.google.internal.firebase.inappmessaging.v1;

public final class c {
}
