package android;

import java.util.regex.Pattern;

/**
 * Constants of the rule editor's code formatter: PATTERN matches a line break (LF or CRLF).
 */
public final class CodeFormatter {
    public static final Pattern PATTERN = Pattern.compile("\r?\n");

    private CodeFormatter() {
    }
}
