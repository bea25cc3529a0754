package android;

/**
 * Answer of a PageLoader for one key (kind 2): the value goes to PageDataStore, which wakes the
 * tasks waiting for it unless token has gone stale meanwhile.
 */
public final class LoadCallback {
    public final int token;
    public final int key;
    public final int kind;

    public LoadCallback(int token, int key, int kind) {
        this.token = token;
        this.key = key;
        this.kind = kind;
    }

    public void onResult(String value) {
        PageDataStore.storeValue(token, key, value);
    }

    /** A failed load frees the key, so a later request may try again. */
    public void onError() {
        PageDataStore.storeValue(token, key, null);
    }
}
