// Stand-in for MoEngage (not served): the shrunk name of the logger's companion object.
package com.moengage.core.internal.logger;

public final class a {
}
