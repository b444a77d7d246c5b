// Stand-in for Firebase concurrent's thread factory (not served), under its shrunk name: the
// priority (c) and StrictMode policy (d) its threads run with.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public final class a {
    public int c;
    public StrictMode.ThreadPolicy d;
}
