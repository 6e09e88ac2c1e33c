package app.display.mode.item;

/**
 * Input modes that pick which KeyItem of a key is active.
 */
public enum KeyMode {
    NORMAL,     //default mode
    ALPHA,      //Enter alpha
    SHIFT,      //Shift mode
    COMPLEX,
    BASE,       //input base
    MATRIX,
    VECTOR,
    STAT,       //Statistical mode
    STORE       // store mode
}
