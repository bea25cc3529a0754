/*
 * Immutable pair of an integer code and a name with value-based equality. equals compares both
 * fields directly. hashCode, the getters and toString each run a native check first and return 0
 * or null when it is non-zero.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class CodeName extends MessageBuilder {
    public final int code;
    public final String name;

    public CodeName(int i, String str) {
        this.code = i;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another CodeName can be equal. The name comparison through Objects.equals lets two
        // null names match.
        if (!(obj instanceof CodeName)) {
            return false;
        }
        CodeName other = (CodeName) obj;
        return this.code == other.code && Objects.equals(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // native integrity check; any non-zero result is handled instead of the normal work
        int state = JniBridge.x1(-856584313);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            // Returning 0 for every object still keeps equal objects with equal hashes.
            return 0;
        }
        // Worked example: code 2 with a null name gives 0 + 62 = 62. Code 2 with any non-null name
        // adds that string's hash to 62.
        return Objects.hashCode(this.name) + (this.code * 31);
    }

    public final int getCode() {
        int state = JniBridge.x2(-148511037);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            // A result of 0 here cannot be told apart from a real code of 0.
            return 0;
        }
        return this.code;
    }

    public final String getName() {
        int state = JniBridge.x(-1115558717);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            return null;
        }
        return this.name;
    }

    @Override
    public final String toString() {
        int state = JniBridge.x1(468144036);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            return null;
        }
        Object[] values = {Integer.valueOf(this.code), this.name};
        // Labels are split on ';' and matched to values by index, so both arrays must keep the
        // same count and order. Code 2 with name "a" gives the appendClassName prefix followed by
        // du=2, mp=a].
        String[] split = "du;mp".length() == 0 ? new String[0] : "du;mp".split(";");
        StringBuilder sb = new StringBuilder();
        ErrorLogger2.appendClassName(CodeName.class, sb, "[");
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
