package com.alvorio.module.findastro;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The FindAstro page.
 */
public class FindAstroFragment extends Fragment {

    /** Offline: the page gives way to the no-network view. */
    public void showNetworkError() {
        FindAstroViews.webView.setVisibility(View.GONE);
        FindAstroViews.noNetworkView.setVisibility(View.VISIBLE);
    }
}
