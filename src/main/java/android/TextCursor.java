package android;

/** Text that QrDecoder.readBits consumes from the front. */
public final class TextCursor {
    public Object text = "";
    /** Work to run when the cursor is handed back (a kotlin Function0), or null. */
    public Object action;
}
