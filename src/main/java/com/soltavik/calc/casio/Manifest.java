package com.soltavik.calc.casio;

/**
 * Holds no members of its own; permission names live in its nested class permission.
 */
public final class Manifest {

    /**
     * Permission name constants for this app.
     */
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.example.calc.casio.permission.C2D_MESSAGE";
    }
}
