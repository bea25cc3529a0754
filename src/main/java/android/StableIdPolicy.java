package android;

/** Not loading; enabled means the end of the list was reached, so no further page is asked for. */
public final class StableIdPolicy extends ViewState {
    public final boolean enabled;

    public StableIdPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StableIdPolicy && ((StableIdPolicy) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }
}
