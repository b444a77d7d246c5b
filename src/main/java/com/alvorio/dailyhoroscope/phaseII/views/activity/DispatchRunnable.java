/*
 * Runs one of three jobs chosen by type, casting target and argument to what that job needs. Type
 * 0 finishes the splash screen: it turns the background and title white, starts the passed
 * Animation, and 500 ms later posts a TriggerEvaluatorRunnable of type 0. Type 1 loads the passed
 * URL into a HoroscopeDetailFragment's WebView after clearing its cache and configuring it. Any
 * other type takes a MoEngage trigger evaluator and a list of campaign entries and checks each
 * entry against the evaluator's existing records.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.alvorio.dailyhoroscope.databinding.ActivitySplashBinding;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeDetailFragment;
import com.alvorio.horoscope.kannada.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;


import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    /**
     * Picks the job in run(); target and argument must match that case's casts, or run throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int i2, Object obj, Object obj2) {
        this.type = i2;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.type) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                Animation animation = (Animation) argument;
                ActivitySplashBinding activitySplashBinding = splashActivity.binding;
                activitySplashBinding.splashRoot.setBackgroundColor(ContextCompat.getColor(splashActivity, R.color.white));
                activitySplashBinding.tvHoro.setTextColor(ContextCompat.getColor(splashActivity, R.color.white));
                activitySplashBinding.tvHoro.startAnimation(animation);
                // The handler uses the main looper, so after the 500 ms delay navigation runs on
                // the UI thread wherever this runnable ran.
                new Handler(Looper.getMainLooper()).postDelayed(new TriggerEvaluatorRunnable(splashActivity, 0), 500L);
                return;
            case 1:
                HoroscopeDetailFragment horoscopeDetailFragment = (HoroscopeDetailFragment) target;
                String url = (String) argument;
                // clearCache(true) also drops the disk-cached files, so the page is fetched again
                // rather than served from an earlier load.
                horoscopeDetailFragment.binding.webView.clearCache(true);
                // Configuration comes before loadUrl so its settings apply to this load.
                horoscopeDetailFragment.configureWebView(horoscopeDetailFragment.binding.webView);
                // The progress bar is shown before loadUrl starts the request.
                horoscopeDetailFragment.binding.progressBar.setVisibility(View.VISIBLE);
                horoscopeDetailFragment.binding.webView.loadUrl(url);
                return;
            default:
                com.moengage.trigger.evaluator.internal.b evaluator = (com.moengage.trigger.evaluator.internal.b) target;
                List<com.moengage.trigger.evaluator.internal.models.k> list = (List) argument;
                com.moengage.core.internal.model.z sdkInstance = evaluator.b_4;
                try {
                    LinkedHashMap repositoryCache = com.moengage.trigger.evaluator.internal.l3.a;
                    com.moengage.trigger.evaluator.internal.repository.a repository = com.moengage.trigger.evaluator.internal.l3.c(evaluator.a_4, sdkInstance);
                    ArrayList arrayList = new ArrayList();
                    // Each entry supplies a campaign id, its JSON and a last-update value. It
                    // falls into one of three cases, depending on the record found for this module
                    // and id.
                    for (com.moengage.trigger.evaluator.internal.models.k campaign : list) {
                        final String campaignId = campaign.a;
                        final JSONObject jSONObject = campaign.b;
                        final long lastUpdate = campaign.c;
                        com.moengage.trigger.evaluator.internal.a3 campaignCache = evaluator.e;
                        com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.v0(evaluator, campaignId, jSONObject, lastUpdate), 7);
                        // Every id is collected whichever case applies, and the whole list goes to
                        // the delete task after the loop.
                        arrayList.add(campaignId);
                        final com.moengage.trigger.evaluator.internal.models.e existing = campaignCache.d(evaluator.c_3, campaignId);
                        // No record yet: the trigger JSON is parsed, and a new record is built and
                        // handed to both campaignCache and repository.
                        if (existing == null) {
                            com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.w0(evaluator), 7);
                            Set<com.moengage.trigger.evaluator.internal.models.h> parseTrigger = new com.moengage.trigger.evaluator.internal.g1(sdkInstance).b(jSONObject);
                            com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.x0(evaluator, parseTrigger), 7);
                            com.moengage.trigger.evaluator.internal.models.d module = evaluator.c_3;
                            // Without a trigger_wait_time object the wait period is -1; with one,
                            // wait_period is multiplied by 1000, so 30 becomes 30000.
                            boolean has = jSONObject.has("trigger_wait_time");
                            long waitPeriod;
                            if (has) {
                                waitPeriod = jSONObject.getJSONObject("trigger_wait_time").getLong("wait_period") * 1000;
                            } else {
                                waitPeriod = -1;
                            }
                            com.moengage.trigger.evaluator.internal.models.e record = new com.moengage.trigger.evaluator.internal.models.e(module, campaignId, lastUpdate, parseTrigger, -1L, waitPeriod, -1, null);
                            campaignCache.a(record);
                            repository.l(record);
                            com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.y0(evaluator), 7);
                        } else if (existing.c == lastUpdate) {
                            // A record with the same last-update value is left unchanged.
                            com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.z0(evaluator, campaignId), 7);
                        } else {
                            com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.a1(evaluator, campaignId), 7);
                            // A record with a different value is updated in place, and
                            // repository.j receives the new value together with the record's b
                            // field.
                            existing.c = lastUpdate;
                            repository.j(lastUpdate, existing.b);
                        }
                    }
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.b1(evaluator), 7);
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.o0(evaluator, arrayList), 7);
                    com.moengage.core.internal.executor.e executor = sdkInstance.e;
                    com.moengage.trigger.evaluator.internal.a deleteTask = new com.moengage.trigger.evaluator.internal.a(0, evaluator, arrayList);
                    // The delete task carrying the collected ids is handed to sdkInstance's
                    // executor under the tag TAG_TRG_EVL_DELETE_EXPIRED_CAMPAIGN_PATH.
                    executor.d(new com.moengage.core.internal.executor.d("TAG_TRG_EVL_DELETE_EXPIRED_CAMPAIGN_PATH", false, deleteTask));
                    evaluator.e.i(com.moengage.trigger.evaluator.internal.models.d.IN_APP);
                    evaluator.c();
                    return;
                } catch (Throwable th) {
                    // Any Throwable ends the job here: remaining entries are skipped, the delete
                    // task and the final two calls don't run, and changes made for earlier entries
                    // are not undone.
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 1, th, null, new com.moengage.trigger.evaluator.internal.c1(evaluator), 4);
                    return;
                }
        }
    }
}
