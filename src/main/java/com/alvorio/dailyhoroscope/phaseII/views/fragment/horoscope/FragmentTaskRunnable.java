/*
 * Runs one of two fragment actions, chosen by kind: kind 0 calls the page script
 * nextItemPurchaseListener in a web fragment's web view, and any other kind calls onPageFinished
 * on a Bank fragment.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import androidx.fragment.app.Fragment;

import com.payu.custombrowser.Bank;

public final class FragmentTaskRunnable implements Runnable {
    /**
     * 0 selects the web fragment branch; every other value selects the Bank branch.
     */
    public final int kind;
    public final Fragment target;

    public FragmentTaskRunnable(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Fragment fragment = this.target;
        switch (kind) {
            case 0:
                HoroscopeWebFragment horoscopeWebFragment = (HoroscopeWebFragment) fragment;
                // Runs the page's nextItemPurchaseListener script with this fragment's price, as
                // the detail fragment does; this fragment keeps the price answer in sessionId.
                String url = new StringBuilder("javascript:nextItemPurchaseListener(").append(horoscopeWebFragment.sessionId).append(')').toString();
                // Needs the fragment's binding to be set when this runs; the call text has the
                // form javascript:nextItemPurchaseListener(value).
                horoscopeWebFragment.binding.webView.loadUrl(url);
                return;
            default:
                // For any kind but 0 the target must be a Bank, or this cast throws
                // ClassCastException.
                Bank bank = (Bank) fragment;
                String version = Bank.Version;
                bank.onPageFinished();
                return;
        }
    }
}
