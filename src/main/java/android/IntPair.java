/*
 * Holds an immutable pair of ints with value equality and a hash consistent with it. equals
 * compares both fields. The string form labels the values "du" and "mp".
 */
package android;

import com.video.app.utils.JniBridge;

public final class IntPair extends MessageBuilder {
    public final int first;
    public final int second;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj;
        if (this.first != other.first) {
            return false;
        }
        // Two pairs are equal only when both fields match; an object of any other type, or null,
        // is never equal.
        return this.second == other.second;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A non-zero check result calls the matching handler and makes the hash 0 for every pair.
        int a = JniBridge.x1(-967746069);
        if (a != 0) {
            if (a != 1) {
                if (a != 2) {
                    if (a != 3) {
                        FallbackHandler2.failOtherCode();
                    } else {
                        ThrowUtils.failCodeThree();
                    }
                } else {
                    FallbackHandler.failCodeTwo();
                }
            } else {
                ThrowUtils.failCodeOne();
            }
            return 0;
        }
        // For example, first=2 and second=5 give 2*31+5 = 67, while (5,2) gives 157, so swapped
        // pairs usually hash apart.
        return (this.first * 31) + this.second;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object[] values = new Object[]{Integer.valueOf(this.first), Integer.valueOf(this.second)};
        // Splits the field labels into "du" and "mp", which pair by index with values; for (1,2)
        // the text ends with "du=1, mp=2]".
        String[] names = "du;mp".length() == 0 ? new String[0] : "du;mp".split(";");
        StringBuilder builder = new StringBuilder();
        ToStringHelper.appendClassName(IntPair.class, builder, "[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    public IntPair(int first2, int second2) {
        this.first = first2;
        this.second = second2;
    }
}
