package com.alvorio.module.findastro;

import androidx.fragment.app.Fragment;

/**
 * The details form of a new FindAstro user.
 */
public class FindAstroDetailFragment extends Fragment {
}
