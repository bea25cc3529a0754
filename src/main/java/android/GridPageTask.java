package android;

import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;

/** Requests one page of a home tab's grid (the tab's type id and page number). */
public final class GridPageTask implements Runnable {
    public final AdRequest repository;
    public final int typeId;
    public final int page;
    public final int kind;
    public final ResultCallback4 callback;

    public GridPageTask(AdRequest repository, int typeId, int page, int kind, ResultCallback4 callback) {
        this.repository = repository;
        this.typeId = typeId;
        this.page = page;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = UrlCenter.itemListUrl + "?type_id=" + typeId + "&page=" + page;
        RequestExecutor.execute(repository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null,
                new ApiCallback(repository, callback));
    }
}
