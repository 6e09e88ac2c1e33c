/*
 * Five boolean resource identifiers, numbered 0x7f0d0000 to 0x7f0d0004 in name order, held as
 * compile-time int constants.
 */
package com.soltavik.calc.casio;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f0d0000;
    public static final int abc_allow_stacked_button_bar = 0x7f0d0001;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f0d0002;
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0d0003;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0d0004;
}
