// Stand-in: PayU custom browser's bank page fragment (a payment service's UI, not rebuilt): the
// members the app's merged classes call; it keeps whether the page finished loading.
package com.payu.custombrowser;

import androidx.fragment.app.Fragment;

public class Bank extends Fragment {
    public static String Version;
    public boolean pageFinished;

    public void onPageFinished() {
        pageFinished = true;
    }

    public static void m(Bank bank) {
    }

    public static void q(Bank bank) {
    }
}
