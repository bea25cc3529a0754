package android;

import android.net.Uri;

import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;

/** Kind 6: requests one page of a slice's clip list; the answer goes to the callback. */
public final class ToastTask implements Runnable {
    public final AdRequest repository;
    public final String path;
    public final int page;
    public final ResultCallback4 callback;
    public final int kind;

    public ToastTask(AdRequest repository, String path, int page, ResultCallback4 callback, int kind) {
        this.repository = repository;
        this.path = path;
        this.page = page;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        String url = UrlCenter.itemListUrl + "?slice=" + Uri.encode(path == null ? "" : path) + "&page=" + page;
        RequestExecutor.execute(repository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null,
                new ApiCallback(repository, callback));
    }
}
