/*
 * The states a Resource carries: success, error and loading.
 */
package com.alvorio.dailyhoroscope.phaseII.utils;

public enum Status {
    SUCCESS, ERROR, LOADING
}
