// Stand-in for MoEngage (not served): the shrunk name of the tracking config (b = its location
// part, whose a_4 says whether location is tracked).
package com.moengage.core.config;

public final class h {
    public final Location b = new Location();

    public static final class Location {
        public boolean a_4 = false;
    }
}
