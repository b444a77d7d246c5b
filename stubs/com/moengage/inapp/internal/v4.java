// Stand-in for MoEngage in-app (not served): the shrunk name of the handler that shows a test
// campaign: d finds its meta in the repository, b builds its payload, c_3.b_4 shows a non-nudge.
package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;

public final class v4 {
    public final Context a;
    public final z b;
    public final Display c_3;

    public v4(Context context, z sdkInstance) {
        this.a = context;
        this.b = sdkInstance;
        this.c_3 = new Display(z2.b(sdkInstance));
    }

    public com.moengage.inapp.internal.model.meta.f d(String campaignId) {
        return campaignId == null ? null : z2.e(a, b).a(campaignId);
    }

    public com.moengage.inapp.internal.model.g b(com.moengage.inapp.internal.model.meta.f campaign, Object extras) {
        return new com.moengage.inapp.internal.model.g(campaign.a);
    }

    public static final class Display {
        public final Shower b_4;

        Display(f1 viewHandler) {
            this.b_4 = new Shower(viewHandler);
        }
    }

    public static final class Shower {
        private final f1 viewHandler;

        Shower(f1 viewHandler) {
            this.viewHandler = viewHandler;
        }

        public void c(Context context, com.moengage.inapp.internal.model.meta.f campaign,
                      com.moengage.inapp.internal.model.g payload) {
            viewHandler.l(context, campaign, payload, null);
        }
    }
}
