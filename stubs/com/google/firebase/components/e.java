// Stand-in for Firebase components (not served): the shrunk name of ComponentFactory (c = create).
package com.google.firebase.components;

public interface e {
    Object c(t container);
}
