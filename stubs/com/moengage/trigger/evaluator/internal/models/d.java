// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// the modules whose campaigns it evaluates.
package com.moengage.trigger.evaluator.internal.models;

public enum d {
    IN_APP
}
