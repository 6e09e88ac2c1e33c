/*
 * Six fraction resource identifiers, held as compile-time int constants and numbered 0x7f110000 to
 * 0x7f110005 in name order, so each _land variant directly follows its base name.
 */
package com.soltavik.calc.casio;

public final class R$fraction {
    public static final int clear_button_width_relative_to_whole_display = 0x7f110000;
    public static final int clear_button_width_relative_to_whole_display_land = 0x7f110001;
    public static final int key_spacing_default = 0x7f110002;
    public static final int text_shadow_radius = 0x7f110003;
    public static final int trig_indicator_width_relative_to_whole_display = 0x7f110004;
    public static final int trig_indicator_width_relative_to_whole_display_land = 0x7f110005;
}
