package android;

/** Formats a byte for QrDecoder's bit text: kind 5 gives its eight bits, high bit first. */
public final class ByteFormatter {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object value) {
        int b = ((Number) value).intValue() & 0xFF;
        if (kind != 5) {
            return String.valueOf(b);
        }
        String bits = Integer.toBinaryString(b);
        return "00000000".substring(bits.length()) + bits;
    }
}
