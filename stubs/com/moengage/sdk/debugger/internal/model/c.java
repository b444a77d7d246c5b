// Stand-in for MoEngage's debugger (not served): the shrunk name of the ways a message is shown.
package com.moengage.sdk.debugger.internal.model;

public enum c {
    TOAST
}
