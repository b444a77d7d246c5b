// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// the registry of each SDK instance's campaign repository.
package com.moengage.trigger.evaluator.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;

import java.util.LinkedHashMap;

public final class l3 {
    public static final LinkedHashMap<z, com.moengage.trigger.evaluator.internal.repository.a> a = new LinkedHashMap<>();

    public static synchronized com.moengage.trigger.evaluator.internal.repository.a c(Context context, z sdkInstance) {
        com.moengage.trigger.evaluator.internal.repository.a repository = a.get(sdkInstance);
        if (repository == null) {
            repository = new com.moengage.trigger.evaluator.internal.repository.a();
            a.put(sdkInstance, repository);
        }
        return repository;
    }
}
