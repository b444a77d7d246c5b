package com.alvorio.dailyhoroscope.view.prediction.apicalls;

/**
 * Processes an API answer; the listener gets the URL it leads to.
 */
public class ApiDataProcess {

    public interface ResultListener {
        void onResult(String url);
    }
}
