/*
 * Runs the page script navigateToHead in a binding's web view with the current
 * HoroscopeWebFragment.headTag.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import com.alvorio.dailyhoroscope.databinding.WebViewProgressBinding;


public final class NavigateHeadRunnable implements Runnable {
    public final WebViewProgressBinding binding;

    public NavigateHeadRunnable(WebViewProgressBinding webViewProgressBinding) {
        this.binding = webViewProgressBinding;
    }

    @Override
    public final void run() {
        WebViewProgressBinding webViewProgressBinding = this.binding;
        try {
            // headTag is read when run executes, not when the runnable is built, and it goes
            // inside single quotes without escaping.
            webViewProgressBinding.webView.loadUrl("javascript:navigateToHead('" + HoroscopeWebFragment.headTag + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
