/*
 * Builds a short label from a count and a unit string, choosing one of three forms by the plural
 * flag and by whether the count is positive. It first gets a JniBridge check code and returns null
 * after the guard handler for any non-zero code. Callers must therefore handle a null label.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class TextFormatter {
    public final boolean plural;
    public final String unit;
    public final int count;

    public TextFormatter(int count, String unit, boolean plural) {
        this.plural = plural;
        this.unit = unit;
        this.count = count;
    }

    public final String format() {
        // Native integrity check; any non-zero result goes to a guard handler.
        int check = JniBridge.x2(-1474403108);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorHandler.onInvalidState();
                        return null;
                    }
                    StateLogger.logTamper();
                    return null;
                }
                Dispatcher.abort();
                return null;
            }
            StateLogger.logMismatch();
            return null;
        }
        // The flag comes from passing the plural field through JniBridge and selects between the
        // two label families below.
        int flag = JniBridge.ji(plural ? 1 : 0, -1521544158, 147763902, -84785274);
        String unit = this.unit;
        if (flag != 0) {
            int count = this.count;
            // A positive count is appended as a number after a one-element prefix, and the unit is
            // ignored. A count of zero or below falls through to the two-element prefix followed
            // by the unit.
            if (count > 0) {
                return StringEncrypt.r(new int[]{53307}, 841458499) + count;
            }
            StringBuilder builder = new StringBuilder();
            return MessageBuilder.appendDecrypted(new int[]{53307, 27040}, 841458499, builder, unit);
        }
        StringBuilder builder = new StringBuilder();
        // With a flag of zero, the count is never read, and only a different prefix followed by
        // the unit is returned.
        return MessageBuilder.appendDecrypted(new int[]{53286}, 841458499, builder, unit);
    }
}
