package com.alvorio.dailyhoroscope;

/**
 * The singleton component's injector for the application, called once from BaseApplication.onCreate.
 */
public interface ApplicationGeneratedInjector {
    void injectBaseApplication();
}
