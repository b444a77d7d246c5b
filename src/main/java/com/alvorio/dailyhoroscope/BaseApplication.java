/*
 * Supplies the application-wide Hilt component and injects the application once at startup. The
 * manager builds a SingletonComponentImpl bound to this instance when first asked, and onCreate
 * obtains it before calling the superclass.
 */
package com.alvorio.dailyhoroscope;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements GeneratedComponentManager<Object> {

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonComponentImpl(BaseApplication.this);
    }
  });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException unless the component implements
      // ApplicationGeneratedInjector and this instance is a MyApplication.
      ApplicationGeneratedInjector injector = (ApplicationGeneratedInjector) generatedComponent();
      MyApplication application = (MyApplication) this;
      injector.injectBaseApplication();
    }
    super.onCreate();
  }
}
