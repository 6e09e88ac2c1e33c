/*
 * Declares animation resource identifiers as compile-time int constants, so a class that
 * references one keeps its own copy of the number instead of reading this field. The sixteen
 * values run from 0x7f060000 to 0x7f06000f, one per line, in name order.
 */
package com.soltavik.calc.casio;

/**
 * Holds only static fields, so nothing here is ever instantiated.
 */
public final class R$anim {
    public static final int abc_fade_in = 0x7f060000;
    public static final int abc_fade_out = 0x7f060001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f060002;
    public static final int abc_popup_enter = 0x7f060003;
    public static final int abc_popup_exit = 0x7f060004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f060005;
    public static final int abc_slide_in_bottom = 0x7f060006;
    public static final int abc_slide_in_top = 0x7f060007;
    public static final int abc_slide_out_bottom = 0x7f060008;
    public static final int abc_slide_out_top = 0x7f060009;
    public static final int design_bottom_sheet_slide_in = 0x7f06000a;
    public static final int design_bottom_sheet_slide_out = 0x7f06000b;
    public static final int design_snackbar_in = 0x7f06000c;
    public static final int design_snackbar_out = 0x7f06000d;
    public static final int tooltip_enter = 0x7f06000e;
    public static final int tooltip_exit = 0x7f06000f;
}
