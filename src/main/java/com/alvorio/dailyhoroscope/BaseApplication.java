package com.alvorio.dailyhoroscope;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.b {

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonComponentImpl(BaseApplication.this);
    }
  });

  public boolean injected = false;

  @Override
  public final Object n() {
    return componentManager.generatedComponent();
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
