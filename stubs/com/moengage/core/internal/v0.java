// Stand-in for MoEngage (not served): the shrunk name of an instance's cards handler (a = the
// instance).
package com.moengage.core.internal;

import com.moengage.core.internal.model.z;

public final class v0 {
    public z a;
}
