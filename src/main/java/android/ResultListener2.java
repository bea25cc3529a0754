package android;

import java.util.ArrayList;

/** Hears a background search load: its start, its results, and an outcome with no results. */
public interface ResultListener2 {
    void onStart();

    void onResults(ArrayList list);

    /** An empty or failed load: delivered as an empty result list. */
    default void notifyResult() {
        onResults(new ArrayList());
    }
}
