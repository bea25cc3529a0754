package com.video.app.utils;

/**
 * Holder of the app's hidden strings. Each call site passes an encoded int array and a key.
 *
 * <p>Nothing is decoded here: the encoding is not worked out and no decoder is written. Each
 * call returns a short tag that stands for its input, built from a 64-bit hash of the array and
 * the key, so distinct inputs give distinct strings and keys, tags and extras stay apart. An
 * empty array stands for the empty string.
 */
public final class StringEncrypt {

    private StringEncrypt() {
    }

    /** Returns the tag that stands for {@code data} under {@code key} (not decoded). */
    public static String r(int[] data, int key) {
        return tag(data, key);
    }

    /** Returns the tag that stands for {@code data} under {@code key} (not decoded). */
    public static String decrypt(int[] data, int key) {
        return tag(data, key);
    }

    /** Returns the tag that stands for {@code data} under {@code key} (not decoded). */
    public static String decode(int[] data, int key) {
        return tag(data, key);
    }

    /** FNV-1a style 64-bit hash over the key, the length and the array, written in base 36. */
    static String tag(int[] data, int key) {
        if (data == null || data.length == 0) {
            return "";
        }
        long h = 0xcbf29ce484222325L;
        h = (h ^ key) * 0x100000001b3L;
        h = (h ^ data.length) * 0x100000001b3L;
        for (int v : data) {
            h = (h ^ v) * 0x100000001b3L;
        }
        return "s" + Long.toString(h & Long.MAX_VALUE, 36);
    }
}
