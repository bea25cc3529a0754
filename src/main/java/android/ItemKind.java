package android;

/** Kind of a watch-together entry: member type (DEFAULT, MATCHING) or feed item (MESSAGE, REQUEST, ACTION). */
public enum ItemKind {
    DEFAULT,
    MATCHING,
    MESSAGE,
    REQUEST,
    ACTION
}
