// Stand-in for Firebase components (not served): the shrunk name of ComponentContainer.
package com.google.firebase.components;

public interface t extends ComponentContainer {
}
