package android;

/**
 * How a Lazy guards its first computation against concurrent callers.
 */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
