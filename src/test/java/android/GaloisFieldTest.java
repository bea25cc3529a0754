package android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GaloisFieldTest {
    @Test
    public void fieldArithmeticOfQrCodes() {
        for (int a = 1; a < 256; a++) assertEquals(1, GaloisField.multiply(a, GaloisField.inverse(a)));
        // (x + 2)(x + 3) = x^2 + x + 6 in GF(256); its roots are 2 and 3.
        int[] p = GaloisField.addPolynomials(new int[]{1, 1, 0}, new int[]{6});
        assertArrayEquals(new int[]{1, 1, 6}, p);
        assertEquals(0, GaloisField.evaluate(2, p));
        assertEquals(0, GaloisField.evaluate(3, p));
        assertEquals(2, GaloisField.degree(GaloisField.scale(7, p)));
    }
}
