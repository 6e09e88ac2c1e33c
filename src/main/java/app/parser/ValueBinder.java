package app.parser;

import android.view.View;

public interface ValueBinder {
    Object bind(Object obj, View view);
}
