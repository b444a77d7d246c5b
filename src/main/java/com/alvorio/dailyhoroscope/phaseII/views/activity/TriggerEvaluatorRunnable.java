/*
 * Runs one of two jobs chosen by type. Type 0 is posted by DispatchRunnable 500 ms after the
 * splash animation starts; it sets routeOnResume on the SplashActivity and then calls
 * navigateNext. Any other type takes a MoEngage trigger evaluator and, for its module, passes each
 * number from repository.i to utils.c.e. It then calls repository.f and evaluator.e.c with that
 * same module.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

public final class TriggerEvaluatorRunnable implements Runnable {

    public final int type;
    public final Object target;

    public TriggerEvaluatorRunnable(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) obj;
                // Set first so that navigateNext runs with it already true.
                splashActivity.routeOnResume = true;
                splashActivity.navigateNext();
                return;
            default:
                com.moengage.trigger.evaluator.internal.b evaluator = (com.moengage.trigger.evaluator.internal.b) obj;
                Context context = evaluator.a_4;
                com.moengage.trigger.evaluator.internal.models.d module = evaluator.c_3;
                com.moengage.core.internal.model.z sdkInstance = evaluator.b_4;
                try {
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.d(evaluator), 7);
                    com.moengage.trigger.evaluator.internal.repository.a repository = com.moengage.trigger.evaluator.internal.l3.c(context, sdkInstance);
                    // The loop finishes before repository.f runs. A Throwable anywhere skips the
                    // remaining steps and goes to the catch.
                    for (Number number : repository.i(module)) {
                        com.moengage.core.internal.utils.c.e(number.intValue(), context, sdkInstance);
                    }
                    repository.f(module);
                    evaluator.e.c(module);
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.e(evaluator), 7);
                    return;
                } catch (Throwable th) {
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 1, th, null, new com.moengage.trigger.evaluator.internal.f(evaluator), 4);
                    return;
                }
        }
    }
}
