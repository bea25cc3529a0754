package android;

import java.util.BitSet;

/** Growing bit sequence that QrCodec writes a symbol's data into, most significant bit first. */
public final class BitBuffer {
    public final BitSet bits = new BitSet();
    public int size;

    public final void appendBits(int value, int length) {
        for (int i = length - 1; i >= 0; i--) {
            bits.set(size++, ((value >>> i) & 1) != 0);
        }
    }
}
