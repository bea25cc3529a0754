package android;

/** Text that QrDecoder.readBits consumes from the front. */
public final class TextCursor {
    public Object text = "";
}
