// Stand-in for MoEngage in-app (not served): the shrunk name of a nudge's view (j = the animation
// a click on it starts).
package com.moengage.inapp.internal.engine.nudges;

import android.animation.Animator;

public final class h0 {
    public Animator j;
}
