// Stand-in for MoEngage's debugger (not served): the shrunk name of the debug log's states.
package com.moengage.sdk.debugger.internal.model;

public enum b {
    ENABLED, DISABLED
}
