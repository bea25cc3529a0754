package android;

import java.util.regex.Pattern;

/** One QR data segment: mode indicator, character count, data bits and count-field widths per version range. */
public final class EncodingSegment {
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]*");
    public static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("[A-Z0-9 $%*+./:-]*");

    public final int mode;
    public final int charCount;
    public final BitBuffer data;
    public final int[] charCountBits;

    public EncodingSegment(int mode, int charCount, BitBuffer data, int[] charCountBits) {
        this.mode = mode;
        this.charCount = charCount;
        this.data = data;
        this.charCountBits = charCountBits;
    }
}
