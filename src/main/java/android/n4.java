package android;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charset constants; qx is UTF-8. */
public final class n4 {
    public static final Charset qx = StandardCharsets.UTF_8;
}
