/*
 * Declares one font resource identifier, 0x7f040000, as a compile-time constant.
 */
package com.soltavik.calc.casio;

public final class R$font {
    public static final int open_sans = 0x7f040000;
}
