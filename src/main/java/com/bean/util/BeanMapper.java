/*
 * Builds a map from a bean by asking java.beans.Introspector for the object's properties, calling
 * each getter and storing every non-null result through BeanMapUtils under a converted key.
 * Properties with no getter, and getters that throw or cannot be accessed, add nothing to the map.
 */
package com.bean.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the readable, non-null properties of a bean into a map.
 */
class BeanMapper {
    /**
     * The object must not be null, because getClass() is called on it first. The map is created
     * only when the first non-null value is found.
     */
    static Map toMap(Object object) throws BeanMappingException {
        Map<String, Object> map = null;
        PropertyDescriptor[] array;
        try {
            // No stop class is given, so inherited properties are reported too, including the one
            // backed by getClass(). An introspection failure is rethrown as BeanMappingException.
            array = Introspector.getBeanInfo(object.getClass()).getPropertyDescriptors();
        } catch (IntrospectionException ex) {
            throw new BeanMappingException();
        }
        if (array != null) {
            for (PropertyDescriptor propertyDescriptor : array) {
                final Class<?> type = propertyDescriptor.getPropertyType();
                final Method readMethod = propertyDescriptor.getReadMethod();
                if (readMethod == null) {
                    continue;
                }
                try {
                    // Passing (Object[]) null calls the getter with no arguments.
                    final Object value = readMethod.invoke(object, (Object[]) null);
                    if (value != null) {
                        String key = BeanMapUtils.toKey(propertyDescriptor.getName());
                        // Boolean values get an "is_" prefix on the converted key, so a Boolean
                        // property named active is stored under "is_" followed by the converted
                        // form of "active".
                        if (value instanceof Boolean) {
                            key = "is_" + key;
                        }
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        BeanMapUtils.put(map, type, key, value, true);
                    }
                } catch (InvocationTargetException | IllegalAccessException ex2) {
                }
            }
        }
        return map;
    }
}
