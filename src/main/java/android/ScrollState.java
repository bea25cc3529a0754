package android;

/** Told whether the outer pager may take horizontal gestures again (false while an inner list is touched). */
public interface ScrollState {
    void setActive(boolean active);
}
