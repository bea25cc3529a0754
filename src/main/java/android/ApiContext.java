package android;

import java.util.Arrays;
import java.util.List;

/** QR error-correction level with the two bits it writes into the format information. */
public enum ApiContext {
    LOW(1),
    MEDIUM(0),
    QUARTILE(3),
    HIGH(2),
    FALLBACK(0);

    /** The levels a format search tries, strongest last. */
    public static final List<Object> VERSIONS = Arrays.asList(LOW, MEDIUM, QUARTILE, HIGH);

    public final int formatBits;

    ApiContext(int formatBits) {
        this.formatBits = formatBits;
    }
}
