package android;

import android.widget.MultiAutoCompleteTextView;

/**
 * Splits editor text into script words for completion: a token is a run of letters, digits,
 * '_' and '$'; any other character ends it.
 */
public final class CodeTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$';
    }

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        while (i > 0 && isWordChar(text.charAt(i - 1))) i--;
        return i;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();
        while (i < len && isWordChar(text.charAt(i))) i++;
        return i;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        return text;
    }
}
