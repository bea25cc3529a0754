package android;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text helpers in the manner of Kotlin's string functions: padding, blank checks, trimming,
 * cutting to a length, searching and splitting with a part limit.
 */
public final class ClassMatcher {

    private ClassMatcher() {
    }

    /** The text left-padded with padChar to at least length characters. */
    public static String padStart(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** At most the first maxLength characters of the text. */
    public static String limitLength(int maxLength, String text) {
        return StringsKt.take(text, Math.max(0, maxLength));
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** A split limit must not be negative (0 means no limit). */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /**
     * Splits the text at each occurrence of a non-empty separator into at most limit parts (the
     * last part keeps the rest); limit 0 means no limit.
     */
    public static List<String> split(int limit, String text, String separator) {
        checkLimit(limit);
        List<String> parts = new ArrayList<>();
        int start = 0;
        int index = text.indexOf(separator, start);
        while (index >= 0 && (limit == 0 || parts.size() < limit - 1)) {
            parts.add(text.substring(start, index));
            start = index + separator.length();
            index = text.indexOf(separator, start);
        }
        parts.add(text.substring(start));
        return parts;
    }
}
