package android;

/** How the bottom bar moves between tabs: no transition, the short one, or the long one. */
public enum TabAnimationType {
    NONE, SLIDE, EXTENDED
}
