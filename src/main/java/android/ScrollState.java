package android;

/** A LoadingListener that ScrollSync drives: setActive(false) while an inner list is touched or scrolling. */
public interface ScrollState extends LoadingListener {
    default void setActive(boolean active) {
        setLoading(active);
    }
}
