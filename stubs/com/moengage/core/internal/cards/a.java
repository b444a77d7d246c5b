// Stand-in for MoEngage's cards module (not served): the shrunk name of its handler (f = refresh
// the cards).
package com.moengage.core.internal.cards;

public interface a {
    void f();
}
