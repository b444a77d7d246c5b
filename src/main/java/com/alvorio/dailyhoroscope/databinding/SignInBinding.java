/*
 * Holds the launcher drawer's views: the drawer itself, a frame container and three drawer
 * entries. inflate builds launcher_drawer without a parent, and bind resolves each id under the
 * DrawerLayout root.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds launcher_drawer.
 */
public final class SignInBinding {
  public final DrawerLayout rootView;

  public final DrawerLayout navigationDrawer;

  public final FrameLayout launcherContainer;

  /**
   * The drawer entries are kept as plain View, so only View methods such as click listeners and
   * visibility are available without a cast.
   */
  public final View signIn;

  public final View myProfiles;

  public final View subscription;

  private SignInBinding(DrawerLayout rootView, DrawerLayout navigationDrawer, FrameLayout launcherContainer, View signIn,
      View myProfiles, View subscription) {
    this.rootView = rootView;
    this.navigationDrawer = navigationDrawer;
    this.launcherContainer = launcherContainer;
    this.signIn = signIn;
    this.myProfiles = myProfiles;
    this.subscription = subscription;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static SignInBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.launcher_drawer, null, false));
  }

  public static SignInBinding bind(View root) {
    // navigationDrawer comes from a lookup by id, separate from the cast that gives rootView. Any
    // id not found leaves its field null.
    return new SignInBinding((DrawerLayout) root,
        root.findViewById(R.id.navigation_drawer),
        root.findViewById(R.id.launcher_container),
        root.findViewById(R.id.drawer_sign_in),
        root.findViewById(R.id.drawer_my_profiles),
        root.findViewById(R.id.drawer_subscription));
  }
}
