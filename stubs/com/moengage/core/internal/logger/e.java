// Stand-in for MoEngage (not served): the shrunk name of the logger's JSON settings (a_4).
package com.moengage.core.internal.logger;

import kotlinx.serialization.json.Json;

public final class e {
    public static final Json a_4 = Json.Default;
}
