/*
 * Shows the FindAstro login layout and routes its sign-up text to SettingsSignUpClickListener.
 * userProfile and screenSource are copied from the shared state when the fragment object is built,
 * so an existing instance does not see later changes to FindAstroSession.loginSource.
 */
package com.alvorio.module.findastro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvorio.dailyhoroscope.phaseII.views.activity.SettingsSignUpClickListener;
import com.alvorio.module.findastro.utilities.UserProfile;

/**
 * The FindAstro login, with its link to the sign-up.
 */
public class LoginFragment extends Fragment {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    /**
     * The same UserProfile object as in the shared state, so changes made through either reference
     * are visible through both.
     */
    public UserProfile userProfile = FindAstroLoginState.userProfile;
    /** The screen the login was opened from. */
    public String screenSource = FindAstroSession.loginSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.findastro_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.signuptext).setOnClickListener(new SettingsSignUpClickListener(this, 1));
    }
}
