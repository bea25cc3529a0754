package android;

/** Which rule list a VideoSearchManager serves: the main search, all rules, or the embedded search. */
public enum SearchMode {
    DEFAULT, SECONDARY, EMBEDDED
}
