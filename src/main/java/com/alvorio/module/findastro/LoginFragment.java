package com.alvorio.module.findastro;

import androidx.fragment.app.Fragment;

import com.alvorio.module.findastro.utilities.UserProfile;

/**
 * The FindAstro login.
 */
public class LoginFragment extends Fragment {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    public UserProfile userProfile = FindAstroSession2.userProfile;
    /** The screen the login was opened from. */
    public String screenSource = "";
}
