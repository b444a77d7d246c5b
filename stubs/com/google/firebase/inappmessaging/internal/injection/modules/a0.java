// Stand-in for Firebase In-App Messaging (not served): the shrunk name of one of its injection
// modules (a = what it provides).
package com.google.firebase.inappmessaging.internal.injection.modules;

public final class a0 {
    public Object a;
}
