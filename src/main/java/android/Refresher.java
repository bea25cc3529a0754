package android;

/** A list that redraws its rows once a background load has finished. */
public interface Refresher {
    void refresh();
}
