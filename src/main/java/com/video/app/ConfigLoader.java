/*
 * Fetches launch configuration over HTTP and publishes it into UrlCenter's static fields. load()
 * runs loadConfig on TaskExecutor, and loadConfig tries the primary address and then the backup
 * address through requestConfig. requestConfig builds a GET whose query parameters come from
 * queryLaunchConfig, and hands the response body to parseResponse. parseResponse either finds a
 * follow-up address in the body and calls requestConfig again one level deeper, or reads the body
 * as config JSON (decrypting it when wrapped) and writes hosts, URLs and typed settings. Calls
 * started from loadConfig share one deadline and the static httpClient, and completion is
 * signalled through ConfigDoneTask or PostedTask.
 */
package com.video.app;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import android.ConfigDoneTask;
import android.ConfigSettings;
import android.content.Context;
import android.ConfigOptions;
import android.StrippedLog;
import android.SharedHelpers;
import android.ConfigRules;
import android.DeviceIdentity;
import android.AppliedConfig;
import android.TypeToken;
import android.PostedTask;
import android.TaskExecutor;
import android.os.Handler;
import android.os.Looper;
import android.ConfigLoadListener;
import android.MessageText;
import android.text.TextUtils;
import android.JsonParser;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动配置加载器。
 *
 * 依次请求主地址和备用地址获取配置，解析结果写入 UrlCenter，
 * 并通过主线程 Handler 投递后续任务。
 */
public abstract class ConfigLoader {

