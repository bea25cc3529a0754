package com.video.app.utils;

/**
 * Plain operators and guards that the app routes its arithmetic, comparisons and checks
 * through. The trailing int arguments of the comparisons and pass-throughs are call-site tags
 * and take no part in the result.
 *
 * <p>The guards {@link #x}, {@link #x1} and {@link #x2} return a state code: 0 lets the caller
 * go on; 1, 2, 3 and any other code make the caller run its abort/fallback handler and return.
 * {@link #isVip} never grants VIP by itself.
 */
public final class JniBridge {

    private JniBridge() {
    }

    /** Passes its first argument on. */
    public static int ji(int v, int k1, int k2, int k3) {
        return v;
    }

    /** Passes its first argument on. */
    public static long ji(long v, int k1, int k2, int k3) {
        return v;
    }

    /** Passes its first argument on. */
    public static <T> T jo(T v, int k1, int k2, int k3) {
        return v;
    }

    /** Whether {@code a} and {@code b} are the same object. */
    public static boolean jac(Object a, Object b, int k1, int k2, int k3) {
        return a == b;
    }

    /** a == b */
    public static boolean jeq(int a, int b, int k1, int k2, int k3) {
        return a == b;
    }

    public static boolean jeq(long a, long b, int k1, int k2, int k3) {
        return a == b;
    }

    public static boolean jeq(float a, float b, int k1, int k2, int k3) {
        return a == b;
    }

    public static boolean jeq(double a, double b, int k1, int k2, int k3) {
        return a == b;
    }

    /** a &gt;= b */
    public static boolean jge(int a, int b, int k1, int k2, int k3) {
        return a >= b;
    }

    public static boolean jge(long a, long b, int k1, int k2, int k3) {
        return a >= b;
    }

    public static boolean jge(float a, float b, int k1, int k2, int k3) {
        return a >= b;
    }

    public static boolean jge(double a, double b, int k1, int k2, int k3) {
        return a >= b;
    }

    /** a &gt; b */
    public static boolean jgt(int a, int b, int k1, int k2, int k3) {
        return a > b;
    }

    public static boolean jgt(long a, long b, int k1, int k2, int k3) {
        return a > b;
    }

    public static boolean jgt(float a, float b, int k1, int k2, int k3) {
        return a > b;
    }

    public static boolean jgt(double a, double b, int k1, int k2, int k3) {
        return a > b;
    }

    /** a &lt;= b */
    public static boolean jle(int a, int b, int k1, int k2, int k3) {
        return a <= b;
    }

    public static boolean jle(long a, long b, int k1, int k2, int k3) {
        return a <= b;
    }

    public static boolean jle(float a, float b, int k1, int k2, int k3) {
        return a <= b;
    }

    public static boolean jle(double a, double b, int k1, int k2, int k3) {
        return a <= b;
    }

    /** a &lt; b */
    public static boolean jlt(int a, int b, int k1, int k2, int k3) {
        return a < b;
    }

    public static boolean jlt(long a, long b, int k1, int k2, int k3) {
        return a < b;
    }

    public static boolean jlt(float a, float b, int k1, int k2, int k3) {
        return a < b;
    }

    public static boolean jlt(double a, double b, int k1, int k2, int k3) {
        return a < b;
    }

    /** Sum a + b. */
    public static int f(int a, int b) {
        return a + b;
    }

    public static long f(long a, long b) {
        return a + b;
    }

    public static float f(float a, float b) {
        return a + b;
    }

    public static double f(double a, double b) {
        return a + b;
    }

    /** Difference a - b. */
    public static int g(int a, int b) {
        return a - b;
    }

    public static long g(long a, long b) {
        return a - b;
    }

    public static float g(float a, float b) {
        return a - b;
    }

    public static double g(double a, double b) {
        return a - b;
    }

    /** Product a * b. */
    public static int h(int a, int b) {
        return a * b;
    }

    public static long h(long a, long b) {
        return a * b;
    }

    public static float h(float a, float b) {
        return a * b;
    }

    public static double h(double a, double b) {
        return a * b;
    }

    /** Quotient a / b. */
    public static int j(int a, int b) {
        return a / b;
    }

    public static long j(long a, long b) {
        return a / b;
    }

    public static float j(float a, float b) {
        return a / b;
    }

    public static double j(double a, double b) {
        return a / b;
    }

    /** Remainder a % b. */
    public static int k(int a, int b) {
        return a % b;
    }

    public static long k(long a, long b) {
        return a % b;
    }

    public static float k(float a, float b) {
        return a % b;
    }

    public static double k(double a, double b) {
        return a % b;
    }

    /** Bitwise and. */
    public static int l(int a, int b) {
        return a & b;
    }

    public static long l(long a, long b) {
        return a & b;
    }

    /** Bitwise or. */
    public static int m(int a, int b) {
        return a | b;
    }

    public static long m(long a, long b) {
        return a | b;
    }

    /** Bitwise exclusive or. */
    public static int o(int a, int b) {
        return a ^ b;
    }

    public static long o(long a, long b) {
        return a ^ b;
    }

    /** Left shift. */
    public static int p(int a, int b) {
        return a << b;
    }

    public static long p(long a, int b) {
        return a << b;
    }

    /** Unsigned right shift. */
    public static int q(int a, int b) {
        return a >>> b;
    }

    public static long q(long a, int b) {
        return a >>> b;
    }

    /** Signed right shift. */
    public static int s(int a, int b) {
        return a >> b;
    }

    public static long s(long a, int b) {
        return a >> b;
    }

    /** Negation -a. */
    public static int t(int a) {
        return -a;
    }

    /** Negation -a. */
    public static long t(long a) {
        return -a;
    }

    /** Long sum a + b. */
    public static long u(long a, long b) {
        return a + b;
    }

    /** Long difference a - b. */
    public static long v(long a, long b) {
        return a - b;
    }

    /** Long product a * b. */
    public static long w(long a, long b) {
        return a * b;
    }

    /** Whether {@code o} is an instance of {@code type}. */
    public static boolean i(Object o, Class<?> type) {
        return type.isInstance(o);
    }

    /** Guard: returns the state code for call site {@code site}; 0 lets the caller go on. */
    public static int x(int site) {
        return 0;
    }

    /** Guard: returns the state code for call site {@code site}; 0 lets the caller go on. */
    public static int x1(int site) {
        return 0;
    }

    /** Guard: returns the state code for call site {@code site}; 0 lets the caller go on. */
    public static int x2(int site) {
        return 0;
    }

    /**
     * VIP check for a saved login and a user id. The VIP status is held by the server, and
     * neither a saved login nor a user id proves it, so this never grants VIP: it returns false.
     */
    public static boolean isVip(boolean loggedIn, Object userId) {
        return false;
    }
}
