package android;

import android.net.Uri;

import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;

/** Requests the banner list of one home tab (by its tab key). */
public final class BannerTask implements Runnable {
    public final AdRequest repository;
    public final String tabKey;
    public final ResultCallback4 callback;
    public final int kind;

    public BannerTask(AdRequest repository, String tabKey, ResultCallback4 callback, int kind) {
        this.repository = repository;
        this.tabKey = tabKey;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        String url = UrlCenter.feedUrl + "?banner=" + Uri.encode(tabKey == null ? "" : tabKey);
        RequestExecutor.execute(repository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null,
                new ApiCallback(repository, callback));
    }
}
