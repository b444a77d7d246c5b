package com.alvorio.module.findastro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The FindAstro sign-up.
 */
public class SignUpFragment extends Fragment {
    public static int CLASS_STATE = 0;

    /** A signed-in user skips the sign-up and goes on to the details form. */
    public void continueAsLoggedIn() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(FindAstroIds.frameLayoutfindastro, new FindAstroDetailFragment()).commit();
        }
    }
}
