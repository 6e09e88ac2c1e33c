package com.soltavik.common.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Encodes a preference value with a key so that it is not stored as plain text, and decodes it back.
 * Each UTF-8 byte is mixed with the key's bytes, and the result is stored as Base64.
 */
public class StringCodec {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encode(String value, String key) {
        return Base64.encodeToString(mix(value.getBytes(UTF_8), key), Base64.NO_WRAP);
    }

    public static String decode(String value, String key) {
        return new String(mix(Base64.decode(value, Base64.NO_WRAP), key), UTF_8);
    }

    private static byte[] mix(byte[] data, String key) {
        // The key must have at least one byte, or i % 0 throws ArithmeticException.
        byte[] keyBytes = key.getBytes(UTF_8);
        for (int i = 0; i < data.length; i++) {
            // XOR is its own inverse, so the same mix both encodes and decodes. The key repeats:
            // with a 3-byte key, byte 4 uses key byte 1.
            data[i] ^= keyBytes[i % keyBytes.length];
        }
        // The array is changed in place and returned.
        return data;
    }
}
