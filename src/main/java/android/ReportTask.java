package android;

import android.text.TextUtils;

import com.video.app.UrlCenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Kind 0: tells the backend which history entries were deleted here (their ids, comma-joined, with
 * the session token). Kind 1: the same for deleted collection items, named by their video URLs.
 * The reply is not waited on; a failed report is only logged.
 */
public final class ReportTask implements Runnable {
    public final AdRequest repository;
    public final List ids;
    public final int kind;

    public ReportTask(AdRequest repository, List ids, int kind) {
        this.repository = repository;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FormBody body = new FormBody.Builder()
                .add("token", AppConfig2.token == null ? "" : AppConfig2.token)
                .add("ids", TextUtils.join(",", kind == 1 ? videoUrls() : ids))
                .build();
        RequestExecutor.execute(repository.logger, UrlCenter.reportUrl, "POST", body,
                new ApiCallback2(repository, (code, message) -> LogUtil.log("history report failed: " + code + " " + message), 1));
    }

    private List videoUrls() {
        List urls = new ArrayList();
        for (Object item : ids) {
            urls.add(((CollectionSyncResponse.CollectionItem) item).getVideoUrl());
        }
        return urls;
    }
}
