/*
 * Contract for a store that exposes its keys, its values and a map view, and can be emptied.
 */
package com.bean.util;

import java.util.Map;

public interface PropertySource {

    String[] getKeys();

    String[] getValues();

    boolean isEmpty();

    Map asMap();

    void clear();
}
