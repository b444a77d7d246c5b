package com.alvorio.module.findastro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvorio.dailyhoroscope.phaseII.views.activity.ActionClickListener;

/**
 * The FindAstro page: its web view loads while online; offline, a retry button loads it again.
 */
public class FindAstroFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.findastro_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FindAstroViews.webView = view.findViewById(R.id.findastrowebview);
        FindAstroViews.noNetworkView = view.findViewById(R.id.nonetworkview);
        View retry = view.findViewById(R.id.retrybtn);
        retry.setOnClickListener(new ActionClickListener(this, 2));
        retry.performClick();
    }

    /** Offline: the page gives way to the no-network view. */
    public void showNetworkError() {
        FindAstroViews.webView.setVisibility(View.GONE);
        FindAstroViews.noNetworkView.setVisibility(View.VISIBLE);
    }
}
