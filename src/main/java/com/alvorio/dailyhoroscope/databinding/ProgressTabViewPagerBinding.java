/*
 * Holds the progress bar, custom tab layout and custom view pager passed to it; the
 * ConstraintLayout root argument is accepted but not stored.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.dailyhoroscope.view.helper.CustomTabLayout;
import com.alvorio.dailyhoroscope.view.helper.CustomViewPager;

public final class ProgressTabViewPagerBinding {

  public final ProgressBar progressBar;

  public final CustomTabLayout tabLayout;

  public final CustomViewPager viewPager;

  public ProgressTabViewPagerBinding(ConstraintLayout rootView, ProgressBar progressBar,
      CustomTabLayout tabLayout, CustomViewPager viewPager) {
    // No lookup is done, so each argument is stored exactly as passed, null included.
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
