// Stand-in for MoEngage (not served): the shrunk name of its utilities: e cancels a scheduled job,
// y and A tell whether the SDK and the instance are enabled, i the kind of device.
package com.moengage.core.internal.utils;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Configuration;

import com.moengage.core.internal.model.k;
import com.moengage.core.internal.model.z;

public final class c {
    public static void e(int jobId, Context context, z sdkInstance) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) scheduler.cancel(jobId);
    }

    public static boolean y(Context context, z sdkInstance) {
        return sdkInstance.c.a;
    }

    public static boolean A(Context context, z sdkInstance) {
        return sdkInstance.c.a;
    }

    public static k i(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? k.TABLET : k.MOBILE;
    }
}
