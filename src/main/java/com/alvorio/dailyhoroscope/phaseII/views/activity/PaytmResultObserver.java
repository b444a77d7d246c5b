/*
 * Turns the result of a checksum request into a launch of the Paytm payment screen. On SUCCESS the
 * checksum string is combined with the stored order id, the activity's login id and amount, and
 * the view model's email into a parameter map. That map is wrapped in an order object and set on a
 * gateway service object. Depending on a context check, on whether the map is empty and on a flag,
 * the parameters are then copied into a Bundle and sent to PaytmPGActivity. On ERROR a
 * network-error snackbar is shown, and other statuses are ignored.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.utils.MapBuilder;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.PaytmViewModel;
import com.alvorio.horoscope.kannada.R;
import com.google.android.material.snackbar.Snackbar;
import com.paytm.pgsdk.PaytmPGActivity;

import java.util.HashMap;
import java.util.Map;

public final class PaytmResultObserver implements Observer
{
    public final PaytmActivity activity;

    public PaytmResultObserver(PaytmActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o)
    {
        Resource resource = (Resource)o;

        Status callbackStatus = resource.status;
        ApplicationInfo applicationInfo = null;

        switch (callbackStatus)
        {

            case SUCCESS:
                // The spinner is hidden before the gateway screen starts.
                activity.binding.progressBar.setVisibility(View.GONE);

                String parse = (String) resource.data;
                // The order id is read from shared preferences under payTm_taxid and used both as
                // ORDER_ID and in the callback URL, so both name the same order.
                String taxId = SharedPreferenceMethods.getFromSharedPreference(activity, "payTm_taxid");
                String callback_url = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + taxId;

                // Prepares the Paytm gateway service
                com.paytm.pgsdk.b paytmPGService;
                synchronized (com.paytm.pgsdk.b.class) {
                    paytmPGService = com.paytm.pgsdk.b.a();
                    paytmPGService.b = "https://securegw.paytm.in/theia/processTransaction";
                    com.paytm.pgsdk.o.a().b = true;
                }
                // MapBuilder.of seeds the map with MID and ORDER_ID and the remaining keys are
                // added one by one. CHECKSUMHASH carries the string delivered in resource.data.
                HashMap<String, String> paramMap = MapBuilder.of("MID", "YOUR_PAYTM_MERCHANT_ID",
                        "ORDER_ID", taxId);
                paramMap.put("CUST_ID", activity.loginId);
                paramMap.put("CHANNEL_ID", "WAP");
                paramMap.put("TXN_AMOUNT", activity.Amount);
                paramMap.put("WEBSITE", "samplestore");
                paramMap.put("CALLBACK_URL", callback_url);
                // The activity's viewModel holder is unwrapped with getValue and cast to
                // PaytmViewModel to read the email.
                paramMap.put("EMAIL", ((PaytmViewModel) activity.viewModel.getValue()).email);
                paramMap.put("CHECKSUMHASH", parse);
                paramMap.put("INDUSTRY_TYPE_ID", "Retail");
                com.paytm.pgsdk.a order = new com.paytm.pgsdk.a(paramMap);
                synchronized (paytmPGService) {
                    paytmPGService.a = order;

                    // The mid and order id are copied out only when the order holds a map; they
                    // are sent later as the mid and orderId extras.
                    if (paytmPGService.a.a != null) {

                        paytmPGService.e = paytmPGService.a.a.get("MID");
                        paytmPGService.f_3 = paytmPGService.a.a.get("ORDER_ID");
                    }
                }

                // Starts the payment screen
                synchronized (paytmPGService) {
                    try {
                        try {
                            applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        if (applicationInfo != null) {
                            applicationInfo.flags &= ApplicationInfo.FLAG_DEBUGGABLE;
                        }
                        // There are three exits. If the check on the activity fails, only
                        // paytmPGService.c() runs. If the order's map is null or empty, the
                        // activity is told that parameters are missing. Otherwise the Intent is
                        // built only while paytmPGService.c is false.
                        if (!com.paytm.pgsdk.f.d(activity)) {
                            paytmPGService.c();
                        } else if (paytmPGService.a != null && (paytmPGService.a.a == null || paytmPGService.a.a.size() <= 0)) {
                            activity.onPaymentParamsMissing();
                        } else if (!paytmPGService.c) {
                            Bundle extras = new Bundle();

                            if (paytmPGService.a != null) {
                                // Every map entry is copied as a string extra, so all order
                                // parameters reach the payment screen under the Parameters key.
                                for (Map.Entry entry : paytmPGService.a.a.entrySet()) {
                                    entry.getKey();
                                    entry.getValue();
                                    extras.putString((String) entry.getKey(), (String) entry.getValue());
                                }


                            }

                            Intent intent = new Intent(activity, PaytmPGActivity.class);
                            intent.putExtra("mid", paytmPGService.e);
                            intent.putExtra("orderId", paytmPGService.f_3);
                            intent.putExtra("Parameters", extras);
                            intent.putExtra("HIDE_HEADER", true);
                            intent.putExtra("SEND_ALL_CHECKSUM_RESPONSE_PARAMETERS_TO_PG_SERVER", true);

                            // The flag is set true before startActivity, so a later SUCCESS on the
                            // same service object skips this branch while the flag stays true.
                            paytmPGService.c = true;
                            paytmPGService.d = activity;
                            com.paytm.pgsdk.o callbackHolder = com.paytm.pgsdk.o.a();
                            // The activity is stored on both the service and the holder before the
                            // screen is launched.
                            callbackHolder.a = activity;

                            activity.startActivity(intent);

                        }

                    } catch (Exception e) {
                        // An exception from preparing or starting the screen is handled here and
                        // not rethrown, so the observer returns normally.
                        paytmPGService.c();
                        com.paytm.pgsdk.f.e(e);
                    }
                }

                break;
            case ERROR:
                // ERROR only hides the spinner and shows the snackbar; no payment state is
                // touched.
                activity.binding.progressBar.setVisibility(View.GONE);
                Snackbar.make(activity.binding.rootView, activity.getString(R.string.network_error), Snackbar.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
