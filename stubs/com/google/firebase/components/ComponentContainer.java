// Stand-in for Firebase components' ComponentContainer (not served): the container a component
// factory builds from.
package com.google.firebase.components;

public interface ComponentContainer {
}
