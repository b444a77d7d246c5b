// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// why a campaign's evaluation ended.
package com.moengage.trigger.evaluator.internal.models;

public enum c {
    SECONDARY_PATH_TIME_EXPIRED
}
