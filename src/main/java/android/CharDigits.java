package android;

import java.util.Arrays;

/** Digit value of each ASCII char: 0-9, letters 10-35 in either case, -1 for the rest. */
public final class CharDigits {
    public static final byte[] digitValues = new byte[128];

    static {
        Arrays.fill(digitValues, (byte) -1);
        for (int i = 0; i < 10; i++) {
            digitValues['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            digitValues['a' + i] = (byte) (10 + i);
            digitValues['A' + i] = (byte) (10 + i);
        }
    }
}
