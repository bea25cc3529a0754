package android;

import com.video.app.R;
import com.video.app.YcApp;

/** A short notice posted to the main thread after a background step; kind 1: a download was added. */
public final class NoticeTask implements Runnable {
    public final int kind;

    public NoticeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && YcApp.getAppContext() != null) {
            ToastHelper.showShort(YcApp.getAppContext(), YcApp.getAppContext().getString(R.string.notice_download_added));
        }
    }
}