    /**
     * Built once in the static block and reused by every requestConfig call, so connections are
     * pooled across the primary, backup and follow-up requests.
     */
    public static final OkHttpClient httpClient;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connect, read and write timeouts come from ConstEncrypt.b and are all read in seconds
        // through the shared unit. loadConfig's deadline is checked only before a request starts,
        // so these limits are what bound a request already in flight.
        long timeout = ConstEncrypt.b(2365462108407317883L, -2604491548314819484L);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(timeout, unit);
        clientBuilder.readTimeout(ConstEncrypt.b(-5377296298623543875L, 5650102719897580719L), unit);
        clientBuilder.writeTimeout(ConstEncrypt.b(-5475392025371549000L, 5695448289676821418L), unit);
        httpClient = clientBuilder.build();
    }

    /** 跟随响应中返回的新地址重新请求的最大深度 */
    private static final int MAX_HOST_PUSH_DEPTH = 2;

    // ================================================================
    // 公共入口
    // ================================================================

    /**
     * 启动拉取入口：先请求主地址，失败后请求备用地址，
     * 两者都失败时标记加载失败并在主线程投递回退任务。
     */
    public static void loadConfig(Context context, ConfigLoadListener callback) {
        // One deadline is computed here and passed down unchanged to both address attempts and to
        // any follow-up requests from parseResponse. requestConfig refuses to start once the wall
        // clock passes it, so a slow primary attempt eats into the time left for the backup.
        long deadline = System.currentTimeMillis() + ConstEncrypt.b(5858109586584597763L, -6177500128298083783L);
        // Guarded by tests of primaryUrl for null and emptiness; in that case primaryUrl is filled
        // from UrlCenter.resolveUrl of a fixed key, otherwise a value already set elsewhere is
        // reused as is.
        if (JniBridge.jo(UrlCenter.primaryUrl, 1661483105, -1502428442, -1844896867) == null || JniBridge.ji(UrlCenter.primaryUrl.isEmpty() ? 1 : 0, -193491387, -1694219864, 939536119) != 0) {
            UrlCenter.primaryUrl = UrlCenter.resolveUrl(StringEncrypt.r(new int[]{26223, 57235, 5148, 17243, 33452, 53906, 11449, 25685, 44579, 51693}, 1918393518));
        }
        // 1) 主 URL
        if (JniBridge.ji(requestConfig(context, UrlCenter.primaryUrl, deadline, callback, 0) ? 1 : 0, -285445485, 1535643295, -502817514) == 0) {
            // Reached after the primary requestConfig call reports failure. A false result covers
            // many cases: an empty address, a passed deadline, an empty launch query, an
            // unparseable address, a non-success status, a rejected body, or an exception logged
            // inside requestConfig.
            StringEncrypt.r(new int[]{55853, 48299, 39174, 9689, 4986, 31198, 21465, 26934, 86, 45134, 42200, 49901, 38396, 8221, 37297, 52905, 1154}, 60447947);
            StrippedLog.log();
            // 2) 备用 URL
            if (JniBridge.jo(UrlCenter.backupUrl, -1172124269, 1017873581, -772102108) == null || JniBridge.ji(UrlCenter.backupUrl.isEmpty() ? 1 : 0, 862447692, 1307313054, 704121544) != 0) {
                // The backup address is resolved the same way as the primary, from a longer fixed
                // key, and only when the current backupUrl fails the same null and emptiness
                // tests.
                UrlCenter.backupUrl = UrlCenter.resolveUrl(StringEncrypt.r(new int[]{26223, 57235, 5148, 17243, 33452, 53906, 11449, 25685, 44579, 51693, 3994, 17853, 62329, 45505, 25582, 15592, 63174}, 1918393518));
            }
            // The backup attempt starts again from depth 0, so it gets its own MAX_HOST_PUSH_DEPTH
            // budget for follow-up addresses while still sharing the original deadline.
            if (JniBridge.ji(requestConfig(context, UrlCenter.backupUrl, deadline, callback, 0) ? 1 : 0, 257623198, -613250449, -2091225109) == 0) {
                // Only case 0 continues to the failure handling. Cases 1 and 3 raise through
                // ThrowUtils, and 2 or any other value goes to FallbackHandler or
                // FallbackHandler2; each of those returns without marking the load failed or
                // notifying anyone.
                switch (JniBridge.x1(-49896307)) {
                    case 0:
                        // Set here only when both addresses failed; parseResponse clears it on
                        // both of its success paths, so a later successful load resets it.
                        UrlCenter.loadFailed = true;
                        StringEncrypt.r(new int[]{55853, 29921, 30501, 52809, 58401, 17226, 35259, 53003, 53614}, 60447947);
                        break;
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
                // Same dispatch pattern as the switch above: case 0 goes on to notify, and every
                // other case raises or hands off and returns.
                switch (JniBridge.x1(2056588567)) {
                    case 0:
                        if (JniBridge.jo(callback, -1994951097, -859585638, 312956103) != null) {
                            StringEncrypt.r(new int[]{44636, 5246, 6832, 41948, 20311, 5297, 57471, 41630, 48379, 22068, 36970}, 1869102985);
                            StrippedLog.log();
                            // Failure is signalled by ConfigDoneTask(24) posted to the main
                            // looper, whereas success in parseResponse runs ConfigDoneTask(23)
                            // through TaskExecutor; the task receives only the number, not the
                            // callback.
                            new Handler(Looper.getMainLooper()).post(new ConfigDoneTask(24));
                        }
                        break;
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
            }
        }
    }

    /**
     * 解析服务端响应。
     *
     * 响应直接给出新地址时，按该地址重新发起请求；
     * 否则按配置 JSON 解析（必要时先解密），结果写入 UrlCenter。
     *
     * @param depth 当前跟随新地址的递归深度
     * @return 成功处理配置时返回 true
     * @throws JSONException if the response body cannot be parsed as JSON
     */
    public static boolean parseResponse(Context context, String url, String bodyStr,
                                        long deadline, ConfigLoadListener callback,
                                        int depth) throws JSONException {
        // Works in two phases. The first looks for a follow-up address in the body and stores it
        // in extracturl. The second either treats the body as configuration (when extracturl stays
        // null) or re-requests that address. A parse failure in the first phase only clears
        // extracturl, while JSON errors in the second phase propagate as JSONException to
        // requestConfig.
        String extracturl = null;
        if (JniBridge.jo(bodyStr, 2043002229, 1007202550, 314502297) != null) {
            // Both prefix tests below use this trimmed copy, so leading whitespace in the body
            // does not change which branch is taken.
            String trimmed = bodyStr.trim();
            if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, -1071602483, -1339778111, 662167062) == 0) {
                // A body starting with neither of two one-character prefixes is taken as a bare
                // address: quotes are stripped and it is kept only if isValidUrl accepts it.
                // Otherwise it falls to the config phase, which rejects it because it lacks the
                // first prefix.
                if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{37997}, 60447947)) ? 1 : 0, -223084541, 586057116, -2027330427) == 0 && JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{37965}, 60447947)) ? 1 : 0, 50429755, 419864980, 1299464117) == 0) {
                    extracturl = stripQuotes(trimmed);
                    if (JniBridge.ji(isValidUrl(extracturl) ? 1 : 0, -2120922419, -296050430, 951847637) == 0) {
                        extracturl = null;
                    }
                } else if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{37997}, 60447947)) ? 1 : 0, -173054987, 567281068, -2096330941) != 0) {
                    try {
                        JSONObject root = new JSONObject(trimmed);
                        // Objects that isNestedConfig recognises as configuration skip address
                        // lookup entirely. For the rest, the wrapper field is tried first: a
                        // string value wins if its unquoted form passes isValidUrl, and a nested
                        // object wins if extractUrl finds a field in it. Only when neither yields
                        // an address does extractUrl search the root object's own candidate
                        // fields.
                        if (JniBridge.ji(isNestedConfig(root) ? 1 : 0, -92045104, -1114167258, 275204588) == 0) {
                            Object fwObj = root.opt(StringEncrypt.r(new int[]{38002, 11655, 58908, 45382}, 60447947));
                            if ((JniBridge.ji(JniBridge.i(fwObj, String.class) ? 1 : 0, -1046282927, -1981263242, 523849277) == 0 || JniBridge.ji(isValidUrl(extracturl = stripQuotes(((String) fwObj).trim())) ? 1 : 0, -1344512929, -1774061498, 1861108995) == 0)
                                    && (JniBridge.ji(JniBridge.i(fwObj, JSONObject.class) ? 1 : 0, 745050846, -1636144530, -446621270) == 0 || JniBridge.jo((extracturl = extractUrl((JSONObject) fwObj)), 2036864256, 130601157, 701703391) == null)) {
                                // Also reached when the wrapper field is an invalid string; this
                                // overwrites the rejected value assigned inside the condition
                                // above.
                                extracturl = extractUrl(root);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or cast failure means no address, so the body continues to the
                        // config phase, where it is parsed again and the JSONException is thrown
                        // from there.
                        extracturl = null;
                    }
                }
            }
        }
        if (JniBridge.jo(extracturl, -146459087, -302261031, 1305283570) == null) {
            String trimmed = bodyStr.trim();
            if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{37997}, 60447947)) ? 1 : 0, 35927734, 557465924, 1953339112) == 0) {
                ThrowUtils.report(StringEncrypt.r(new int[]{1371, 21128, 43109, 55048, 28927, 8357, 57007, 38517, 23557}, 60447947));
                return false;
            }
            // Parsed a second time because the first phase either never parsed the body or found
            // no address in it; invalid JSON now surfaces to the caller.
            JSONObject root = new JSONObject(trimmed);
            String configJsonStr;
            resolve:
            {
                // The resolve block picks the JSON text to treat as config, and the first match
                // wins. The order is: an encrypted payload inside the wrapper object; the wrapper
                // object itself when it holds the host key (the one later read into useHost) or
                // the redirect flag key; an encrypted payload at root; and finally the root itself
                // when it has either of those two keys.
                if (JniBridge.ji(root.has(StringEncrypt.r(new int[]{38002, 11655, 58908, 45382}, 60447947)) ? 1 : 0, 1857102504, -1037098301, -68296335) != 0 && JniBridge.ji(root.isNull(StringEncrypt.r(new int[]{38002, 11655, 58908, 45382}, 60447947)) ? 1 : 0, -1718231269, -1749191755, 1499155892) == 0) {
                    Object fwObj = root.get(StringEncrypt.r(new int[]{38002, 11655, 58908, 45382}, 60447947));
                    if (JniBridge.ji(JniBridge.i(fwObj, JSONObject.class) ? 1 : 0, 496556098, -793328101, -1705115837) != 0) {
                        JSONObject innerFw = (JSONObject) fwObj;
                        if (JniBridge.ji(innerFw.has(StringEncrypt.r(new int[]{38003, 11656, 58891, 45397, 28838, 8351, 56968, 38495, 23599}, 60447947)) ? 1 : 0, -265739237, -1555052088, 68488393) != 0
                                && JniBridge.ji(innerFw.isNull(StringEncrypt.r(new int[]{38003, 11656, 58891, 45397, 28838, 8351, 56968, 38495, 23599}, 60447947)) ? 1 : 0, 1069005284, 385618304, 2117618046) == 0) {
                            // Decrypted text replaces the wrapper entirely, so sibling fields of
                            // the wrapper or the root are not seen by the code below.
                            configJsonStr = decryptString(innerFw.getString(StringEncrypt.r(new int[]{38003, 11656, 58891, 45397, 28838, 8351, 56968, 38495, 23599}, 60447947)).trim());
                            break resolve;
                        }
                        if (JniBridge.ji(innerFw.has(StringEncrypt.r(new int[]{38004, 11655, 58907, 45378, 28800, 8346, 56974, 38486}, 60447947)) ? 1 : 0, 2049428295, -306824113, -1058925038) != 0
                                || JniBridge.ji(innerFw.has(StringEncrypt.r(new int[]{38007, 11653, 58891, 45378, 28844, 8348, 56995, 38493, 23609, 15354, 64945, 47025, 359, 17372}, 60447947)) ? 1 : 0, -111012316, 1781368486, -1002671720) != 0) {
                            // The wrapper's fields, not the root's, become the config, so
                            // root-level keys next to the wrapper are ignored.
                            configJsonStr = innerFw.toString();
                            break resolve;
                        }
                    }
                }
                if (JniBridge.ji(root.has(StringEncrypt.r(new int[]{38003, 11656, 58891, 45397, 28838, 8351, 56968, 38495, 23599}, 60447947)) ? 1 : 0, 441985376, -2100760738, -807196892) != 0 && JniBridge.ji(root.isNull(StringEncrypt.r(new int[]{38003, 11656, 58891, 45397, 28838, 8351, 56968, 38495, 23599}, 60447947)) ? 1 : 0, -524023948, -237564311, 1180755975) == 0) {
                    configJsonStr = decryptString(root.getString(StringEncrypt.r(new int[]{38003, 11656, 58891, 45397, 28838, 8351, 56968, 38495, 23599}, 60447947)).trim());
                } else {
                    if (JniBridge.ji(root.has(StringEncrypt.r(new int[]{38004, 11655, 58907, 45378, 28800, 8346, 56974, 38486}, 60447947)) ? 1 : 0, 737249099, 2086918401, 14794576) == 0
                            && JniBridge.ji(root.has(StringEncrypt.r(new int[]{38007, 11653, 58891, 45378, 28844, 8348, 56995, 38493, 23609, 15354, 64945, 47025, 359, 17372}, 60447947)) ? 1 : 0, -1706022462, -373508563, 614432501) == 0) {
                        // A root with neither the host key nor the redirect flag key is an error
                        // response. A nonzero code field becomes a RuntimeException whose message
                        // joins the tagged code, a separator and the first of two message fields
                        // that is present; requestConfig catches and logs it. A missing or zero
                        // code is reported and returns false.
                        int code = root.optInt(StringEncrypt.r(new int[]{38005, 11657, 58892, 45378}, 60447947), 0);
                        if (JniBridge.ji(code, 597089769, 740132776, 1492695899) != 0) {
                            StringBuilder message = new StringBuilder();
                            MessageText.appendTagged(new int[]{38005, 11657, 58892, 45378, 28898}, 60447947, message, code);
                            String text = message.append(StringEncrypt.r(new int[]{37946, 11718}, 60447947))
                                    .append(root.optString(StringEncrypt.r(new int[]{38011, 11651, 58907, 45396, 28862, 8328, 56985}, 60447947),
                                            root.optString(StringEncrypt.r(new int[]{38011, 11669, 58895}, 60447947),
                                                    StringEncrypt.r(new int[0], 60447947)))).toString();
                            throw new RuntimeException(text);
                        }
                        ThrowUtils.report(StringEncrypt.r(new int[]{62268, 42528, 46147, 51107, 57746, 24449, 46784, 51509}, 60447947));
                        return false;
                    }
                    configJsonStr = root.toString();
                }
            }
            // Parsing again from text gives the decrypted, wrapper and root cases the same shape.
            JSONObject json = new JSONObject(configJsonStr);
            // The redirect flag, read with a false default, switches to redirect mode instead of
            // applying hosts. This path leaves apiHost and the other URL fields untouched, and
            // never touches ConfigDoneTask(23) or the YcApp launch flags.
            if (JniBridge.ji(json.optBoolean(StringEncrypt.r(new int[]{38007, 11653, 58891, 45378, 28844, 8348, 56995, 38493, 23609, 15354, 64945, 47025, 359, 17372}, 60447947), false) ? 1 : 0, 601424530, -12710745, -1953173713) != 0) {
                String redirect = json.optString(StringEncrypt.r(new int[]{38009, 11648, 58894, 45390, 28860, 8326, 56989, 38486, 23572, 15342, 64941, 47017}, 60447947), StringEncrypt.r(new int[0], 60447947));
                UrlCenter.redirectMode = true;
                // A missing redirect field yields an empty string, which is still passed through
                // UrlCenter.normalizeUrl before being stored.
                UrlCenter.redirectUrl = UrlCenter.normalizeUrl(redirect);
                UrlCenter.loadFailed = false;
                if (JniBridge.jo(callback, 309146497, -1558640303, -435692598) != null) {
                    // If redirectUrl fails the null check, a fixed string is used instead. The
                    // task is posted to the main looper carrying the listener and the chosen
                    // address.
                    String fetchUrl = JniBridge.jo(UrlCenter.redirectUrl, -1189586664, 1548530129, -1306064429) != null ? UrlCenter.redirectUrl : StringEncrypt.r(new int[0], 1918393518);
                    StringEncrypt.r(new int[]{40590, 4818, 61714, 48736, 25495, 50885, 9863, 64405, 12798}, 1869102985);
                    StrippedLog.log();
                    new Handler(Looper.getMainLooper()).post(new PostedTask(7, callback, fetchUrl));
                }
            } else {
                // A host value that is blank after trimming rejects the whole config with false
                // before any UrlCenter field is written, so such a response leaves earlier state
                // in place.
                String useHost = json.optString(StringEncrypt.r(new int[]{38004, 11655, 58907, 45378, 28800, 8346, 56974, 38486}, 60447947), StringEncrypt.r(new int[0], 60447947)).trim();
                if (JniBridge.ji(useHost.isEmpty() ? 1 : 0, 970110199, 944194625, 1457918380) != 0) {
                    return false;
                }
                String previousUrl = UrlCenter.primaryUrl;
                // Dispatch guard: only case 0 lets the writes below happen, and every other case
                // returns false after ThrowUtils or a fallback handler runs.
                switch (JniBridge.x(539000922)) {
                    case 0:
                        break;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return false;
                    case 2:
                        FallbackHandler.handle();
                        return false;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return false;
                    default:
                        FallbackHandler2.handle();
                        return false;
                }
                // From here UrlCenter is updated field by field with no rollback; a return from a
                // later guard leaves the fields written so far in place.
                UrlCenter.apiHost = useHost;
                // Three URLs are replaced only when their keys are present, so earlier values
                // survive a response that omits them. The six assignments after them run
                // unconditionally, and a missing key feeds an empty string to normalizeUrl.
                if (JniBridge.ji(json.has(StringEncrypt.r(new int[]{26238, 57225, 5150, 17240, 33434, 53888, 11412, 25676}, 1918393518)) ? 1 : 0, -1484145547, -1150896771, 1268574226) != 0) {
                    UrlCenter.serviceUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26238, 57225, 5150, 17240, 33434, 53888, 11412, 25676}, 1918393518)));
                }
                if (JniBridge.ji(json.has(StringEncrypt.r(new int[]{26238, 57225, 5150, 17240, 33434, 53888, 11412, 25676, 44558, 51683, 4004, 17852, 62323, 45527, 25589}, 1918393518)) ? 1 : 0, -1686912897, -1606742244, 1815817849) != 0) {
                    UrlCenter.serviceExtraUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26238, 57225, 5150, 17240, 33434, 53888, 11412, 25676, 44558, 51683, 4004, 17852, 62323, 45527, 25589}, 1918393518)));
                }
                if (JniBridge.ji(json.has(StringEncrypt.r(new int[]{26216, 57235, 5125, 17235, 33449, 53914, 11399, 25668, 44558, 51700, 4023, 17843}, 1918393518)) ? 1 : 0, 1807364887, -982878316, -106715751) != 0) {
                    UrlCenter.uploadUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26216, 57235, 5125, 17235, 33449, 53914, 11399, 25668, 44558, 51700, 4023, 17843}, 1918393518)));
                }
                UrlCenter.homeUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26229, 57231, 5128, 17246, 33434, 53888, 11412, 25676}, 1918393518)));
                UrlCenter.resourceUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26216, 57237, 5121, 17246, 33449, 53908, 11407, 25677, 44596, 51699, 3994, 17834, 62314, 45518}, 1918393518)));
                UrlCenter.staticUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26211, 57242, 5140, 17236, 33446, 53916, 11399, 25676, 44558, 51700, 4023, 17843}, 1918393518)));
                UrlCenter.noticeUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26233, 57228, 5150, 17234, 33444, 53905, 11449, 25665, 44583, 51680, 4017, 17854, 62314, 45565, 25584, 15599, 63194}, 1918393518)));
                UrlCenter.shareUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26233, 57228, 5150, 17234, 33444, 53905, 11449, 25673, 44604, 51680, 4002, 17850, 62279, 45527, 25591, 15601}, 1918393518)));
                UrlCenter.downloadUrl = UrlCenter.normalizeUrl(json.optString(StringEncrypt.r(new int[]{26234, 57237, 5122, 17250, 33446, 53908, 11412, 25668, 44558, 51697, 4016, 17837, 62331, 45514, 25572, 15598, 63187, 48717, 14589, 64650, 46535}, 1918393518)));
                // Typed parsing into UrlCenter.ConfigData is optional. Any Exception leaves data
                // null, in which case only launchExtra is taken from the raw JSON and
                // AppliedConfig.apply is skipped for this response.
                UrlCenter.ConfigData data = null;
                try {
                    data = new JsonParser().parse(json.toString(), new TypeToken<>(UrlCenter.ConfigData.class));
                } catch (Exception e) {
                }
                if (JniBridge.jo(data, 1658406185, 192185344, 1054744627) != null) {
                    switch (JniBridge.x1(479168586)) {
                        case 0:
                            break;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            return false;
                        case 2:
                            FallbackHandler.handle();
                            return false;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            return false;
                        default:
                            FallbackHandler2.handle();
                            return false;
                    }
                    UrlCenter.launchExtra = UrlCenter.parseLaunchExtra(data.launchExtra);
                    ConfigSettings settings = data.settings;
                    ConfigOptions options = data.options;
                    switch (JniBridge.x(1855318874)) {
                        case 0:
                            break;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            return false;
                        case 2:
                            FallbackHandler.handle();
                            return false;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            return false;
                        default:
                            FallbackHandler2.handle();
                            return false;
                    }
                    // rules is read after its own dispatch guard, and apply runs only once all
                    // three guards pass; a guard that returns false leaves launchExtra already
                    // written.
                    ConfigRules rules = data.rules;
                    switch (JniBridge.x(-177290172)) {
                        case 0:
                            break;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            return false;
                        case 2:
                            FallbackHandler.handle();
                            return false;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            return false;
                        default:
                            FallbackHandler2.handle();
                            return false;
                    }
                    AppliedConfig.apply(settings, options, rules, data.extras, data.flags);
                } else {
                    UrlCenter.launchExtra = UrlCenter.parseLaunchExtra(json.optString(StringEncrypt.r(new int[]{26233, 57233, 5143, 17235, 33442, 53930, 11399, 25680, 44577, 51690, 4000, 17830}, 1918393518), StringEncrypt.r(new int[0], 1918393518)));
                }
                // UrlCenter.applyConfig runs after every field above is written, including
                // launchExtra from either branch, and loadFailed is cleared only after it returns.
                UrlCenter.applyConfig();
                UrlCenter.loadFailed = false;
                if (JniBridge.jo(callback, -1423262513, -1955399578, 1999349171) != null) {
                    StringEncrypt.r(new int[]{44636, 5246, 6832, 41948, 20311, 5297, 57471, 39359, 25409}, 1869102985);
                    StrippedLog.log();
                    // The check and the set happen under the YcApp class lock, so two loads that
                    // reach this block together cannot both start ConfigDoneTask(23). A pending
                    // launch or an earlier finish makes the method return true without notifying.
                    synchronized (YcApp.class) {
                        if (JniBridge.ji(YcApp.launchPending ? 1 : 0, -1762274536, -1065254960, 17255890) != 0 || JniBridge.ji(YcApp.launchFinished ? 1 : 0, -1844141510, -1167391544, 2131511272) != 0) {
                            return true;
                        }
                        YcApp.launchFinished = true;
                    }
                    // The success task runs on TaskExecutor rather than on the main looper, unlike
                    // the failure task posted in loadConfig.
                    TaskExecutor.execute(new ConfigDoneTask(23));
                }
            }
        } else {
            // Depth is compared with MAX_HOST_PUSH_DEPTH before an address is followed. Depth
            // starts at 0 in loadConfig and grows by one per hop, so chains of follow-up requests
            // stay bounded.
            if (!JniBridge.jlt(depth, MAX_HOST_PUSH_DEPTH, 839198915, -1117735567, -669614936)) {
                StringEncrypt.r(new int[]{1371, 21128, 27547, 15947, 11421, 17823, 21369, 106, 41799, 27591, 38589, 14874, 38797, 17282, 37311}, 60447947);
                StrippedLog.log();
                return false;
            }
            // An address that HttpUrl cannot parse gives a null newUrl, and the method then
            // returns false below.
            HttpUrl parsed = HttpUrl.parse(extracturl);
            String newUrl;
            if (JniBridge.jo(parsed, -41083873, -319760808, 1175333725) == null) {
                newUrl = null;
            } else {
                // 新地址没有路径时，沿用请求地址的路径
                if (JniBridge.ji(JniBridge.ji(parsed.encodedPathSegments().isEmpty() ? 1 : 0, 310692397, -1223129400, -219173377) == 0 && (!JniBridge.jeq(parsed.encodedPathSegments().size(), 1, -732086732, -1445527487, 721018735) || JniBridge.ji(parsed.encodedPathSegments().get(0).isEmpty() ? 1 : 0, -1506416850, -1967086476, 2072420928) == 0) ? 0 : 1, -946395886, -243812077, 1637055771) != 0) {
                    // The path comes from url, the address requestConfig was called with before
                    // launch parameters were added, so those parameters are not copied;
                    // requestConfig adds fresh ones to the new address.
                    HttpUrl requestUrl = HttpUrl.parse(url);
                    String hostPushPath;
                    if (JniBridge.jo(requestUrl, -485983626, 493994418, -1458939170) != null) {
                        hostPushPath = requestUrl.encodedPath();
                    } else {
                        hostPushPath = StringEncrypt.r(new int[]{37945, 11655, 58904, 45399, 28914, 8332, 56979, 38484, 23597, 15346, 64952, 47082, 366, 17369, 37354, 52969, 1231, 19552, 51901, 3720, 18370, 36889, 54102}, 60447947);
                    }
                    // An empty path, or one equal to a fixed one-character string, also falls back
                    // to the fixed default path used when the request address itself cannot be
                    // parsed.
                    if (JniBridge.ji(TextUtils.isEmpty(hostPushPath) ? 1 : 0, -1138992606, -1653635648, 1979727608) != 0 || JniBridge.ji(StringEncrypt.r(new int[]{37945}, 60447947).equals(hostPushPath) ? 1 : 0, -746779871, 2019540654, -61778795) != 0) {
                        hostPushPath = StringEncrypt.r(new int[]{37945, 11655, 58904, 45399, 28914, 8332, 56979, 38484, 23597, 15346, 64952, 47082, 366, 17369, 37354, 52969, 1231, 19552, 51901, 3720, 18370, 36889, 54102}, 60447947);
                    }
                    HttpUrl.Builder builder = parsed.newBuilder();
                    // Builder.encodedPath requires a leading slash, so a path without one is
                    // reported and the hop abandoned instead of letting the builder throw.
                    if (!hostPushPath.startsWith("/")) {
                        ThrowUtils.report("unexpected encodedPath: ".concat(hostPushPath));
                        return false;
                    }
                    builder.encodedPath(hostPushPath);
                    parsed = builder.build();
                }
                newUrl = parsed.toString();
            }
            if (JniBridge.ji(TextUtils.isEmpty(newUrl) ? 1 : 0, -598868414, 1424891381, -540015955) == 0) {
                StringEncrypt.r(new int[]{1371, 21128, 29334, 53890, 65291, 30257, 35570, 60629, 2939, 27867, 723, 13871, 21418, 52839, 1808, 52925, 1164}, 60447947);
                StrippedLog.log();
                // The follow-up goes through requestConfig with the same deadline and listener, so
                // it faces the same checks and may come back here recursively; its result becomes
                // this call's result.
                return requestConfig(context, newUrl, deadline, callback, depth + 1);
            }
            return false;
        }
        return true;
    }

    /**
     * Returns AesNative.decrypt of the trimmed input, or null after a report when the input is
     * null or empty or the decrypted text is empty. Only dispatch case 0 reaches that work; the
     * other cases raise or call a fallback and return null.
     */
    public static String decryptString(String encrypted) {
        switch (JniBridge.x2(-1966284969)) {
            case 0:
                if (JniBridge.ji(TextUtils.isEmpty(encrypted) ? 1 : 0, 718152931, 539382010, 1570477315) == 0) {
                    String decrypted = AesNative.decrypt(encrypted.trim());
                    if (JniBridge.ji(TextUtils.isEmpty(decrypted) ? 1 : 0, -95540874, -905662611, 1731815169) == 0) {
                        return decrypted;
                    }
                    ThrowUtils.report(StringEncrypt.r(new int[]{7669, 30240, 39099, 54971, 16101, 23189}, 60447947));
                    return null;
                }
                ThrowUtils.report(StringEncrypt.r(new int[]{1371, 21128, 33560, 53833, 16101, 23189}, 60447947));
                return null;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.handle();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.handle();
                return null;
        }
    }

    /**
     * Accepts a string only if it starts with one of two fixed prefixes and contains none of four
     * character constants from ConstEncrypt.a. A null check comes first, so callers can pass
     * results of stripQuotes or extractUrl directly.
     */
    public static boolean isValidUrl(String url) {
        if (JniBridge.jo(url, 1742439014, 1154629116, 1954176640) == null) {
            return false;
        }
        if (JniBridge.ji(url.startsWith(StringEncrypt.r(new int[]{38014, 11666, 58908, 45399, 28901, 8384, 57043}, 60447947)) ? 1 : 0, -1951164302, 417037032, -1004862592) == 0 && JniBridge.ji(url.startsWith(StringEncrypt.r(new int[]{38014, 11666, 58908, 45399, 28844, 8405, 57043, 38421}, 60447947)) ? 1 : 0, 1878771941, 2023305016, 1074857671) == 0) {
            return false;
        }
        // Scans every character, so cost is linear in length, and the first disallowed character
        // ends the scan with false.
        for (int i = 0; !JniBridge.jge(i, url.length(), 108936010, 623111232, 1949185552); i++) {
            char c = url.charAt(i);
            if (JniBridge.jeq(c, ConstEncrypt.a(-1299654081, -436520187), -401585188, 858146079, -1941573671) || JniBridge.jeq(c, ConstEncrypt.a(1608548870, 143876886), -844368932, 254855779, -1779902299) || JniBridge.jeq(c, ConstEncrypt.a(1261603444, 474049379), 1068714177, -1544146441, -885614548) || JniBridge.jeq(c, ConstEncrypt.a(1682440709, 859562774), -2057766836, -2053945930, 1471700192)) {
                return false;
            }
        }
        return true;
    }

    /** 按候选字段顺序取第一个有效地址 */
    public static String extractUrl(JSONObject json) {
        // The array size and every index from the seventh entry on come from ConstEncrypt.a, while
        // the first six entries use literal indices. The loop covers count entries, so the
        // assignment order here is the priority in which fields are tried.
        int count = ConstEncrypt.a(-2034452588, -774941053);
        String[] fields = new String[count];
        fields[0] = StringEncrypt.r(new int[]{38005, 11657, 58886, 45377, 28854, 8328, 56995, 38479, 23609, 15351}, 60447947);
        fields[1] = StringEncrypt.r(new int[]{38004, 11655, 58891, 45388, 28858, 8321, 56984, 38501, 23614, 15337, 64947}, 60447947);
        fields[2] = StringEncrypt.r(new int[]{38004, 11655, 58891, 45388, 28858, 8321, 56984}, 60447947);
        fields[3] = StringEncrypt.r(new int[]{37989, 11651, 58906, 45393, 28858, 8349, 56995, 38479, 23609, 15351}, 60447947);
        fields[4] = StringEncrypt.r(new int[]{37989, 11651, 58906, 45393, 28858, 8349}, 60447947);
        fields[5] = StringEncrypt.r(new int[]{38007, 11670, 58881, 45432, 28842, 8349, 56976}, 60447947);
        fields[ConstEncrypt.a(-466322109, -1287152545)] = StringEncrypt.r(new int[]{38007, 11670, 58881}, 60447947);
        fields[ConstEncrypt.a(-1019646581, -1807053674)] = StringEncrypt.r(new int[]{37987, 11668, 58884}, 60447947);
        fields[ConstEncrypt.a(-703140970, -2124084604)] = StringEncrypt.r(new int[]{37988, 11651, 58892, 45390, 28845, 8330, 56991, 38478}, 60447947);
        fields[ConstEncrypt.a(1812375535, 997541628)] = StringEncrypt.r(new int[]{38008, 11651, 58896, 45395}, 60447947);
        fields[ConstEncrypt.a(554595838, 1987941614)] = StringEncrypt.r(new int[]{37986, 11655, 58906, 45376, 28858, 8347}, 60447947);
        fields[ConstEncrypt.a(1096417068, 371859005)] = StringEncrypt.r(new int[]{38007, 11650, 58892, 45397}, 60447947);
        fields[ConstEncrypt.a(-798036664, -2028139426)] = StringEncrypt.r(new int[]{38007, 11650, 58892, 45397, 28858, 8348, 56975}, 60447947);
        for (int i = 0; !JniBridge.jge(i, count, 831110115, 2002396460, 295731157); i++) {
            // Each candidate is read with optString and a default, then trimmed, unquoted by
            // stripQuotes and checked by isValidUrl. Non-string values are turned into text by
            // optString, and the first accepted value is returned without looking at the rest.
            String val = stripQuotes(json.optString(fields[i], StringEncrypt.r(new int[0], 60447947)).trim());
            if (JniBridge.ji(isValidUrl(val) ? 1 : 0, 217807123, 1024300006, 1719995375) != 0) {
                return val;
            }
        }
        return null;
    }

    /**
     * Returns true when json itself has the host key, the redirect flag key or the
     * encrypted-payload key, or otherwise when its wrapper field is an object holding any of those
     * three. parseResponse uses a true result to treat the object as configuration instead of
     * searching it for an address.
     */
    public static boolean isNestedConfig(JSONObject json) {
        if (JniBridge.ji(json.has(StringEncrypt.r(new int[]{38004, 11655, 58907, 45378, 28800, 8346, 56974, 38486}, 60447947)) ? 1 : 0, -658808648, 523268803, -1862732959) == 0 && JniBridge.ji(json.has(StringEncrypt.r(new int[]{38007, 11653, 58891, 45378, 28844, 8348, 56995, 38493, 23609, 15354, 64945, 47025, 359, 17372}, 60447947)) ? 1 : 0, -206235719, -1585669383, 96103514) == 0 && JniBridge.ji(json.has(StringEncrypt.r(new int[]{38003, 11656, 58891, 45397, 28838, 8351, 56968, 38495, 23599}, 60447947)) ? 1 : 0, -1211513669, 648759855, -971935858) == 0) {
            Object fwObj = json.opt(StringEncrypt.r(new int[]{38002, 11655, 58908, 45382}, 60447947));
            if (JniBridge.ji(JniBridge.i(fwObj, JSONObject.class) ? 1 : 0, 2134389029, 1525538380, 1923485299) != 0) {
                JSONObject fwJson = (JSONObject) fwObj;
                if (JniBridge.ji(fwJson.has(StringEncrypt.r(new int[]{38004, 11655, 58907, 45378, 28800, 8346, 56974, 38486}, 60447947)) ? 1 : 0, -336123634, 203520506, -1331318290) != 0 || JniBridge.ji(fwJson.has(StringEncrypt.r(new int[]{38007, 11653, 58891, 45378, 28844, 8348, 56995, 38493, 23609, 15354, 64945, 47025, 359, 17372}, 60447947)) ? 1 : 0, -2113472002, 71312516, -785040288) != 0 || JniBridge.ji(fwJson.has(StringEncrypt.r(new int[]{38003, 11656, 58891, 45397, 28838, 8351, 56968, 38495, 23599}, 60447947)) ? 1 : 0, -1458003659, -2004200954, 1994461737) != 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Produces the launch query string that requestConfig turns into request parameters. A null
     * context, or YcApp.checkProceedBlocked() reporting blocked, yields null, and requestConfig
     * then returns false without any network call.
     */
    public static String queryLaunchConfig(Context context) {
        if (JniBridge.jo(context, 1048896557, 2024080850, 290586853) == null || JniBridge.ji(YcApp.checkProceedBlocked() ? 1 : 0, -2008102725, -1744136833, 1194835166) != 0) {
            return null;
        }
        try {
            long now = System.currentTimeMillis() / ConstEncrypt.b(-3068539526124378280L, 3342630188775081386L);
            // The query receives the Android ID, the channel name and the current time divided by
            // a ConstEncrypt.b value. Any Throwable, Errors included, is caught and also yields
            // null.
            return YcApp.nativeLaunchConfigQuery(context, DeviceIdentity.androidId(context), YcApp.getChannelName(context), now);
        } catch (Throwable t) {
            StringEncrypt.r(new int[]{37978, 11655, 58909, 45385, 28860, 8327, 57023, 38485, 23589, 15357, 64950, 47010, 321, 17364, 37366, 52962, 1218, 19580, 51900, 3712, 18372, 36895, 54100, 1407, 49059, 29879, 15127, 55862, 40864, 20657, 8372, 58027, 46342, 27842, 9676, 60305, 10507}, 60447947);
            t.getMessage();
            StrippedLog.log();
            return null;
        }
    }

    /** 去掉首尾成对的引号 */
    public static String stripQuotes(String val) {
        // Trims first, so a marked value with outer spaces is still recognised. Strings shorter
        // than two characters, or not both starting and ending with the same one-character marker,
        // come back trimmed but otherwise unchanged. A stripped result is trimmed again, so spaces
        // just inside the markers are removed too.
        if (JniBridge.jo(val, 1871455277, 1634741898, 1502604221) == null) {
            return null;
        }
        String trimmed = val.trim();
        if (JniBridge.jlt(trimmed.length(), 2, 1763666300, 231743392, 867997638) || JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{37940}, 60447947)) ? 1 : 0, -696359796, -1497584655, 665923175) == 0 || JniBridge.ji(trimmed.endsWith(StringEncrypt.r(new int[]{37940}, 60447947)) ? 1 : 0, 267251258, -1660428885, -979774837) == 0) {
            return trimmed;
        }
        return trimmed.substring(1, JniBridge.g(trimmed.length(), 1)).trim();
    }

    /**
     * Performs one blocking GET and returns parseResponse's verdict, or false when the host is
     * empty, the deadline has passed, queryLaunchConfig yields nothing, the host does not parse,
     * the status is not successful, or an Exception is thrown. execute() blocks, so this must run
     * off the main thread. retryCount is the follow-up depth passed on to parseResponse.
     */
    public static boolean requestConfig(Context context, String host, long deadline, ConfigLoadListener callback, int retryCount) {
        if (JniBridge.ji(TextUtils.isEmpty(host) ? 1 : 0, 1722234221, -1102155037, -1885690220) == 0 && System.currentTimeMillis() < deadline) {
            String pairs = queryLaunchConfig(context);
            if (JniBridge.ji(TextUtils.isEmpty(pairs) ? 1 : 0, 1550518418, -564904255, -716384439) == 0) {
                // The host is parsed before any parameter is added; an unparseable host ends with
                // false even though queryLaunchConfig has already run.
                HttpUrl builder = HttpUrl.parse(host);
                if (JniBridge.jo(builder, 277019811, -1103318182, -103960861) != null) {
                    // 把查询结果中的键值对追加为请求参数
                    String[] pairList = pairs.split(StringEncrypt.r(new int[]{37936}, 60447947));
                    int length = pairList.length;
                    for (int i = 0; !JniBridge.jge(i, length, 291099494, -1927590269, -885949185); i++) {
                        String pair = pairList[i];
                        // Each entry is split at the first occurrence of a ConstEncrypt.a
                        // character; eq must be positive, so entries lacking it or starting with
                        // it are skipped and no empty parameter name is added.
                        int eq = pair.indexOf(ConstEncrypt.a(1305499361, 446937030));
                        if (eq > 0) {
                            // HttpUrl is immutable, so each pair rebuilds the URL through
                            // newBuilder; addQueryParameter encodes name and value and keeps
                            // earlier parameters, including repeated names.
                            HttpUrl.Builder tmp = builder.newBuilder();
                            String sp = pair.substring(0, eq);
                            String sv = pair.substring(JniBridge.f(eq, 1));
                            tmp.addQueryParameter(sp, sv);
                            builder = tmp.build();
                        }
                    }
                    try {
                        OkHttpClient client = httpClient;
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(builder);
                        requestBuilder.get();
                        Request request = requestBuilder.build();
                        Response resp = client.newCall(request).execute();
                        handled:
                        {
                            boolean parseResponse;
                            try {
                                // A non-success status leaves the labelled block, closes the
                                // response and returns false. Otherwise the body is read fully
                                // with string() before parseResponse runs, so nested follow-up
                                // requests start while this response is still open, and it is
                                // closed only after they finish.
                                if (JniBridge.ji(resp.isSuccessful() ? 1 : 0, -750404208, 478723899, -1732320335) == 0) {
                                    break handled;
                                }
                                parseResponse = parseResponse(context, host, resp.body().string(), deadline, callback, retryCount);
                            } catch (Throwable th) {
                                if (JniBridge.jo(resp, -889091839, -510790273, 2113903972) != null) {
                                    try {
                                        resp.close();
                                    } catch (Throwable suppressed) {
                                        th.addSuppressed(suppressed);
                                    }
                                }
                                throw th;
                            }
                            if (JniBridge.jo(resp, 562152392, -738123306, -1561132284) != null) {
                                resp.close();
                            }
                            return parseResponse;
                        }
                        if (JniBridge.jo(resp, -296879741, 509193716, -1486375571) != null) {
                            resp.close();
                            return false;
                        }
                    } catch (Exception e) {
                        // Logs IOException from execute, JSONException from parsing and the
                        // RuntimeException built for nonzero response codes, then falls through to
                        // return false.
                        SharedHelpers.logError(new int[]{37978, 11655, 58909, 45385, 28860, 8327, 57023, 38485, 23589, 15357, 64950, 47010, 321, 17364, 37366, 52962, 1218, 19580, 51880, 3778}, 60447947, e);
                    }
                }
            }
        }
        return false;
    }

    /** Set before load(): the main-thread handler, the context, what runs after the load and its callback. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context appContext;
    public static Runnable onLoaded;
    public static ConfigLoadListener callback;

    /** Loads the config in the background with the fields above, then posts onLoaded. */
    public static void load() {
        // Reads the three static fields once before scheduling, so later assignments do not affect
        // a load already started. A null appContext returns without ever posting onLoaded.
        Context context = appContext;
        ConfigLoadListener cb = callback;
        Runnable done = onLoaded;
        if (context == null) {
            return;
        }
        // loadConfig runs on a TaskExecutor thread because requestConfig blocks on the network.
        // Any Exception is dropped, and onLoaded is then posted to the main handler whether or not
        // config was applied, so outcomes must be read from UrlCenter fields such as loadFailed.
        android.TaskExecutor.execute(() -> {
            try {
                loadConfig(context, cb);
            } catch (Exception ignored) {
            }
            if (done != null) {
                handler.post(done);
            }
        });
    }
}
