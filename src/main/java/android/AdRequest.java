/*
 * Sends network requests on TaskExecutor and reports each result to a ResultCallback4. Most public
 * methods first check a gate value from JniBridge, then queue ApiRequestTask2, RequestTask or
 * ParamRequestTask, each with an int selector that tells otherwise equal calls apart.
 * handleResponse reads the body through readBody, takes a status code and a message from the JSON,
 * and chooses between deliverSuccess and deliverError. Both of these post a task through
 * TaskExecutor.post rather than calling the callback directly, so the callback runs wherever
 * posted tasks run.
 */
package android;

import android.text.TextUtils;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;

import org.json.JSONObject;

public class AdRequest {

    /**
     * Static, so a single parser is shared by every AdRequest instance.
     */
    public static final JsonParser jsonParser = new JsonParser();
    /**
     * Filled once in the constructor with the HttpClientConfig that RequestExecutor.getClient()
     * returns.
     */
    public final HttpClientConfig logger;

    public AdRequest() {
        this.logger = RequestExecutor.getClient();
    }

    public final void requestDefault(final ResultCallback4 callback) {
        // The value from JniBridge.x picks the branch. Only 0 queues the task; 1, 2, 3 and any
        // other value each go to their own handler and then return, so no request is sent.
        int c = JniBridge.x(1733444585);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // Selector 0. requestAll queues the same task type with selector 3, and loadIfNeeded with
        // selector 1.
        TaskExecutor.execute(new ApiRequestTask2(this, callback, 0));
    }

    public final void requestAll(final ResultCallback4 callback) {
        // Same gate as requestDefault. Only 0 goes on to queue the request.
        int c = JniBridge.x(592816052);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        TaskExecutor.execute(new ApiRequestTask2(this, callback, 3));
    }

    /**
     * Guarded twice: first by the usual gate, then by a check on whether a token is present.
     */
    public final void loadIfNeeded(final ResultCallback4 callback) {
        int c = JniBridge.x2(-1684174514);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // 1 when AppConfig2.token is null or empty, 0 otherwise. The value goes into JniBridge.ji
        // together with three fixed ints.
        int booleanParameter = TextUtils.isEmpty(AppConfig2.token) ? 1 : 0;
        // Only a result of 0 queues the request. Any other result sends the callback an error
        // whose code comes from ConstEncrypt.a, and no network call is made.
        if (JniBridge.ji(booleanParameter, 1933784531, -1529578697, -2132496386) == 0) {
            TaskExecutor.execute(new ApiRequestTask2(this, callback, 1));
            return;
        }
        deliverError(callback, ConstEncrypt.a(255019406, 1480632760),
                StringEncrypt.r(new int[0], -1460916099));
    }

    /**
     * Runs no gate. An id of zero or below is rejected before any URL is built; for example, i = 0
     * or i = -5 goes straight to deliverError with AppConfig2.errorCode.
     */
    public final void requestById(final int i, final ResultCallback4 callback) {
        if (i <= 0) {
            deliverError(callback, AppConfig2.errorCode, StringEncrypt.r(new int[]{
                    35993, 13678, 65272, 43424, 26709, 14432, 50814, 36604, 17625, 8988, 58718, 44924, 6541, 23354
            }, -1460916099));
            return;
        }
        // The URL is UrlCenter.baseUrl, then a fixed path segment, then the decimal id. For i = 42
        // the URL ends in "42".
        final String url = UrlCenter.baseUrl + StringEncrypt.r(new int[]{
                36047, 13684, 65263, 43430, 26726, 14432, 50814, 36577
        }, -1460916099) + i;
        TaskExecutor.execute(new RequestTask(this, url, callback, 4));
    }

    /**
     * The four strings go to ParamRequestTask unchanged, with no null or empty check here.
     */
    public final void requestWithParams(final String str, final String str2, final String str3, final String str4,
                                        final ResultCallback4 callback) {
        int c = JniBridge.x2(492239296);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        TaskExecutor.execute(new ParamRequestTask(this, str, str2, str3, str4, callback, 0));
    }

    public final void requestPath(final String str, final ResultCallback4 callback) {
        int c = JniBridge.x2(915168353);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // Queues the same task type as requestUrl and requestById. The only difference here is
        // selector 0, where those use 5 and 4.
        TaskExecutor.execute(new RequestTask(this, str, callback, 0));
    }

    public final void requestUrl(final String str, final ResultCallback4 callback) {
        int c = JniBridge.x(-774732048);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        TaskExecutor.execute(new RequestTask(this, str, callback, 5));
    }

