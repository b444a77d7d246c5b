// Stand-in for MoEngage (not served): the shrunk name of the log config, made with a level and
// whether it logs in release builds; nothing reads them here.
package com.moengage.core.config;

public final class g {
    public g(int level, boolean enabledForReleaseBuild) {
    }
}
