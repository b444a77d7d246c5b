/*
 * Shows the FindAstro sign-up layout and routes its login-now text to RewardOrLoginClickListener.
 * continueAsLoggedIn swaps the module container over to FindAstroDetailFragment.
 */
package com.alvorio.module.findastro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alvorio.dailyhoroscope.phaseII.views.activity.RewardOrLoginClickListener;

/**
 * The FindAstro sign-up, with its "login now" link.
 */
public class SignUpFragment extends Fragment {
    public static int CLASS_STATE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.findastro_signup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.loginnowtext).setOnClickListener(new RewardOrLoginClickListener(this, 1));
    }

    /** A signed-in user skips the sign-up and goes on to the details form. */
    public void continueAsLoggedIn() {
        // Uses the activity's own fragment manager, so the module container is looked up in the
        // activity. With no activity, as when detached, nothing happens.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(FindAstroIds.frameLayoutfindastro, new FindAstroDetailFragment()).commit();
        }
    }
}
