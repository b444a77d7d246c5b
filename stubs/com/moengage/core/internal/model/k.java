// Stand-in for MoEngage (not served): the shrunk name of the kinds of device.
package com.moengage.core.internal.model;

public enum k {
    MOBILE, TABLET
}
