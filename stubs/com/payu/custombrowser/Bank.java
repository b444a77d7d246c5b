// Stand-in: PayU custom browser's bank page fragment (a payment service's UI, not rebuilt): the
// members the app's classes call, which do nothing here.
package com.payu.custombrowser;

import androidx.fragment.app.Fragment;

public class Bank extends Fragment {
    public static String Version;

    public void onPageFinished() {
    }

    public static void m(Bank bank) {
    }

    public static void q(Bank bank) {
    }
}