    public static void handleResponse(final AdRequest adRequest, final HttpResponse hResponse,
                                      final ResultCallback4 callback) {
        int c;
        // Read before the try block. If readBody returns null, the contains call below throws, and
        // the catch turns that into an error.
        String string = readBody(hResponse);
        try {
            StringEncrypt.r(new int[]{
                    35988, 13665, 65274, 43424, 26628
            }, -1460916099);
            AppUtils2.logIfDebug();
            // contains is 1 when the body holds the string built from this array, 0 otherwise. It
            // is passed to JniBridge.ji, whose result picks JSON parsing or the raw-success path
            // further down.
            int contains = string.contains(StringEncrypt.r(new int[]{
                    35987, 13679, 65258, 43428
            }, -1460916099)) ? 1 : 0;
            c = JniBridge.ji(contains, 935322550, -1660109541, -37699657);
            // Any non-zero result parses the body as JSON. A result of 0 skips parsing and reports
            // success with the raw body.
            if (c != 0) {
                JSONObject jSONObject = new JSONObject(string);
                // 获取接口返回是的状态
                int code;
                // The code is read in steps. getInt is tried first, then getString with parseInt,
                // and it falls back to 0. For example, a value "abc" fails getInt, parseInt then
                // throws, and the code becomes 0; a missing key also gives 0.
                try {
                    code = jSONObject.getInt(StringEncrypt.r(new int[]{35987, 13679, 65258, 43428}, -1460916099));
                } catch (Exception e2) {
                    try {
                        String v = jSONObject.getString(StringEncrypt.r(new int[]{35987, 13679, 65258, 43428}, -1460916099));
                        int code2;
                        try {
                            code2 = Integer.parseInt(v);
                        }catch (Exception ignored){
                            code2 = 0;
                        }
                        code = code2;
                    } catch (Exception e3) {
                        code = 0;
                    }
                }



                StringEncrypt.r(new int[]{
                        35993, 13667, 65249, 43429, 26716, 14388
                }, -1460916099);
                AppUtils2.logIfDebug();
                String msg;
                // The message comes from the first key if present, otherwise from the second key,
                // otherwise from the fixed fallback string. A missing message never fails the
                // request.
                try {
                    msg = jSONObject

                            .getString(StringEncrypt.r(new int[]{35997, 13683, 65257}, -1460916099));
                } catch (Exception e2) {
                    try {
                        msg = jSONObject
                                .getString(StringEncrypt.r(new int[]{35997, 13669, 65277, 43442, 26712, 14446, 50815},
                                        -1460916099));
                    } catch (Exception e3) {
                        msg = StringEncrypt.r(new int[0], -1460916099);
                    }
                }
                // The boolean from jeq, given the parsed code and the value from ConstEncrypt.a,
                // decides the outcome. True sends the whole raw body to deliverSuccess, false
                // sends the code and message to deliverError.
                boolean d = JniBridge.jeq(code, ConstEncrypt.a(-1769640985, -1040807371), -676277836, 1664517650,
                        -470436164);
                if (d) {
                    deliverSuccess(callback, string, msg);
                    return;
                } else {
                    deliverError(callback, code, msg);
                    return;
                }
            }
            // Reached only when ji returned 0. The callback gets the unparsed body and a fixed
            // message string, and the status code is never examined.
            deliverSuccess(callback, string, StringEncrypt.r(new int[]{
                    35997, 13683, 65257
            }, -1460916099));
        } catch (Exception unused) {
            // 处理解析中的所有错误,接口返回数据解析出错
            c = AppConfig2.errorCode;
            // Any exception ends here with AppConfig2.errorCode. That includes a body that is not
            // JSON, or a null body returned by readBody.
            deliverError(callback, c, ToastHelper2.builderOf(c).append(StringEncrypt.r(new int[0], -1460916099))
                    .toString());
            return;
        }
    }

    public static String readBody(final HttpResponse httpResponse) {
        // Same gate as the request methods, but every non-zero path returns null instead of a
        // body.
        int c = JniBridge.x(-1896549193);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        // When JniBridge.jo returns null, the body is not read at all and a fixed string from
        // StringEncrypt.r is returned.
        Object jo = JniBridge.jo(httpResponse, -152372909, 821108717, -1855453276);
        if (jo == null) {
            return StringEncrypt.r(new int[0], -1460916099);
        }
        try {
            // An IOException while reading gives the same fixed string as above, so callers see no
            // exception from here.
            return httpResponse.body.string();
        } catch (IOException e) {
            return StringEncrypt.r(new int[0], -1460916099);
        }
    }

    public static void deliverSuccess(final ResultCallback4 callback, final String string,
                                      final String string2) {
        // Gated like the request methods. A non-zero value drops the result, and the callback is
        // never posted.
        int c = JniBridge.x(-1295814342);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // Queues ErrorTask with the body, the message and selector 14 to run the success path.
        TaskExecutor.post(new ErrorTask(callback, string, string2, 14));
    }

    /**
     * Has no gate, so errors are always posted. They are queued as DeferredTask with selector 17.
     */
    public static void deliverError(final ResultCallback4 callback, final int d, final String str) {
        TaskExecutor.post(new DeferredTask(callback, d, str, 17));
    }
}
