// Stand-in for MoEngage (not served): the shrunk name of the holder of the cards module's handler
// (a_4; null while the module is absent, as here).
package com.moengage.core.internal.cards;

public final class d {
    public static a a_4;
}
