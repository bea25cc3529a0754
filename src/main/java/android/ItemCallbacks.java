package android;

/** Owner of a paged list, asked to load the failed page again. */
public interface ItemCallbacks {
    void reset();
}
