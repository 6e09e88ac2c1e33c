package com.soltavik.calc.casio;

/**
 * Permission name constants for this app.
 */
public final class Manifest$permission {
    public static final java.lang.String C2D_MESSAGE = "com.example.calc.casio.permission.C2D_MESSAGE";
}
