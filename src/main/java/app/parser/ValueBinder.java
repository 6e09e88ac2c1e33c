/*
 * Generic contract for turning an input value into an output of another type with access to a
 * View.
 */
package app.parser;

import android.view.View;

public interface ValueBinder<I, O> {
    O bind(I input, View view);
}
