// Stand-in: PayU checkout's request to show a fragment in the checkout's container.
package com.payu.ui.model.models;

import androidx.fragment.app.Fragment;

public class FragmentReplacement {
    public Fragment fragment;
    public boolean addToBackStack;
    public String tag;
}
