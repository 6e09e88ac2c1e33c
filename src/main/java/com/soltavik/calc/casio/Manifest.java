package com.soltavik.calc.casio;

/**
 * Holds no members; permission names live in Manifest$permission.
 */
public final class Manifest {
}
