package com.soltavik.calc.casio.view.display;

import java.util.List;

/**
 * Views that render a token list as a formatted expression.
 */
public interface IDisplayView {

    /**
     * Set the token to be shown with layout
     *
     * @param expr - The list of tokens to be displayed
     */
    void display(List expr);
}
