// Stand-in for MoEngage (not served): the shrunk name of a batch of events being reported.
package com.moengage.core.internal.model.reports;

public final class f {
}
