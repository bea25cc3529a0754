package android;

/** Per-version state of the QR block decoder: the error-correction codewords of each block. */
public final class DecodeState {
    public int ecCodewords;
}
