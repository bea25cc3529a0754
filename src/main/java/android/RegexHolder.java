package android;

import com.whl.quickjs.wrapper.QuickJSContext;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Script checks of the rule editor: a syntax check by compiling the script, and small scanners
 * for regex and template literals. Line numbers given out are 0-based.
 */
public final class RegexHolder {
    /** The "file:line" or "file#line" part of an engine error message. */
    public static final Pattern PATTERN = Pattern.compile("[:#](\\d+)");

    private RegexHolder() {
    }

    /**
     * Compiles the script without running it. Null when it compiles, else the 0-based error line
     * (0 when the message names none) with the engine's message.
     */
    public static CodeName checkSyntax(String code) {
        if (code == null || code.trim().isEmpty()) return null;
        QuickJSContext context = QuickJSContext.create();
        try {
            context.compile(code);
            return null;
        } catch (RuntimeException e) {
            String message = String.valueOf(e.getMessage());
            int line = 0;
            Matcher m = PATTERN.matcher(message);
            while (m.find()) {
                line = Math.max(0, Integer.parseInt(m.group(1)) - 1);
            }
            return new CodeName(line, message);
        } finally {
            context.destroy();
        }
    }

    /** Same check, used to mark the error line. */
    public static CodeName parseCode(String code) {
        return checkSyntax(code);
    }

    /**
     * At a '/' in code: if a regex literal can start here, the index just past it and its flags;
     * 0 when it is a division or the literal does not close on its line.
     */
    public static int scanRegexLiteral(int start, String code) {
        int p = start - 1;
        while (p >= 0 && Character.isWhitespace(code.charAt(p)) && code.charAt(p) != '\n') p--;
        if (p >= 0 && "(,=:[!&|?{};+-*%<>~^\n".indexOf(code.charAt(p)) < 0) return 0;
        if (start + 1 < code.length() && (code.charAt(start + 1) == '/' || code.charAt(start + 1) == '*')) return 0;
        boolean inClass = false;
        for (int i = start + 1; i < code.length(); i++) {
            char c = code.charAt(i);
            if (c == '\n') return 0;
            if (c == '\\') {
                i++;
            } else if (c == '[') {
                inClass = true;
            } else if (c == ']') {
                inClass = false;
            } else if (c == '/' && !inClass) {
                int end = i + 1;
                while (end < code.length() && Character.isLetter(code.charAt(end))) end++;
                return end;
            }
        }
        return 0;
    }

    /**
     * At a '`' in code: the index just past the closing '`' (skipping escapes and ${...}
     * parts), or 0 when it does not close.
     */
    public static int findTemplateEnd(int start, String code) {
        int depth = 0;
        for (int i = start + 1; i < code.length(); i++) {
            char c = code.charAt(i);
            if (c == '\\') {
                i++;
            } else if (depth == 0 && c == '`') {
                return i + 1;
            } else if (c == '$' && i + 1 < code.length() && code.charAt(i + 1) == '{') {
                depth++;
                i++;
            } else if (depth > 0 && c == '}') {
                depth--;
            }
        }
        return 0;
    }

    /** The 0-based line that holds position index of code. */
    public static int rangeEnd(int index, String code) {
        int line = 0;
        int end = Math.min(index, code.length());
        for (int i = 0; i < end; i++) {
            if (code.charAt(i) == '\n') line++;
        }
        return line;
    }
}
