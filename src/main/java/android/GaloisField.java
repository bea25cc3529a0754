package android;

/**
 * GF(256) of QR codes (primitive polynomial x^8+x^4+x^3+x^2+1). Polynomials are int arrays of
 * coefficients, highest degree first; the zero polynomial is {0}.
 */
public final class GaloisField {
    public static final int[] expTable = new int[256];
    public static final int[] logTable = new int[256];

    static {
        int x = 1;
        for (int i = 0; i < 256; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= 256) x ^= 0x11D;
        }
        for (int i = 0; i < 255; i++) logTable[expTable[i]] = i;
    }

    private GaloisField() {
    }

    public static int add(int a, int b) {
        return a ^ b;
    }

    public static int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        return expTable[(logTable[a] + logTable[b]) % 255];
    }

    public static int inverse(int a) {
        if (a == 0) throw new ArithmeticException("inverse of 0");
        return expTable[255 - logTable[a]];
    }

    /** Drops leading zero coefficients. */
    public static int[] normalize(int[] coefficients) {
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) first++;
        if (first == 0 && coefficients.length > 0) return coefficients;
        if (coefficients.length == 0) return new int[]{0};
        int[] result = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, result, 0, result.length);
        return result;
    }

    public static int degree(int[] poly) {
        return poly.length - 1;
    }

    public static int[] monomial(int degree, int coefficient) {
        if (coefficient == 0) return new int[]{0};
        int[] result = new int[degree + 1];
        result[0] = coefficient;
        return result;
    }

    public static int evaluate(int a, int[] poly) {
        if (a == 0) return poly[poly.length - 1];
        int result = poly[0];
        for (int i = 1; i < poly.length; i++) result = add(multiply(a, result), poly[i]);
        return result;
    }

    public static int[] addPolynomials(int[] a, int[] b) {
        if (a.length == 1 && a[0] == 0) return b;
        if (b.length == 1 && b[0] == 0) return a;
        int[] small = a.length < b.length ? a : b;
        int[] large = a.length < b.length ? b : a;
        int[] sum = new int[large.length];
        int diff = large.length - small.length;
        System.arraycopy(large, 0, sum, 0, diff);
        for (int i = diff; i < large.length; i++) sum[i] = add(small[i - diff], large[i]);
        return normalize(sum);
    }

    public static int[] scale(int scalar, int[] poly) {
        if (scalar == 0) return new int[]{0};
        int[] result = new int[poly.length];
        for (int i = 0; i < poly.length; i++) result[i] = multiply(poly[i], scalar);
        return normalize(result);
    }
}
