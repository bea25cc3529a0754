package android;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.RequestManager;

import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;

/**
 * Kind 6: requests one page of a slice's clip list; the answer goes to the callback. Kind 7: preloads
 * the named images while requestId is still LogUtils' current one.
 */
public final class ToastTask implements Runnable {
    public final AdRequest repository;
    public final String path;
    public final int page;
    public final ResultCallback4 callback;
    public final int kind;
    public int requestId;
    public String[] names;
    public RequestManager images;

    public ToastTask(AdRequest repository, String path, int page, ResultCallback4 callback, int kind) {
        this.repository = repository;
        this.path = path;
        this.page = page;
        this.callback = callback;
        this.kind = kind;
    }

    public ToastTask(int requestId, Context context, String[] names, RequestManager images) {
        this(null, null, 0, null, 7);
        this.requestId = requestId;
        this.names = names;
        this.images = images;
    }

    @Override
    public void run() {
        if (kind == 7) {
            for (String name : names) {
                if (requestId == LogUtils.sequence.get()) {
                    images.load(name).preload();
                }
            }
            return;
        }
        String url = UrlCenter.itemListUrl + "?slice=" + Uri.encode(path == null ? "" : path) + "&page=" + page;
        RequestExecutor.execute(repository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null,
                new ApiCallback(repository, callback));
    }
}
