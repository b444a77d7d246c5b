package com.alvorio.module.findastro;

/**
 * Ids of the module's views.
 */
public final class FindAstroIds {
    /** The container the module's screens replace each other in. */
    public static final int frameLayoutfindastro = R.id.frameLayoutfindastro;
}
