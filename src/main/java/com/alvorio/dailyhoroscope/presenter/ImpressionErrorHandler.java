/*
 * Appends three string resources to a list, and as an RxJava Consumer passes the received
 * Throwable's message to p0.logw.
 */
package com.alvorio.dailyhoroscope.presenter;

import android.content.Context;

import com.android.billingclient.api.p0;

import java.util.ArrayList;

public final class ImpressionErrorHandler implements io.reactivex.functions.Consumer {

    /**
     * Strings are appended first, second, third, whatever the parameter order; an unknown id makes
     * getString throw, leaving the earlier strings already added.
     */
    public static void addStringResources(Context context, int firstResId, ArrayList arrayList, int secondResId, int thirdResId) {
        arrayList.add(context.getString(firstResId));
        arrayList.add(context.getString(secondResId));
        arrayList.add(context.getString(thirdResId));
    }

    @Override
    public void accept(Object t) {
        // A non-Throwable argument throws ClassCastException; a null message is concatenated as
        // the text null.
        p0.logw("Impression store read fail: " + ((Throwable) t).getMessage());
    }
}
