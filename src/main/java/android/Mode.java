package android;

/** QR segment modes; QrDecoder picks the count-field widths by ordinal. */
public enum Mode {
    NUMERIC,
    ALPHANUMERIC,
    BYTE,
    KANJI,
    ECI
}
