package android;

import android.net.Uri;

import com.video.app.UrlCenter;

/** Requests one ranking list by category and rank name; pageSize rows of page 1. */
public final class RankListTask implements Runnable {
    public final AdRequest repository;
    public final String category;
    public final String rankName;
    public final ResultCallback4 callback;
    public final int pageSize;

    public RankListTask(AdRequest repository, String category, String rankName, ResultCallback4 callback, int pageSize) {
        this.repository = repository;
        this.category = category;
        this.rankName = rankName;
        this.callback = callback;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        String url = UrlCenter.baseUrl + "/rank/list?category=" + Uri.encode(category == null ? "" : category)
                + "&name=" + Uri.encode(rankName == null ? "" : rankName) + "&page=1&size=" + pageSize;
        RequestExecutor.execute(repository.logger, url, "GET", null, new ApiCallback(repository, callback));
    }
}
