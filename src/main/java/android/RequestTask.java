/*
 * Runnable that sends one request, chosen by kind, through RequestExecutor with the repository's
 * logger. The result goes to an ApiCallback that pairs the repository and callback with a number
 * per kind: 15, 14, 8, 11, 6 or 12. Kinds 0 and 1 and the default build URLs from UrlCenter bases.
 * Kinds 2 and 4 send the argument as the whole URL, and kind 3 posts a multipart form to
 * UrlCenter.submitUrl. Kinds 1 and 3 and the default add an AesNative-encrypted time value and
 * report exceptions through ConfigRepository.deliverError with AppConfig2.REQUEST_ERROR.
 */
package android;

import android.net.Uri;
import android.text.TextUtils;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import okhttp3.MultipartBody;

public final class RequestTask implements Runnable {
    public final int kind;
    public final ResultCallback4 callback;
    public final String argument;
    /**
     * Supplies the logger to RequestExecutor and is passed into each ApiCallback.
     */
    public final AdRequest repository;

    public RequestTask(AdRequest configRepository, String str, ResultCallback4 resultCallback4, int i) {
        this.kind = i;
        this.repository = configRepository;
        this.argument = str;
        this.callback = resultCallback4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // The argument, checked through the bridge, is URL-encoded before it is
                    // appended, so spaces or reserved characters in a search term cannot break the
                    // query.
                    String requestUrl = new StringBuilder().append(UrlCenter.searchBase)
                            .append(StringEncrypt.r(new int[]{36047, 13667, 65263, 43445, 26716, 14446, 50805, 36526,
                            17620, 8994, 58704, 44871, 6617}, -1460916099))
                            .append(Uri.encode(JniBridge.jo(this.argument, -1996286966, -618126326, 89706778) == null
                            ? StringEncrypt.r(new int[0], -1460916099) : this.argument)).toString();
                    RequestExecutor.execute(this.repository.logger, requestUrl, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(this.repository, this.callback, 15));
                    return;
                }
            case 1:
                switch (JniBridge.x(-127460731)) {
                    case 0:
                        try {
                            // The current time is divided by a constant before encryption, and the
                            // encrypted text ends the path.
                            String timeText = String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(-3461036762088659617L, 3818734294282586029L));
                            String encrypt = AesNative.encrypt(timeText);
                            String baseUrl = UrlCenter.getBy;
                            int[] pathChars = {36047, 13684, 65255, 43436, 26716, 14458, 50798, 36541, 17600, 8973, 58628};

                            String path = StringEncrypt.r(pathChars, -1460916099);
                            String requestUrl = baseUrl + path + encrypt;
                            String argument = this.argument;
                            // The extra query parameter is added only when the argument is present
                            // and non-empty, and its value is URL-encoded.
                            if (JniBridge.jo(argument, 1697998498, -1246241256, -2014226016) != null) {
                                if (JniBridge.ji(argument.isEmpty() ? 1 : 0, 1641285026, -1471931541, -1629225005) == 0) {

                                    int[] paramChars = {36054, 13684, 65263, 43430, 26628};
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(StringEncrypt.r(paramChars, -1460916099));
                                    sb.append(Uri.encode(argument));
                                    requestUrl += sb.toString();
                                }
                            }
                            RequestExecutor.execute(this.repository.logger, requestUrl, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(this.repository, this.callback, 14));
                            return;
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (JniBridge.jo(message, -1268293100, -1164215312, 1502607614) == null) {
                                message = StringEncrypt.r(new int[]{1799, 22850, 41356, 63481}, -1460916099);
                            }
                            ConfigRepository.deliverError(this.callback, AppConfig2.REQUEST_ERROR, message);
                            return;
                        }
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 2:
                switch (JniBridge.x1(-407023843)) {
                    case 0:
                        try {
                            // The argument is used unencoded as the whole URL, so the caller must
                            // pass a complete URL, as AsyncRequests.requestWithTimeout does.
                            RequestExecutor.execute(this.repository.logger, this.argument, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(this.repository, this.callback, 8));
                        } catch (Exception e) {
                            // Failures here are logged and reported to the callback.
                            ErrorLogger2.log(new int[]{3911, 26326, 42943, 9444, 26627, 14377}, -1460916099, e);
                            String message = e.getMessage();
                            if (message == null) {
                                message = StringEncrypt.r(new int[]{1799, 22850, 41356, 63481}, -1460916099);
                            }
                            ConfigRepository.deliverError(this.callback, AppConfig2.REQUEST_ERROR, message);
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 3:
                // A null or empty argument fails at once with an error callback, and no request is
                // sent.
                if (JniBridge.ji(TextUtils.isEmpty(this.argument) ? 1 : 0, 348412381, -1654234039, -556671858) != 0) {
                    ConfigRepository.deliverError(this.callback, AppConfig2.REQUEST_ERROR, StringEncrypt.r(new int[]{1799, 25672, 35061, 63124}, -1460916099));
                } else {
                    try {
                        String encrypt = AesNative.encrypt(String.valueOf(System.currentTimeMillis()
                                / ConstEncrypt.b(846725031373792041L, -1096318562894315045L)));
                        // The argument and the encrypted time travel as two form fields of a
                        // FORM-type multipart body, sent with a method string that differs from
                        // the other kinds.
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);
                        builder.addFormDataPart(StringEncrypt.r(new int[]{35973, 13673, 65258}, -1460916099), this.argument);
                        builder.addFormDataPart(StringEncrypt.r(new int[]{35972, 13673, 65251, 43428, 26698, 14461, 50811, 36529, 17629},
                                -1460916099), encrypt);
                        MultipartBody form = builder.build();
                        RequestExecutor.execute(this.repository.logger, UrlCenter.submitUrl, StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099),
                                form, new ApiCallback(this.repository, this.callback, 11));
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (JniBridge.jo(message, -481304852, -1231914089, 44975201) == null) {
                            message = StringEncrypt.r(new int[]{1799, 22850, 41356, 63481}, -1460916099);
                        }
                        ConfigRepository.deliverError(this.callback, AppConfig2.REQUEST_ERROR, message);
                    }
                }
                return;
            case 4:
                // Kind 4 has no try block here, so an exception from RequestExecutor.execute
                // propagates to the thread running this task.
                RequestExecutor.execute(this.repository.logger, this.argument, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(this.repository, this.callback, 6));
                return;
            default:
                try {
                    String encrypt = AesNative.encrypt(String.valueOf(System.currentTimeMillis()
                            / ConstEncrypt.b(-4838382344718059497L, 5175672919643986661L)));
                    // The argument goes unencoded between two fixed path pieces, and the encrypted
                    // time is appended last.
                    String requestUrl = UrlCenter.detailBase + StringEncrypt.r(new int[]{36047, 13667, 65249, 43436, 26708, 14444,
                            50804, 36520, 17636, 8985, 58698, 44830}, -1460916099) + this.argument
                            + StringEncrypt.r(new int[]{36054, 13684, 65255, 43436, 26716, 14458, 50798, 36541, 17600,
                            8973, 58628}, -1460916099) + encrypt;
                    RequestExecutor.execute(this.repository.logger, requestUrl, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(this.repository, this.callback, 12));
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (JniBridge.jo(message, 1843177364, -1609142813, -1699140755) == null) {
                        message = StringEncrypt.r(new int[]{1799, 22850, 41356, 63481}, -1460916099);
                    }
                    ConfigRepository.deliverError(this.callback, AppConfig2.REQUEST_ERROR, message);
                }
                return;
        }
    }
}
