// Stand-in: PayU checkout's helpers: network state, messages, dialogs and answers shown to the user.
package com.payu.ui.model.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.payu.ui.model.models.ResponseModel;

public final class ConnectionUtils {
    public static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showMessage(String message, int drawableId, Activity activity) {
        if (activity != null) {
            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            TextView text = new TextView(activity);
            text.setText(message);
            text.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            toast.setView(text);
            toast.show();
        }
    }

    public static void showDialog(String message, int drawableId, Activity activity) {
        if (message != null && activity != null) {
            new AlertDialog.Builder(activity).setIcon(drawableId).setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }

    public static void handleResponse(Activity activity, View responseView, TextView responseLabel, ResponseModel response) {
        responseLabel.setText(response.message);
        responseView.setVisibility(View.VISIBLE);
    }
}
