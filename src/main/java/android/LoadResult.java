package android;

/** Outcome of applying a ranking response to a list. */
public enum LoadResult {
    SUCCESS, EMPTY, ERROR
}
