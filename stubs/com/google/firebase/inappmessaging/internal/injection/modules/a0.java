// Stand-in for Firebase In-App Messaging (not served): the shrunk name of one of its injection
// modules (a = what it provides).
package com.google.firebase.inappmessaging.internal.injection.modules;

public final class a0 {
    public final Object a;

    public a0(Object provided) {
        this.a = provided;
    }
}
