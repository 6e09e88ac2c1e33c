/*
 * Empty final class that declares no members and cannot be subclassed.
 */
package com.soltavik.common;

public final class CommonMarker {
}
