// Stand-in for MoEngage (not served): the shrunk name of the kinds of attributes.
package com.moengage.core.internal.model;

public enum d {
    DEVICE
}
