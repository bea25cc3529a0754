/*
 * Builds a request URL from the UrlCenter.us base plus the request type, device id, app key, token
 * and nonce, then passes it to RequestExecutor together with the host's logger and a StringEncrypt
 * option. The response goes to a ResponseCallback2 built with the host, the caller's callback and
 * the code 26. All inputs are fixed at construction, so each run sends the same request.
 */
package android;

import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;

public final class UrlRequestTask implements Runnable {
    public final ConfigRepository host;
    public final int requestType;
    public final String deviceId;
    public final String appKey;
    public final String token;
    public final String nonce;
    public final ResultCallback4 callback;

    public UrlRequestTask(ConfigRepository repo, int type, String deviceId, String appKey, String token, String nonce, ResultCallback4 callback) {
        this.host = repo;
        this.requestType = type;
        this.deviceId = deviceId;
        this.appKey = appKey;
        this.token = token;
        this.nonce = nonce;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HttpClientConfig logger = this.host.logger;
        StringBuilder sb = new StringBuilder();
        sb.append(UrlCenter.us);
        // Parameters are appended in a fixed order, the type as an int and then the device id, app
        // key, token and nonce; each call gets its own int array and the shared key -1460916099.
        ToastHelper2.appendIntParam(new int[]{36047, 13680, 65257, 43516}, -1460916099, sb, this.requestType);
        MessageBuilder.appendParam(new int[]{36054, 13684, 65255, 43429, 26628}, -1460916099, sb, this.deviceId);
        MessageBuilder.appendParam(new int[]{36054, 13667, 65250, 43424, 26698, 14458, 50727}, -1460916099, sb, this.appKey);
        MessageBuilder.appendParam(new int[]{36054, 13665, 65276, 43428, 26712, 14388}, -1460916099, sb, this.token);
        MessageBuilder.appendParam(new int[]{36054, 13676, 65263, 43439, 26718, 14388, 50748, 36517, 17608, 8988, 58699, 44830}, -1460916099, sb, this.nonce);
        // appendAndBuild adds one last piece from its own array and returns the finished URL
        // string.
        String url = MessageBuilder.appendAndBuild(new int[]{36054, 13679, 65276, 43429, 26716, 14459, 50727, 36520, 17604, 8976, 58716}, -1460916099, sb);
        String option = StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099);
        ResponseCallback2 callback2 = new ResponseCallback2(this.host, this.callback, 26);
        RequestExecutor.execute(logger, url, option, null, callback2);
    }
}
