/*
 * Wraps a DownloadDialogListener so it can serve as a key that matches only the same listener
 * instance. equals and hashCode each run a native check first, returning false or 0 when it is
 * non-zero, and toString prints the single wrapped field.
 */
package android;

import com.video.app.utils.JniBridge;

public final class WrappedKey extends MessageBuilder {
    public final DownloadDialogListener wrapped;

    public WrappedKey(DownloadDialogListener downloadDialogListener) {
        this.wrapped = downloadDialogListener;
    }

    @Override
    public final boolean equals(Object obj) {
        // native integrity check; any non-zero result is handled instead of the normal work
        int state = JniBridge.x1(1922878950);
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
            return false;
        }
        // Uses == rather than equals, so wrappers around two distinct listeners that are equal by
        // equals are still different keys.
        return (obj instanceof WrappedKey) && this.wrapped == ((WrappedKey) obj).wrapped;
    }

    @Override
    public final int hashCode() {
        int state = JniBridge.x(1164472551);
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
            return 0;
        }
        // Derived from the listener's own hash, so two wrappers around the same instance always
        // hash alike, in line with the identity test in equals.
        return this.wrapped.hashCode() * 31;
    }

    @Override
    public final String toString() {
        Object[] values = {this.wrapped};
        // A single label, so the loop emits one du=<listener> pair and never adds a comma.
        String[] split = "du".length() == 0 ? new String[0] : "du".split(";");
        StringBuilder sb = new StringBuilder();
        ErrorLogger2.appendClassName(WrappedKey.class, sb, "[");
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
