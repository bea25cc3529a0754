package android;

/** Told when a touch on a synced list starts (false) and when the list has settled (true). */
public interface ScrollState {
    void setActive(boolean active);
}
