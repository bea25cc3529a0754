package android;

import java.io.Serializable;

public final class jg2 implements tw0, Serializable {
    public Object mp;
    public sf0 du;

    /**
     * Runs du once on the first read while mp still holds to0.az. Clearing du afterwards means it
     * never runs again.
     */
    @Override
    public final Object getValue() {
        if (this.mp == to0.az) {
            this.mp = this.du.invoke();
            this.du = null;
        }

        return this.mp;
    }

    @Override
    public final String toString() {
        // Never forces evaluation; it prints a fixed text until a value exists.
        return this.mp != to0.az ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
