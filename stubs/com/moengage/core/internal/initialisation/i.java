// Stand-in for MoEngage (not served): the shrunk name of an instance's init config (l_2.b.a_4 =
// whether location tracking is on; e_3 = the log config).
package com.moengage.core.internal.initialisation;

import com.moengage.core.config.g;
import com.moengage.core.config.h;

public final class i {
    public final h l_2 = new h();
    public g e_3 = new g(3, false);
}
