package android;

import java.util.regex.Pattern;

/** The place-holder of a source address template that the media key fills in. */
public final class TextPatterns {
    public static final Pattern pattern = Pattern.compile("\\{key\\}");

    private TextPatterns() {
    }
}
