package android;

import java.util.ArrayList;

/** Told when a background load has started and when its results are in. */
public interface ImageCallback extends ResultListener2 {
    void onResultsLoaded(ArrayList results);

    void markPending();

    @Override
    default void onStart() {
        markPending();
    }

    @Override
    default void onResults(ArrayList list) {
        onResultsLoaded(list);
    }
}
