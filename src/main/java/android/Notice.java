package android;

/** Footer state after a page failed to load: the row offers a retry. */
public final class Notice extends ViewState {
    public final String message;

    public Notice(String message) {
        this.message = message;
    }
}
