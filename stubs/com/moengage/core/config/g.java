// Stand-in for MoEngage (not served): the shrunk name of the log config (level, enabled in
// release builds).
package com.moengage.core.config;

public final class g {
    public final int a;
    public final boolean b;

    public g(int level, boolean enabledForReleaseBuild) {
        this.a = level;
        this.b = enabledForReleaseBuild;
    }
}
