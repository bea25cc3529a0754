package android;

/** How PlayerController plays an input; its switch is keyed by these ordinals. */
public enum PlayType {
    WEB, DIRECT, EMPTY, PARSE
}
