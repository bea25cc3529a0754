package android;

import java.util.Formatter;

public class SafeFormatter {
    // The formatted text is discarded; any failure while formatting is swallowed.
    public static void format(String str, Object... objArr) {
        try {
            if (str.contains("%")) {
                new Formatter().format(str, objArr).toString();
                return;
            }
            // Without a '%', only this cast runs. An empty array or a non-String argument throws,
            // and the error is swallowed.
            String first = (String) objArr[0];
        } catch (Throwable unused) {
        }
    }
}
