// Stand-in for MoEngage (not served): the shrunk name of the remote logger: the batches of log
// lines waiting to be sent (g) and the flag set while they are sent (h).
package com.moengage.core.internal.logger;

import android.content.Context;

import com.moengage.core.internal.model.z;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class m {
    public Context a;
    public z b;
    public final LinkedBlockingQueue<List<String>> g = new LinkedBlockingQueue<>();
    public final com.google.firebase.auth.internal.r h = new com.google.firebase.auth.internal.r();
}
