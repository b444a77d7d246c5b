package com.alvorio.module.findastro.utilities;

/**
 * The FindAstro user: ids and birth date (dd-MM-yyyy).
 */
public class UserProfile {
    public String userId = "";
    public String birthDate = "";
}
