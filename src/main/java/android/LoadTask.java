package android;

import java.util.List;

/** Binds loaded playlist items into an EpisodeFragment on the UI thread; kind 1 is the delayed retry. */
public final class LoadTask implements Runnable {
    public final EpisodeFragment fragment;
    public final List<Playlist2.Item> items;
    public final int kind;

    public LoadTask(EpisodeFragment fragment, List<Playlist2.Item> items, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.bindItems(items);
    }
}
