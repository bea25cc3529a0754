package android;

import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public Object value;
    public Action initializer;

    /**
     * Runs initializer once on the first read while value still holds UNINITIALIZED_VALUE.INSTANCE. Clearing
     * initializer afterwards means it never runs again.
     */
    @Override
    public final Object getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }

        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Never forces evaluation; it prints a fixed text until a value exists.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
