/*
 * Runs one of several network requests for an AdRequest, chosen by taskId, on whatever thread
 * executes this Runnable. Each branch builds a URL from a UrlCenter field, usually followed by a
 * decoded path segment and AppConfig2.clientParam. It then hands that URL, a decoded method string
 * and the request's logger to RequestExecutor.execute. The response goes to an ApiCallback or
 * ApiCallback2 built from the same AdRequest and ResultCallback4, plus a per-branch integer tag;
 * the tags are distinct among the ApiCallback uses. Several branches first consult a JniBridge
 * selector and send the request only when it returns 0.
 */
package android;

import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ApiRequestTask2 implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 8 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int taskId;
    /**
     * Supplies the logger for every request and is passed into each callback, or is left unused
     * when a selector blocks the request.
     */
    public final AdRequest host;
    /**
     * Receives the outcome through the ApiCallback/ApiCallback2 wrapper, or directly through
     * AdRequest.deliverError when building the case 2 request throws.
     */
    public final ResultCallback4 callback;


    /**
     * Stores the three values as given; no request starts until run() is called.
     */
    public ApiRequestTask2(AdRequest host, ResultCallback4 callback, int taskId) {
        this.taskId = taskId;
        this.host = host;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are copied to locals once, so every branch works with the same values.
        int taskId = this.taskId;
        ResultCallback4 resultCallback4 = this.callback;
        AdRequest adRequest = this.host;
        switch (taskId) {
            case 0:
                // Task 0 sends a body-less request to UrlCenter.pt plus the decoded segment and
                // client parameter, tagged 3; task 1 uses the same suffix on UrlCenter.ig with tag
                // 1.
                RequestExecutor.execute(adRequest.logger,
                        UrlCenter.pt + StringEncrypt.r(new int[]{36047, 13673, 65258, 43516}, -1460916099)
                                + AppConfig2.clientParam,
                        StringEncrypt.r(new int[]{36023, 13637, 65242},
                        -1460916099), null, new ApiCallback(adRequest, resultCallback4, 3));
                return;
            case 1:
                // The request goes out only when the selector returns 0. Results 1 and 3 call
                // ThrowUtils helpers, and 2 or any other value calls a fallback handler; none of
                // these paths passes anything to the callback.
                switch (JniBridge.x2(-883838241)) {
                    case 0:
                        RequestExecutor.execute(adRequest.logger,
                                UrlCenter.ig + StringEncrypt.r(new int[]{36047, 13673, 65258, 43516}, -1460916099)
                                        + AppConfig2.clientParam,
                                StringEncrypt.r(new int[]{36023, 13637, 65242},
                                -1460916099), null, new ApiCallback(adRequest, resultCallback4, 1));
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.onCheckFailed();
                        return;
                }
            // Task 2 is the only branch that sends a body: a JSON map holding the client parameter
            // and an encrypted time value, sent to UrlCenter.df with tag 2.
            case 2:
                // Any exception while building or dispatching the request is reported through
                // AdRequest.deliverError with AppConfig2.errorCode and the exception message, so
                // the callback still learns of the failure.
                try {
                    HashMap hashMap = new HashMap();
                    hashMap.put(StringEncrypt.r(new int[]{35993, 13668}, -1460916099), AppConfig2.clientParam);
                    // The divisor comes from ConstEncrypt.b, so the scale of the time value
                    // depends on it. The result is turned into a decimal string and encrypted by
                    // AesNative before it goes into the map.
                    long time = System.currentTimeMillis() / ConstEncrypt.b(-396366571494417953L, 105519346520931117L);
                    hashMap.put(StringEncrypt.r(new int[]{35972, 13673, 65251, 43428, 26698, 14461, 50811, 36529,
                            17629}, -1460916099), AesNative.encrypt(String.valueOf(time)));

                    // OkHttp's MediaType.parse returns null for a string it cannot parse; the body
                    // is then created without a content type rather than failing.
                    MediaType create = MediaType.parse(
                            StringEncrypt.r(new int[]{35985, 13680, 65278, 43437, 26704, 14442, 50811, 36520, 17604,
                                    8978, 58711, 44812, 6542, 23341, 35094, 54799, 7281, 21710, 53783, 5740, 24374,
                                    35042, 52141, 7576, 42850, 27653, 9187, 49866, 34629, 18462, 14395}
                                    , -1460916099));
                    // The map is serialized through AdRequest.jsonParser and then wrapped with the
                    // parsed media type.
                    String i = AdRequest.jsonParser.toJson(hashMap);
                    RequestBody body = RequestBody.create(i, create);
                    RequestExecutor.execute(adRequest.logger, UrlCenter.df, 
                            StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), body, new ApiCallback(adRequest, resultCallback4, 2));
                    return;
                } catch (Exception e) {
                    AdRequest.deliverError(resultCallback4, AppConfig2.errorCode, e.getMessage());
                    return;
                }
            // Task 3 appends a device string from the current context and the channel name to
            // UrlCenter.dg, each after its own decoded segment. It is the only branch that answers
            // through ApiCallback2.
            case 3:
                switch (JniBridge.x2(-1716400417)) {
                    case 0:
                        RequestExecutor.execute(adRequest.logger,
                                UrlCenter.dg + StringEncrypt.r(new int[]{36047, 13686, 65259, 43443, 26698, 14432,
                                        50805, 36530, 17552}, -1460916099)
                                        + DeviceUtils.getDeviceString(YcApp.getCurrentContext())
                                        + StringEncrypt.r(new int[]{36054, 13667, 65254, 43424, 26711, 14439, 50815,
                                        36528, 17552}, -1460916099) + YcApp.getChannelName(YcApp.instance)
                                , StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null
                                , new ApiCallback2(adRequest, resultCallback4, 1));
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.onCheckFailed();
                        return;
                }
            case 4:
                // Task 4 requests UrlCenter.yc exactly as stored, with no path or client parameter
                // appended, tagged 16.
                switch (JniBridge.x1(-249974851)) {
                    case 0:
                        RequestExecutor.execute(adRequest.logger, UrlCenter.yc, 
                                StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(adRequest, resultCallback4, 16));
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.onCheckFailed();
                        return;
                }
            // Tasks 5, 7, 8 and the default branch share one decoded segment plus the client
            // parameter. They differ only in base URL and tag: kj with 0, ra with 9, ug with 7, mj
            // with 5.
            case 5:
                RequestExecutor.execute(adRequest.logger,
                        UrlCenter.kj + StringEncrypt.r(new int[]{36047, 13685, 65255, 43429, 26628},
                        -1460916099) + AppConfig2.clientParam, 
                        StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(adRequest, resultCallback4, 0));
                return;
            case 6:
                // Task 6 requests UrlCenter.xw as stored, tagged 10, and is gated by JniBridge.x
                // instead of x1 or x2.
                switch (JniBridge.x(-1054892647)) {
                    case 0:
                        RequestExecutor.execute(adRequest.logger, UrlCenter.xw, 
                                StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(adRequest, resultCallback4, 10));
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.onCheckFailed();
                        return;
                }
            case 7:
                RequestExecutor.execute(adRequest.logger,
                        UrlCenter.ra + StringEncrypt.r(new int[]{36047, 13685, 65255, 43429, 26628},
                        -1460916099) + AppConfig2.clientParam, 
                        StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(adRequest, resultCallback4, 9));
                return;
            case 8:
                RequestExecutor.execute(adRequest.logger,
                        UrlCenter.ug + StringEncrypt.r(new int[]{36047, 13685, 65255, 43429, 26628},
                        -1460916099) + AppConfig2.clientParam,
                        StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(adRequest, resultCallback4, 7));
                return;
            default:
                RequestExecutor.execute(adRequest.logger,
                        UrlCenter.mj + StringEncrypt.r(new int[]{36047, 13685, 65255, 43429, 26628},
                        -1460916099) + AppConfig2.clientParam, 
                        StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(adRequest, resultCallback4, 5));
                return;
        }
    }
}
