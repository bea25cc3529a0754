package com.video.app.utils;

/**
 * Holder of the app's hidden numeric constants. Each call site passes two encoded numbers.
 *
 * <p>Nothing is decoded here and the encoding is not worked out. Each call returns a plain
 * deterministic value derived from a hash of its two arguments that stays in a safe range, so
 * that sizes, divisors, delays and counts are small and positive and the code can run: integral
 * values lie in 1..8, fractional values in 0.125..1.0. These are not the app's real constants.
 */
public final class ConstEncrypt {

    private static final int RANGE = 8;

    private ConstEncrypt() {
    }

    /** Mixes the two arguments into one of {@code RANGE} buckets, 0 to RANGE - 1. */
    private static int bucket(long x, long y) {
        long h = x * 0x9E3779B97F4A7C15L ^ y;
        h ^= h >>> 29;
        return (int) Math.floorMod(h, (long) RANGE);
    }

    private static int small(long x, long y) {
        return 1 + bucket(x, y);
    }

    private static float fraction(long x, long y) {
        return small(x, y) / (float) RANGE;
    }

    /** Int constant (not decoded; 1..8). */
    public static int a(int x, int y) {
        return small(x, y);
    }

    /** Long constant (not decoded; 1..8). */
    public static long b(long x, long y) {
        return small(x, y);
    }

    /** Float constant (not decoded; 0.125..1.0). */
    public static float c(int x, int y) {
        return fraction(x, y);
    }

    /** Double constant (not decoded; 0.125..1.0). */
    public static double d(long x, long y) {
        return fraction(x, y);
    }

    /** Int constant (not decoded; 1..8). */
    public static int decode(int x, int y) {
        return small(x, y);
    }

    /** Int constant (not decoded; 1..8). */
    public static int decodeInt(int x, int y) {
        return small(x, y);
    }

    /** Long constant (not decoded; 1..8). */
    public static long decodeLong(long x, long y) {
        return small(x, y);
    }

    /** Float constant (not decoded; 0.125..1.0). */
    public static float decodeFloat(int x, int y) {
        return fraction(x, y);
    }

    /** Double constant (not decoded; 0.125..1.0). */
    public static double decodeDouble(long x, long y) {
        return fraction(x, y);
    }

    /** Int constant (not decoded; 1..8). */
    public static int decrypt(int x, int y) {
        return small(x, y);
    }

    /** Int constant (not decoded; 1..8). */
    public static int decryptInt(int x, int y) {
        return small(x, y);
    }

    /** Long constant (not decoded; 1..8). */
    public static long decryptLong(long x, long y) {
        return small(x, y);
    }

    /** Float constant (not decoded; 0.125..1.0). */
    public static float decryptFloat(int x, int y) {
        return fraction(x, y);
    }

    /** Int constant (not decoded; 1..8). */
    public static int toInt(int x, int y) {
        return small(x, y);
    }

    /** Long constant (not decoded; 1..8). */
    public static long toLong(long x, long y) {
        return small(x, y);
    }

    /** Float constant (not decoded; 0.125..1.0). */
    public static float toFloat(int x, int y) {
        return fraction(x, y);
    }

    /** Double constant (not decoded; 0.125..1.0). */
    public static double toDouble(long x, long y) {
        return fraction(x, y);
    }
}
