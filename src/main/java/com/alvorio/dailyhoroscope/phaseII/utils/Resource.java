package com.alvorio.dailyhoroscope.phaseII.utils;

/**
 * The result of a load, as a screen observes it: its status, the data on success and the message
 * on error.
 */
public final class Resource {
    public final Status status;
    public final Object data;
    public final String message;

    public Resource(Status status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
