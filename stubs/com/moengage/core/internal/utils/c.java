// Stand-in for MoEngage (not served): the shrunk name of its utilities; e cancels a scheduled job.
package com.moengage.core.internal.utils;

import android.app.job.JobScheduler;
import android.content.Context;

import com.moengage.core.internal.model.z;

public final class c {
    public static void e(int jobId, Context context, z sdkInstance) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) scheduler.cancel(jobId);
    }
}
