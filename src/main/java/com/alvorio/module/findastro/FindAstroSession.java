package com.alvorio.module.findastro;

/**
 * How the user reached the login (loginSource) and the way to the login screen (navigator).
 */
public final class FindAstroSession {
    public static String loginSource = "";
    public static Navigator navigator;

    public interface Navigator {
        void showLogin();
    }
}
