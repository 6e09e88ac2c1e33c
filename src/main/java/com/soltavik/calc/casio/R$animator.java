/*
 * Two animator resource identifiers, 0x7f070000 and 0x7f070001, in name order.
 */
package com.soltavik.calc.casio;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 0x7f070000;
    public static final int scale_with_alpha = 0x7f070001;
}
