package android;

import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;

public final class jg2 implements Lazy, Serializable {
    public Object mp;
    public Action du;

    /**
     * Runs du once on the first read while mp still holds UNINITIALIZED_VALUE.INSTANCE. Clearing du afterwards means it
     * never runs again.
     */
    @Override
    public final Object getValue() {
        if (this.mp == UNINITIALIZED_VALUE.INSTANCE) {
            this.mp = this.du.invoke();
            this.du = null;
        }

        return this.mp;
    }

    @Override
    public final boolean isInitialized() {
        return this.mp != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Never forces evaluation; it prints a fixed text until a value exists.
        return this.mp != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
