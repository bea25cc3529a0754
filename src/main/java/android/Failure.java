/*
 * A Serializable wrapper around a Throwable; its equality, hash code and string form all come from
 * the wrapped cause.
 */
package android;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable cause;

    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && AppUtils.safeEquals(this.cause, ((Failure) obj).cause);
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.cause + ")";
    }

    public Failure(Throwable th) {
        // Calling getClass() throws NullPointerException for a null argument, so cause is never
        // null, which hashCode relies on.
        th.getClass();
        this.cause = th;
    }
}
