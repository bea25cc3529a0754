package android;

/** What the cast screen would play: nothing yet (DEFAULT), a typed web address (SEARCHING), or a picked local file (ACTIVE). */
public enum FilterState {
    DEFAULT, SEARCHING, ACTIVE
}
