package android;

/** Retries bringing the home pager to a page that was not ready yet, with one attempt less. */
public final class RefreshTask implements Runnable {
    public final SearchResultsFragment fragment;
    public final int position;
    public final int attempt;
    public final int kind;
    /** Set only by the watch-together sync: then position is the source (-1 keeps it) and attempt the segment. */
    public final PlaybackSync sync;
    /** Set only when a download sheet's gentle stop ends: then position is the chosen total and attempt the number queued. */
    public final DownloadSheet sheet;

    public RefreshTask(SearchResultsFragment fragment, int position, int attempt, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.attempt = attempt;
        this.kind = kind;
        this.sync = null;
        this.sheet = null;
    }

    public RefreshTask(PlaybackSync sync, int sourceIndex, int segmentIndex, int kind) {
        this.fragment = null;
        this.sync = sync;
        this.position = sourceIndex;
        this.attempt = segmentIndex;
        this.kind = kind;
        this.sheet = null;
    }

    public RefreshTask(DownloadSheet sheet, int total, int enqueued, int kind) {
        this.fragment = null;
        this.sync = null;
        this.sheet = sheet;
        this.position = total;
        this.attempt = enqueued;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sheet != null) {
            // The run is over: the sheet can be dismissed again and its labels leave the run state.
            sheet.running = false;
            if (sheet.getDialog() != null) {
                sheet.getDialog().setCancelable(true);
            }
            if (sheet.isAdded() && sheet.adapter != null) {
                sheet.adapter.notifyDataSetChanged();
                sheet.updateCountLabel(sheet.adapter.getCount());
            }
            return;
        }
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
