/*
 * Shows the FindAstro details form and opens the terms or privacy screen from its two links. Each
 * link replaces whatever fills the module container with a new TermsAndPrivacyFragment whose
 * "termsprivacy" argument is "terms" or "privacy".
 */
package com.alvorio.module.findastro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The details form of a new FindAstro user, with its links to the terms and the privacy policy.
 */
public class FindAstroDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.findastro_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.termslink).setOnClickListener(v -> showTerms("terms"));
        view.findViewById(R.id.privacylink).setOnClickListener(v -> showTerms("privacy"));
    }

    private void showTerms(String termsprivacy) {
        Bundle bundle = new Bundle();
        bundle.putString("termsprivacy", termsprivacy);
        Fragment fragment = new TermsAndPrivacyFragment();
        fragment.setArguments(bundle);
        // The parent manager is the one this fragment was added through, so the swap happens in
        // that same container; getParentFragmentManager throws when the fragment is not attached.
        getParentFragmentManager().beginTransaction().replace(FindAstroIds.frameLayoutfindastro, fragment).commit();
    }
}
