package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds launcher_drawer.
 */
public final class SignInBinding {
  public final DrawerLayout rootView;

  public final DrawerLayout navigationDrawer;

  private SignInBinding(DrawerLayout rootView, DrawerLayout navigationDrawer) {
    this.rootView = rootView;
    this.navigationDrawer = navigationDrawer;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static SignInBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.launcher_drawer, null, false));
  }

  public static SignInBinding bind(View root) {
    return new SignInBinding((DrawerLayout) root,
        root.findViewById(R.id.navigation_drawer));
  }
}
