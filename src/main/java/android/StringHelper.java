package android;

public final class StringHelper {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** True when pattern occurs anywhere in text. */
    public static boolean matches(String text, String pattern, boolean ignoreCase) {
        if (!ignoreCase) return text.contains(pattern);
        for (int i = 0; i + pattern.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, pattern, 0, pattern.length())) return true;
        }
        return false;
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String replaceText(String text, String oldText, String newText) {
        return text.replace(oldText, newText);
    }
}
