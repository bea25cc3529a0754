package android;

import java.lang.ref.WeakReference;

/** Outcome of the address request for one download-sheet item; either way the item is finished and counted. */
public final class RequestCallback3 implements ResultCallback2 {
    public final WeakReference<DownloadSheet> sheetRef;
    public final EpisodeItem2 item;

    public RequestCallback3(WeakReference<DownloadSheet> sheetRef, EpisodeItem2 item) {
        this.sheetRef = sheetRef;
        this.item = item;
    }

    @Override
    public void onSuccess(String result, String message) {
        finish();
    }

    @Override
    public void onFailed(String message) {
        finish();
    }

    private void finish() {
        DownloadSheet sheet = sheetRef.get();
        if (sheet != null) sheet.processItem(item);
    }
}
