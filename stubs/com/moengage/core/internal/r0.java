// Stand-in for MoEngage (not served): the shrunk name of the SDK instance registry; c is the
// default instance (null would make every tracking call skip).
package com.moengage.core.internal;

import com.moengage.core.internal.model.z;

public final class r0 {
    public static z c = new z();
}
