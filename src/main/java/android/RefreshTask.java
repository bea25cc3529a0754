package android;

/** Retries bringing the home pager to a page that was not ready yet, with one attempt less. */
public final class RefreshTask implements Runnable {
    public final SearchResultsFragment fragment;
    public final int position;
    public final int attempt;
    public final int kind;
    /** Set only by the watch-together sync: then position is the source (-1 keeps it) and attempt the segment. */
    public final PlaybackSync sync;

    public RefreshTask(SearchResultsFragment fragment, int position, int attempt, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.attempt = attempt;
        this.kind = kind;
        this.sync = null;
    }

    public RefreshTask(PlaybackSync sync, int sourceIndex, int segmentIndex, int kind) {
        this.fragment = null;
        this.sync = sync;
        this.position = sourceIndex;
        this.attempt = segmentIndex;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sync != null) {
            PlaylistController pc = sync.activity.playlistController;
            if (pc != null && attempt >= 0) {
                if (position >= 0) {
                    pc.loadSourceAt(position, false);
                }
                pc.playEpisode(attempt, position >= 0, true);
            }
            return;
        }
        if (attempt - kind > 0 && fragment.isAdded()) {
            fragment.scrollToPage(position, attempt - kind);
        }
    }
}
