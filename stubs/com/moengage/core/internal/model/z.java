// Stand-in for MoEngage (not served): the shrunk name of an SDK instance: its meta (a, the app id
// a.a), init config (b), remote config (c), logger (d) and task handler (e); what the app tracks
// through it is kept in `tracked` and logged.
package com.moengage.core.internal.model;

import com.moengage.core.internal.executor.e;
import com.moengage.core.internal.initialisation.i;
import com.moengage.core.internal.logger.h;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class z {
    public final x a;
    public final i b = new i();
    public final w c = new w();
    public final h d = new h();
    public final e e = new e();

    /** Each event, attribute and identity change tracked through this instance, in order. */
    public final List<String> tracked = new CopyOnWriteArrayList<>();

    public z() {
        this("default");
    }

    public z(String appId) {
        this.a = new x(appId);
    }

    public void record(String entry) {
        tracked.add(entry);
        h.b(d, 0, null, null, () -> entry, 7);
    }
}
