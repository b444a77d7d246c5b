// Stand-in for MoEngage (not served): the shrunk name of the push services a token comes from.
package com.moengage.core.internal.model;

public enum v {
    FCM, OEM_TOKEN
}
