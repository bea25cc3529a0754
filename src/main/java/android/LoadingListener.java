package android;

/** Told whether the host may take input again: false while an inner list is being touched. */
public interface LoadingListener {
    void setSwipeEnabled(boolean swipeEnabled);
}
