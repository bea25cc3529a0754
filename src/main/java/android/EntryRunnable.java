package android;

/**
 * Work on one episode of the download sheet: kind 0 (on a worker thread) completes the item,
 * kind 3 (on the main thread) redraws the list after the item's state changed.
 */
public final class EntryRunnable implements Runnable {
    public final DownloadSheet sheet;
    public final EpisodeItem2 item;
    public final int kind;

    public EntryRunnable(DownloadSheet sheet, EpisodeItem2 item, int kind) {
        this.sheet = sheet;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            sheet.processItem(item);
        } else if (sheet.isAdded() && sheet.adapter != null) {
            sheet.adapter.notifyDataSetChanged();
        }
    }
}
