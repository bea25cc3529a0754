package android;

/** A LoadingListener that ScrollSync drives: setSwipeEnabled(false) while an inner list is touched or scrolling. */
public interface ScrollState extends LoadingListener {
}
