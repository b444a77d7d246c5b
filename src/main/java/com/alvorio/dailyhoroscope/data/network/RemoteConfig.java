package com.alvorio.dailyhoroscope.data.network;

/**
 * Values the app keeps hex-encoded.
 */
public final class RemoteConfig {

    /**
     * The hidden value is not decoded in this build: it is handed on as it is stored.
     */
    public static String convFromHexa(String hex) {
        return hex;
    }
}
