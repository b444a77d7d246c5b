// Stand-in for MoEngage (not served): the shrunk name of the user-gender values.
package com.moengage.core.model;

public enum i {
    MALE, FEMALE
}
