package com.alvorio.dailyhoroscope;

public abstract class BaseApplication extends androidx.multidex.b implements dagger.hilt.internal.b {

  public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e() {});

  public boolean injected = false;

  @Override
  public final Object n() {
    return componentManager.n();
  }

  @Override
  public void onCreate() {
    // The flag keeps injection to one run per instance, and injection finishes before
    // super.onCreate().
    if (!injected) {
      injected = true;
      ApplicationGeneratedInjector injector = (ApplicationGeneratedInjector) n();
      MyApplication application = (MyApplication) this;
      injector.injectBaseApplication();
    }
    super.onCreate();
  }
}
