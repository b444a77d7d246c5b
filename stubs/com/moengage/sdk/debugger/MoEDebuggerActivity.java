// Stand-in for MoEngage's debugger screen (not served): its view model (q), the chosen log timing
// in minutes (o) and Y, which shows a message.
package com.moengage.sdk.debugger;

import android.app.Activity;
import android.widget.Toast;

import com.moengage.sdk.debugger.internal.model.c;
import com.moengage.sdk.debugger.internal.viewmodel.k;

public class MoEDebuggerActivity extends Activity {
    public k q;
    public int o = 30;

    public void Y(String message, c kind) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
