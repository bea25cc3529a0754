/*
 * Holds a final long key and a final KeyValuePair value, and overrides equals, hashCode and
 * toString so instances compare, hash and print by those two fields.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class LongKeyPair extends MessageBuilder {
    public final long key;
    public final KeyValuePair value;

    public LongKeyPair(long key, KeyValuePair value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Equal only to another LongKeyPair with the same key and an Objects.equals-equal value, so
     * two null values match; a non-zero check makes it return false, even when obj is this same
     * instance.
     */
    @Override
    public final boolean equals(Object obj) {
        // Native integrity check: any non-zero result runs the matching response and aborts
        int check = JniBridge.x2(-230183663);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                        return false;
                    }
                    IntegrityResponses.onCheckResultThree();
                    return false;
                }
                IntegrityFallbacks.onCheckResultTwo();
                return false;
            }
            IntegrityResponses.onCheckResultOne();
            return false;
        }
        if (obj instanceof LongKeyPair) {
            LongKeyPair longKeyPair = (LongKeyPair) obj;
            if (this.key == longKeyPair.key && Objects.equals(this.value, longKeyPair.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes 31 times Long.hashCode(key) plus the value's hash, with a null value counting as 0;
     * for example key 1 with a null value gives 31, and it uses the same two fields equals
     * compares.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value) + (Long.hashCode(this.key) * 31);
    }

    /**
     * Writes the class name through ToStringHelper, then pairs each name from the split string
     * with values by index, separated by ", " and closed by a bracket; the number of names sets
     * how many values print, so it must not exceed the two entries in values.
     */
    @Override
    public final String toString() {
        Long l = this.key;
        KeyValuePair keyValuePair = this.value;
        Object[] values = new Object[2];
        values[0] = l;
        values[1] = keyValuePair;
        String[] split = ("du;mp".length() == 0 ? new String[0] : "du;mp".split(";"));
        StringBuilder sb = new StringBuilder();
        ToStringHelper.appendClassName(LongKeyPair.class, sb, "[");
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]);
            sb.append("=");
            sb.append(values[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
