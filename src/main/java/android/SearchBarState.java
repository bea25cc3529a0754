package android;

/** State behind the player's search bar: editable lets the input take focus; showing is its pop-up until hidden or dismissed. */
public final class SearchBarState {
    public boolean editable = true;
    public boolean showing;
    public boolean available = true;

    public boolean isShowing() {
        return showing;
    }

    public void hide() {
        showing = false;
    }

    public boolean isDismissed() {
        return !showing;
    }

    public void dismiss() {
        showing = false;
    }

    public boolean isAvailable() {
        return available;
    }
}
