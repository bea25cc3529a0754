/*
 * Immutable value holding two booleans, compared field by field in equals and printed as bracketed
 * name=value pairs by toString. hashCode and both getters first switch on a number returned by
 * JniBridge. Only case 0 yields the real value. Cases 1 to 3 and the default call helper methods
 * and, if those return, fall through to 0 or false.
 */
package android;

import com.video.app.utils.JniBridge;

public final class BooleanPair extends MessageBuilder {
    public final boolean first;
    public final boolean second;

    public BooleanPair(boolean z, boolean z2) {
        this.first = z;
        this.second = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BooleanPair) {
            BooleanPair booleanPair = (BooleanPair) obj;
            // Both flags must match. Any other type, and null, fails the instanceof test and gives
            // false.
            if (this.first == booleanPair.first && this.second == booleanPair.second) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Only case 0 returns the usual 31-based combination: first=true and second=false give
        // 1231 * 31 + 1237 = 39398.
        switch (JniBridge.x2(288732613)) {
            case 0:
                i = Boolean.hashCode(this.first) * 31;
                return i + Boolean.hashCode(this.second);
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handleFallback();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handleFallback();
                break;
        }
        // Reached only when a non-zero case's helper returns normally.
        return 0;
    }

    @Override
    public final String toString() {
        Object[] values = new Object[2];
        int i = 0;
        values[0] = Boolean.valueOf(this.first);
        values[1] = Boolean.valueOf(this.second);
        String[] names;
        // The literal is non-empty, so the split always runs and yields two names that line up
        // with values[0] and values[1].
        if ("du;mp".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp".split(";");
        }
        StringBuilder builder = new StringBuilder();
        // ErrorLogger2.appendClassName writes the class prefix with the "[" opener, and the
        // closing "]" is added after the loop.
        ErrorLogger2.appendClassName(BooleanPair.class, builder, "[");
        // Lists each field as name=value, comma separated.
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // The separator is skipped after the last pair, so the output has no trailing comma.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    public final boolean getFirst() {
        // Same gate as hashCode but using JniBridge.x: case 0 returns the field, and any other
        // case that returns normally ends in false.
        switch (JniBridge.x(1773388995)) {
            case 0:
                return this.first;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handleFallback();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handleFallback();
                break;
        }
        return false;
    }

    public final boolean getSecond() {
        // Mirrors getFirst for the second flag, gated on JniBridge.x2.
        switch (JniBridge.x2(-1692792041)) {
            case 0:
                return this.second;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handleFallback();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handleFallback();
                break;
        }
        return false;
    }
}
