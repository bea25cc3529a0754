/*
 * Builds one paged list request and sends it. The constructor fixes the session, page number, page
 * size, page type and result callback. run() appends these to UrlCenter.baseUrl, each after a
 * fragment produced by StringEncrypt.r. It then passes the URL to RequestExecutor.execute with the
 * session's logger and a ResponseCallback2 that wraps the session and the caller's callback.
 */
package android;

import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;

public final class AdRequestTask implements Runnable {
    public final ResultCallback4 callback;
    public final int pageNum;
    public final int pageSize;
    public final int pageType;
    public final ConfigRepository session;

    public AdRequestTask(ConfigRepository session, int i, int i2, int i3, ResultCallback4 resultCallback4) {
        this.session = session;
        this.pageNum = i;
        this.pageSize = i2;
        this.pageType = i3;
        this.callback = resultCallback4;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        sb.append(UrlCenter.baseUrl);
        // The order of the three append steps sets the parameter order in the URL: page number
        // first, then page size, then page type last.
        ToastHelper2.appendEncoded(new int[]{36047, 13684, 65271, 43441, 26716, 14422, 50803, 36536, 17552}, -1460916099, sb, this.pageNum);
        ToastHelper2.appendEncoded(new int[]{36054, 13680, 65263, 43430, 26716, 14388}, -1460916099, sb, this.pageSize);
        String stringBuilder = sb.append(StringEncrypt.r(new int[]{36054, 13680, 65263, 43430, 26716, 14422, 50793, 36533, 17623, 8984, 58628}, -1460916099)).append(this.pageType).toString();
        ConfigRepository configRepository = this.session;
        RequestExecutor.execute(configRepository.logger, stringBuilder, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(configRepository, this.callback, 20));
    }
}
