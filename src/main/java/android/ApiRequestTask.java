/*
 * Sends one HTTP request through RequestExecutor.execute, with the form chosen by mode. Mode 0
 * builds a JSON RequestBody from ConfigRepository.dispatcher and targets UrlCenter.postBaseUrl
 * plus a segment and basePath. Every other mode sends no body to UrlCenter.queryBaseUrl plus a
 * segment, basePath and a query value taken from the current app context. Both branches use the
 * repository's logger as the client and pass a new IdentifierStore, built with 18 or 20.
 */
package android;

import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.StringEncrypt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ApiRequestTask implements Runnable {
    public final int mode;
    public final ConfigRepository deviceInfo;
    public final String basePath;

    public ApiRequestTask(ConfigRepository info, String basePath, int mode) {
        this.mode = mode;
        this.deviceInfo = info;
        this.basePath = basePath;
    }

    @Override
    public final void run() {
        int currentMode = mode;
        String path = basePath;
        ConfigRepository info = deviceInfo;

        // Only 0 takes the body-carrying branch; any other value, negatives included, falls to
        // default.
        switch (currentMode) {
            case 0:
                String mediaType = StringEncrypt.r(new int[]{35985, 13680, 65278, 43437, 26704, 14442, 50811, 36520, 17604, 8978, 58711, 44812, 6542, 23341, 35094, 54799, 7281, 21710, 53783, 5740, 24374, 35042, 52141, 7576, 42850, 27653, 9187, 49866, 34629, 18462, 14395}, -1460916099);

                // MediaType.parse builds the content type that RequestBody.create attaches to the
                // payload below.
                MediaType jsonType = MediaType.parse(mediaType);
                String payload = ConfigRepository.dispatcher.toJson(StringEncrypt.r(new int[0], -1460916099));

                RequestBody body = RequestBody.create(payload, jsonType);
                HttpClientConfig client = info.logger;

                StringBuilder sb = new StringBuilder().append(UrlCenter.postBaseUrl);

                // MessageBuilder.appendSegment writes into sb, which already holds the post base
                // URL, and its result is the request URL.
                RequestExecutor.execute(client, MessageBuilder.appendSegment(new int[]{36047, 13673, 65258, 43516}, -1460916099, sb, path), StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), body, new IdentifierStore(18));
                break;

            default:
                HttpClientConfig client2 = info.logger;

                StringBuilder sb2 = new StringBuilder();
                sb2.append(UrlCenter.queryBaseUrl);
                MessageBuilder.appendSegmentVoid(new int[]{36047, 13686, 65255, 43429, 26716, 14438, 50772, 36541, 17600, 8984, 58628}, -1460916099, sb2, path);

                // The query value comes from CollectionUtils.toQueryValue applied to YcApp's
                // current context, so it reflects that context at the moment run executes.
                String urlFinal = sb2.append(StringEncrypt.r(new int[]{36054, 13668, 65259, 43447, 26704, 14442, 50815, 36501, 17609, 9024}, -1460916099)).append(CollectionUtils.toQueryValue(YcApp.getCurrentContext())).toString();

                // A null body is passed here, unlike mode 0.
                RequestExecutor.execute(client2, urlFinal, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new IdentifierStore(20));
                break;
        }
    }
}
