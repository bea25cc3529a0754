/*
 * Static helpers that send HTTP requests and shape their answers. fetchSigned turns a JSON header
 * string into a map with jsonToMap and strips control flags from it with removeTrueHeader. It then
 * builds the request through addHeaders and findCharset, runs it through HttpCall, renders the
 * bytes with formatResponse and can store the text in ResultCache. fetchWithRetry calls
 * fetchLocation with HEAD and then GET to find a URL that differs from the one requested. Other
 * helpers lazily fill two volatile static fields (the user agent and the elliptic-curve
 * parameters), run a startup script in a QuickJS context, and convert between hex, base64, JSON
 * and byte arrays. Many methods first test a JniBridge value and run their body only when it is 0.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds only static members. The two volatile fields are filled lazily and read without a lock, so
 * a value written by one thread is visible to the others.
 */
public abstract class AppInfo {
    /**
     * Holds a MediaType, not a Charset. findCharset returns it when no header value can be parsed
     * into a type.
     */
    public static final MediaType defaultCharset;

    static {
        String defaultType = StringEncrypt.r(new int[]{16537, 63864, 13046, 26021, 42072, 62562, 2675, 17056, 35020, 61210, 10591, 25348, 54662, 38693, 17694, 6663, 53369, 39110, 7711, 55908, 37694, 17642, 1957, 53648, 27498, 40973, 61419, 3778, 19277, 33814, 62515}, 566446732);
        // Parsed once, when the class is loaded.
        defaultCharset = MediaType.parse(defaultType);
    }

    /**
     * Set by getCurveParams after its first key-pair generation. Two threads that race there may
     * both generate a key pair, and each stores its own parameters.
     */
    public static volatile ECParameterSpec curveParams;

    /**
     * Written only inside the class lock in getUserAgent, but read without the lock there and in
     * initAfterApp. volatile makes a finished write visible to those reads.
     */
    public static volatile String userAgent;

    /**
     * Scans the entries for a key equal, ignoring case, to one fixed name and returns the first
     * value that MediaType.parse accepts. Because HashMap order is not fixed, it is not defined
     * which value wins when two keys differ only in case. Keys that are not Strings fail at the
     * cast.
     */
    public static MediaType findCharset(Map map) {
        if (JniBridge.jo(map, 124842019, 162932175, 1505047798) != null) {
            Iterator iterator = map.entrySet().iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -991076242, 51250960, -1869576604) != 0) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (JniBridge.ji(StringEncrypt.r(new int[]{16571, 63847, 13032, 26045, 42068, 62575, 2662, 17145, 35057, 61196, 10561, 25422}, 566446732).equalsIgnoreCase((String) entry.getKey()) ? 1 : 0, -634855935, -1057836453, 1302957376) != 0 && JniBridge.jo(entry.getValue(), 286252094, 229570944, 1272104100) != null) {
                    String value = (String) entry.getValue();
                    // MediaType.parse gives null for a value it can't read, so the scan moves on
                    // to the next entry.
                    MediaType mediaType = MediaType.parse(value);
                    if (JniBridge.jo(mediaType, -2084521532, 692748112, -34003058) != null) {
                        return mediaType;
                    }
                }
            }
        }
        return AppInfo.defaultCharset;
    }

    /**
     * str is the URL, str2 the method, str3 the body, str4 the headers as JSON, i a timeout in
     * milliseconds, j a cache setting and str5 an optional cache key. j turns caching on only
     * above a ConstEncrypt threshold, and it is also passed to ResultCache.put. The boolean in
     * SignedResult is true only when the text came from the cache.
     */
    public static SignedResult fetchSigned(HttpClientConfig httpClientConfig, String str, String str2, String str3, String str4, int i, long j, String str5) {
        if (JniBridge.jo(str, 1978149242, 56737484, 570062508) != null && JniBridge.ji(str.isEmpty() ? 1 : 0, -20974686, -1549304384, 174813048) == 0) {
            if (JniBridge.jo(str4, 266383730, 1579712430, 112930758) == null) {
                // The header JSON is replaced here so that the key building and jsonToMap below
                // always get a String.
                str4 = StringEncrypt.r(new int[0], 566446732);
            }
            String cacheKey;
            // When j is not above the threshold, cacheKey stays null and both the lookup and the
            // store are skipped.
            if (j > ConstEncrypt.b(3943771728589045897L, -3624794615041449581L)) {
                String customKey;
                if (JniBridge.jo(str5, -933844280, 1570226711, -1028486715) != null) {
                    customKey = str5.trim();
                } else {
                    customKey = StringEncrypt.r(new int[0], 566446732);
                }
                // A non-blank caller key is used as given, through ResultCache.buildKey. Otherwise
                // the key is derived from the request itself, so identical requests share one
                // entry.
                if (JniBridge.ji(customKey.isEmpty() ? 1 : 0, -1511712886, -1681295709, 1767866419) == 0) {
                    cacheKey = ResultCache.buildKey(customKey);
                } else {
                    String method = str2;
                    if (JniBridge.jo(str2, 170010311, -1776580434, -884322445) == null) {
                        // A missing method is given a fixed default for the key only. The request
                        // itself still uses str2 at the method check further down.
                        method = StringEncrypt.r(new int[]{16575, 63821, 13010}, 566446732);
                    }
                    String body;
                    if (JniBridge.jo(str3, 572757575, -264003474, -2062297293) != null) {
                        body = str3;
                    } else {
                        body = StringEncrypt.r(new int[0], 566446732);
                    }
                    Object cacheInstance = ResultCache.INSTANCE;
                    // The key is a fixed prefix followed by the digest text that is appended once
                    // the digest is done.
                    StringBuilder keyBuilder = new StringBuilder().append(StringEncrypt.r(new int[]{43711, 4893}, 1475242736));
                    // Cache key source: method, url, body and headers joined by a separator
                    String keySource = new StringBuilder().append(JniBridge.jo(method, -659864888, -849718935, 1115878075) == null ? StringEncrypt.r(new int[0], 1475242736) : method).append(StringEncrypt.r(new int[]{43735}, 1475242736)).append(JniBridge.jo(str, 999615520, -1874645878, -56352336) == null ? StringEncrypt.r(new int[0], 1475242736) : str).append(StringEncrypt.r(new int[]{43735}, 1475242736)).append(JniBridge.jo(body, -2012712271, 879685380, -350913361) == null ? StringEncrypt.r(new int[0], 1475242736) : body).append(StringEncrypt.r(new int[]{43735}, 1475242736)).append(JniBridge.jo(str4, -1629585293, 1720703794, -1356678565) == null ? StringEncrypt.r(new int[0], 1475242736) : str4).toString();
                    String digestHex;
                    try {
                        // The digest algorithm is looked up by a fixed name and applied to the
                        // UTF-8 bytes of the joined source.
                        byte[] digest = MessageDigest.getInstance(StringEncrypt.r(new int[]{43652, 4975, 55528, 36811, 20012, 7707, 57355}, 1475242736)).digest(keySource.getBytes(StandardCharsets.UTF_8));
                        StringBuilder sb = new StringBuilder(digest.length * 2);
                        int length = digest.length;
                        // Each digest byte is formatted with a fixed pattern and appended. The
                        // builder is presized to two chars per byte.
                        for (int i2 = 0; !JniBridge.jge(i2, length, 65468630, -446220925, -1309529009); i2++) {
                            sb.append(String.format(StringEncrypt.r(new int[]{43762, 4887, 55451, 36766}, 1475242736), digest[i2]));
                        }
                        digestHex = sb.toString();
                    } catch (Exception e) {
                        // Used when the digest lookup or the formatting throws. Objects.hash of
                        // one value is 31 plus its hashCode, so for the key source "a" (hashCode
                        // 97) the suffix is 128.
                        digestHex = StringEncrypt.r(new int[]{43697, 4893}, 1475242736) + Objects.hash(keySource);
                    }
                    cacheKey = keyBuilder.append(digestHex).toString();
                }
                if (JniBridge.jo(cacheKey, 1580062165, 1027638937, 874426966) != null) {
                    // A hit returns the stored text at once, without any network call.
                    String cached = ResultCache.get(cacheKey);
                    if (JniBridge.jo(cached, -186679160, -103754575, 1518122275) != null) {
                        return new SignedResult(cached, true);
                    }
                }
            } else {
                cacheKey = null;
            }
            // Only a positive i that passes the jeq comparison with a ConstEncrypt constant
            // replaces the local config. Both the call timeout and the read timeout are set from
            // it in milliseconds, so i = 5000 gives 5000 ms for each.
            if (i > 0 && !JniBridge.jeq(i, ConstEncrypt.a(-1028871220, -1780519482), -732115662, -159365658, 1974430158)) {
                HttpClientConfig.Builder builder = httpClientConfig.newBuilder();
                long j2 = (long) i;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                builder.timeout(j2, timeUnit);
                builder.readTimeout = ImmutableLists.checkDuration(j2, timeUnit);
                httpClientConfig = new HttpClientConfig(builder);
            }
            // Malformed or missing JSON gives an empty map. Values are stored through optString,
            // so nested JSON becomes its text form.
            HashMap headers = jsonToMap(str4);
            String result;
            if (JniBridge.jo(str, -1615477096, -1614492854, 1459809480) != null && JniBridge.ji(str.isEmpty() ? 1 : 0, -394954777, -389488932, 1473136673) == 0) {
                try {
                    if (JniBridge.jo(headers, 510701862, 1764658188, 539876400) == null) {
                        headers = new HashMap<>();
                    }
                    // Both control flags must be taken out of the map before addHeaders runs, or
                    // they would be sent as real request headers. Each call reports whether the
                    // removed value equalled one fixed string.
                    int base64Body = removeTrueHeader(StringEncrypt.r(new int[]{16544, 63781, 13013, 26017, 42064, 62579, 2681, 17145, 35047, 61212, 10591, 25418, 54686, 38703}, 566446732), headers) ? 1 : 0;
                    boolean wrapJson = removeTrueHeader(StringEncrypt.r(new int[]{16544, 63781, 13013, 26017, 42064, 62579, 2681, 17145, 35048, 61200, 10565, 25418}, 566446732), headers);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(str);
                    addHeaders(requestBuilder, headers);
                    // Only a method that matches one fixed name, ignoring case, gets a body. Every
                    // other method keeps the Request.Builder default, which is GET.
                    if (JniBridge.ji(StringEncrypt.r(new int[]{16552, 63815, 13013, 26013}, 566446732).equalsIgnoreCase(str2) ? 1 : 0, 186533377, 394846353, 1273317258) != 0) {
                        RequestBody requestBody;
                        if (JniBridge.ji(base64Body, -1228411997, -15749637, 515614530) != 0) {
                            // With the base64 flag set, the body is decoded with Base64 flag 0
                            // (DEFAULT). Invalid base64 throws IllegalArgumentException, which
                            // ends in the failure result below.
                            byte[] bytes = Base64.decode(JniBridge.jo(str3, 426332749, 1343456662, 503920321) == null ? StringEncrypt.r(new int[0], 566446732) : str3, 0);
                            // The body's media type comes from the caller's headers, or from
                            // defaultCharset when none of them parses.
                            MediaType mediaType = findCharset(headers);
                            requestBody = RequestBody.create(bytes, mediaType);
                        } else if (JniBridge.jo(str3, -1560854501, -484494672, 379294641) != null && JniBridge.ji(str3.isEmpty() ? 1 : 0, 1541212688, -1081843714, -1289046796) == 0) {
                            MediaType mediaType = findCharset(headers);
                            requestBody = RequestBody.create(str3, mediaType);
                        } else {
                            String emptyBody = StringEncrypt.r(new int[0], 566446732);
                            // A null media type leaves the body without a content type of its own.
                            requestBody = RequestBody.create(emptyBody, null);
                        }
                        requestBuilder.method("POST", requestBody);
                    }
                    Request request = requestBuilder.build();
                    // try-with-resources closes the response even when reading or formatting the
                    // body throws.
                    try (HttpResponse response = new HttpCall(httpClientConfig, request).execute()) {
                        ResponseBody responseBody = response.body;
                        if (JniBridge.jo(responseBody, 709152620, 1539964176, 654234470) == null) {
                            result = StringEncrypt.r(new int[0], 566446732);
                        } else {
                            MediaType contentType = responseBody.contentType();
                            byte[] bytes = responseBody.bytes();
                            // The two flags removed earlier decide the shape of the result: the
                            // JSON envelope, raw base64, or decoded text.
                            result = formatResponse(response.code, response.headers, bytes, contentType, base64Body != 0, wrapJson);
                        }
                    }
                } catch (Exception e) {
                    // Any failure yields an empty string. It is returned at once and not cached,
                    // so a later call tries the request again.
                    return new SignedResult(StringEncrypt.r(new int[0], 566446732), false);
                }
            } else {
                result = StringEncrypt.r(new int[0], 566446732);
            }
            // A result is stored whenever the threshold check and the key check pass. This
            // includes results from an empty response body, but not the failure return above.
            if (j > ConstEncrypt.b(6285215678577064542L, -6039149363194832060L) && JniBridge.jo(cacheKey, 878273490, -2043072524, -451695300) != null) {
                ResultCache.put(j, cacheKey, result);
            }
            return new SignedResult(result, false);
        }
        return new SignedResult(StringEncrypt.r(new int[0], 566446732), false);
    }

    /**
     * i is the status code, bArr the body, mediaType its content type, z asks for plain base64 and
     * z2 asks for the JSON envelope. z2 is checked first, so it wins when both are set.
     * JSONObject.put can throw JSONException, which is passed on to the caller.
     */
    public static String formatResponse(int i, Headers headers, byte[] bArr, MediaType mediaType, boolean z, boolean z2) throws JSONException {
        int x = JniBridge.x(478554891);
        Charset charset = null;
        // Only 0 reaches the formatting code. The values 1, 2 and 3 and any other value each go to
        // a separate handler, and the method then returns null.
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        // Wrap status, headers and base64 body into a base64-encoded JSON envelope
        if (JniBridge.ji(z2 ? 1 : 0, -734358261, 1436231118, -690859553) != 0) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringEncrypt.r(new int[]{16523, 63868, 13031, 26045, 42052, 62578}, 566446732), i);
            JSONObject jSONObject2 = new JSONObject();
            // The case-insensitive TreeSet merges header names that differ only in case and sorts
            // them, so the envelope lists headers in a stable order. Each name then collects the
            // values of every case variant that headers.values matches.
            TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            int size = headers.size();
            for (int i1 = 0; i1 < size; i1++) {
                names.add(headers.name(i1));
            }
            Set unmodifiableSet = Collections.unmodifiableSet(names);
            Iterator it = unmodifiableSet.iterator();
            while (JniBridge.ji(it.hasNext() ? 1 : 0, -248810750, -344034655, 1294393529) != 0) {
                String str2 = (String) it.next();
                StringBuilder sb = new StringBuilder();
                List values = headers.values(str2);
                for (int i2 = 0; !JniBridge.jge(i2, values.size(), 976332947, -1444539117, -995861350); i2++) {
                    if (i2 > 0) {
                        // Repeated values of one header are joined into a single string with a
                        // fixed separator between them.
                        sb.append(StringEncrypt.r(new int[]{16596, 63784}, 566446732));
                    }
                    sb.append((String) values.get(i2));
                }
                jSONObject2.put(str2, sb.toString());
            }
            jSONObject.put(StringEncrypt.r(new int[]{16528, 63853, 13031, 26029, 42054, 62579, 2657}, 566446732), jSONObject2);
            // Base64 flag 2 is NO_WRAP, so the encoded body has no line breaks.
            jSONObject.put(StringEncrypt.r(new int[]{16538, 63847, 13026, 26032}, 566446732), Base64.encodeToString(bArr, 2));
            // The whole envelope is serialised as UTF-8 and base64-encoded with no line breaks,
            // behind a fixed prefix.
            return StringEncrypt.r(new int[]{16633, 63835, 13006, 25992, 42083, 62538, 2655, 17041, 35057, 61236, 10507}, 566446732) + Base64.encodeToString(jSONObject.toString().getBytes(StandardCharsets.UTF_8), 2);
        }
        if (JniBridge.ji(z ? 1 : 0, -1896891650, 584785779, -79215465) != 0) {
            // Plain base64 mode returns the body with no prefix at all.
            return Base64.encodeToString(bArr, 2);
        }
        if (JniBridge.jo(mediaType, -961223162, -878147597, 1517256943) != null) {
            // charset(null) gives null when the content type names no charset. In that case the
            // strict UTF-8 path below is used.
            charset = mediaType.charset(null);
        }
        String text;
        if (JniBridge.jo(charset, -1596751667, -1122285443, 1253779882) != null) {
            // A declared charset decodes leniently: the String constructor replaces bytes it can't
            // map and does not throw.
            text = new String(bArr, charset);
        } else {
            try {
                // With REPORT set for both error kinds, any malformed or unmappable byte throws.
                // The body is then returned as unprefixed base64 instead of garbled text.
                CharsetDecoder newDecoder = StandardCharsets.UTF_8.newDecoder();
                CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                text = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(bArr)).toString();
            } catch (CharacterCodingException unused) {
                text = Base64.encodeToString(bArr, 2);
            }
        }
        // Text containing NUL characters is treated as binary and returned base64-encoded
        return text.indexOf(0) >= 0 ? StringEncrypt.r(new int[]{16633, 63835, 13006, 25992, 42083, 62538, 2640, 17053, 35051, 61263}, 566446732) + Base64.encodeToString(bArr, 2) : text;
    }

    /**
     * Entries are added with addHeader, which appends values and does not replace them. Whether an
     * entry is skipped depends on the JniBridge checks of its key and value, and every key and
     * value that gets through is cast to String.
     */
    public static void addHeaders(Request.Builder requestBuilder, Map map) {
        if (JniBridge.jo(map, -638830693, -754604331, 1570402388) != null) {
            Iterator iterator = map.entrySet().iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -2058954002, 1428137109, -2027249823) != 0) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (JniBridge.jo(entry.getKey(), -342355146, 442958281, -1500711963) != null && JniBridge.jo(entry.getValue(), -355069426, -170466527, 1215500341) != null) {
                    requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
    }

    /**
     * Whether input is reformatted depends on a length check against a ConstEncrypt limit. Text
     * that starts with one of two fixed characters after trimming is re-serialised with an indent
     * of 2. A parse failure returns the input untouched. Input that fails the first checks gets a
     * fixed placeholder instead.
     */
    public static String prettyPrintJson(String str) {
        if (JniBridge.jo(str, -1744463130, -1421545672, 1681036484) != null && JniBridge.ji(str.isEmpty() ? 1 : 0, 1993112212, 680113788, 154545650) == 0) {
            if (JniBridge.jle(str.length(), ConstEncrypt.a(-1376342058, -91982260), -28204899, 1929288223, -606282856)) {
                try {
                    String trim = str.trim();
                    if (JniBridge.ji(trim.startsWith(StringEncrypt.r(new int[]{16547}, 566446732)) ? 1 : 0, -189414706, -52452113, 1595508539) != 0) {
                        // The array branch returns the trimmed, reformatted text. The object
                        // branch falls through to the shared return, and other text is returned
                        // untrimmed.
                        return new JSONArray(trim).toString(2);
                    }
                    if (JniBridge.ji(trim.startsWith(StringEncrypt.r(new int[]{16515}, 566446732)) ? 1 : 0, 805557136, -1147021118, -590222776) != 0) {
                        str = new JSONObject(trim).toString(2);
                    }
                } catch (Exception unused) {
                }
            }
            return str;
        }
        return StringEncrypt.r(new int[]{16592, 33650, 12975}, 566446732);
    }

    public static byte[] hexToBytes(String str) {
        // The body runs only when this JniBridge value is 0. Other values go to the handlers and
        // return null.
        int x2 = JniBridge.x2(1124676543);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        if (JniBridge.jo(str, -2036560404, 1074422460, -1847259574) == null) {
            // The empty-array returns give callers a non-null result for missing input and for
            // input that the length check rejects.
            return new byte[0];
        }
        String trimmed = str.trim();
        if (JniBridge.ji(JniBridge.l(trimmed.length(), 1), -1948078579, 670997843, -76557756) != 0) {
            return new byte[0];
        }
        int length = trimmed.length() / 2;
        byte[] bArr2 = new byte[length];
        for (int i = 0; !JniBridge.jge(i, length, -1320799759, -1016869502, 626400617); i++) {
            // Each pair of characters is parsed with a radix from ConstEncrypt and narrowed to a
            // byte, so a parsed value from 128 to 255 turns negative; for example, 200 becomes
            // -56. A character the radix can't read throws NumberFormatException, which is not
            // caught here.
            bArr2[i] = (byte) Integer.parseInt(trimmed.substring(i * 2, JniBridge.h(i, 2) + 2), ConstEncrypt.a(1116913747, 367075673));
        }
        return bArr2;
    }

    /**
     * Despite the name, there is no retry loop. It returns the first changed URL that
     * fetchLocation reports, trying HEAD first and then GET, or a fixed value when the input fails
     * its check or neither request yields a URL. The timeout handling matches fetchSigned.
     */
    public static String fetchWithRetry(HttpClientConfig httpClientConfig, String str, String str2, int i) {
        if (JniBridge.jo(str, 1407519933, -7360929, -82230280) != null && JniBridge.ji(str.isEmpty() ? 1 : 0, 976841431, 1338551037, 578953520) == 0) {
            if (i > 0 && !JniBridge.jeq(i, ConstEncrypt.a(-1602944830, -150550840), -1965432452, -1093985976, 1667307822)) {
                HttpClientConfig.Builder builder = httpClientConfig.newBuilder();
                long j = (long) i;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                builder.timeout(j, timeUnit);
                builder.readTimeout = ImmutableLists.checkDuration(j, timeUnit);
                httpClientConfig = new HttpClientConfig(builder);
            }
            HashMap headers = jsonToMap(str2);
            // First try a HEAD request, then fall back to GET
            String location = fetchLocation(httpClientConfig, str, headers, true);
            if (JniBridge.jo(location, -1886942605, 291761771, -912816894) != null) {
                return location;
            }
            // GET is tried when HEAD fails, throws, or ends at the same URL, because some servers
            // reject HEAD or answer it differently.
            String location2 = fetchLocation(httpClientConfig, str, headers, false);
            if (JniBridge.jo(location2, 2000818637, 651725101, 115964410) != null) {
                return location2;
            }
            return StringEncrypt.r(new int[0], 566446732);
        }
        return StringEncrypt.r(new int[0], 566446732);
    }

    /**
     * Walks the keys in iteration order and stops at the first one equal to str, ignoring case.
     * That key is always removed, but the method returns true only when its value equals one fixed
     * string. A second key that differs only in case stays in the map. A null map throws.
     */
    public static boolean removeTrueHeader(String str, Map map) {
        Iterator iterator = map.keySet().iterator();
        String key;
        do {
            if (JniBridge.ji(iterator.hasNext() ? 1 : 0, -345973639, 998514678, -2020138347) == 0) {
                key = null;
                break;
            }
            key = (String) iterator.next();
        } while (JniBridge.ji(str.equalsIgnoreCase(key) ? 1 : 0, 469699386, -1432920998, -434391430) == 0);
        if (JniBridge.jo(key, -115585871, 850975569, -1663600902) == null) {
            return false;
        }
        return StringEncrypt.r(new int[]{16585}, 566446732).equals(map.remove(key));
    }

    public static String getUserAgent(Context context) {
        String str;
        // A null context throws NullPointerException with a fixed message before any cached value
        // is checked.
        Objects.requireNonNull(context, StringEncrypt.r(new int[]{16539, 63847, 13032, 26045, 42068, 62585, 2662}, 566446732));
        // Fast path without the lock. Once a non-empty agent is stored, later calls return it
        // directly.
        if (JniBridge.ji(TextUtils.isEmpty(AppInfo.userAgent) ? 1 : 0, -1633452226, 807086393, -104089827) == 0) {
            return AppInfo.userAgent;
        }
        Context applicationContext = context.getApplicationContext();
        synchronized (AppInfo.class) {
            // The check is repeated inside the lock so that only one of the racing threads loads
            // the agent. If loadUserAgent yields an empty value, the next call tries again.
            if (JniBridge.ji(TextUtils.isEmpty(AppInfo.userAgent) ? 1 : 0, -689084828, -1899216106, 257082472) != 0) {
                AppInfo.userAgent = loadUserAgent(applicationContext);
                return AppInfo.userAgent;
            }
            str = AppInfo.userAgent;
        }
        return str;
    }

    public static void runInitScript(QuickJSContext quickJSContext) {
        // Native integrity check selects the normal path (0) or a failure handler
        int x2 = JniBridge.x2(-441804253);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // Precompiled bytecode is tried first. If it is missing, or execute throws any Throwable,
        // the script text is evaluated instead. That text may run after bytecode that had already
        // partly executed.
        byte[] bytecode = AdSdkBridge.bytecode();
        if (JniBridge.jo(bytecode, -169086332, -850040299, 1875736971) != null) {
            try {
                quickJSContext.execute(bytecode);
                return;
            } catch (Throwable unused) {
            }
        }
        evaluateScript(quickJSContext, AdSdkBridge.script());
    }

    /**
     * Always returns a map, never null. The JSON is parsed in full before any key is copied, so
     * malformed input gives an empty map rather than a partial one.
     */
    public static HashMap jsonToMap(String str) {
        HashMap hashMap = new HashMap<>();
        if (JniBridge.jo(str, -1063507648, 1680695410, -205346776) != null && JniBridge.ji(str.isEmpty() ? 1 : 0, 11912429, -649087726, -1903587099) == 0) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Iterator<String> it = jSONObject.keys();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, 579683405, -219947837, -2028111468) != 0) {
                    String next = it.next();
                    hashMap.put(next, jSONObject.optString(next, StringEncrypt.r(new int[0], 566446732)));
                }
            } catch (Exception unused) {
            }
        }
        return hashMap;
    }

    public static String loadUserAgent(Context context) {
        if (JniBridge.jo(context, 445170141, -898326050, -2020638439) != null) {
            try {
                // WebSettings.getDefaultUserAgent can throw when no WebView is available. Any
                // Throwable falls through to the system-property lookup below.
                String defaultUserAgent = WebSettings.getDefaultUserAgent(context.getApplicationContext());
                if (JniBridge.ji(TextUtils.isEmpty(defaultUserAgent) ? 1 : 0, 1621091725, 1907773294, 1180322809) == 0) {
                    return defaultUserAgent;
                }
            } catch (Throwable unused) {
            }
        }
        // The fallback reads a JVM system property by a fixed name. A missing property gives a
        // fixed value instead.
        String property = System.getProperty(StringEncrypt.r(new int[]{16528, 63868, 13042, 26041, 42015, 62560, 2677, 17073, 35019, 61185}, 566446732));
        return JniBridge.jo(property, -231735105, 330624096, -1225323067) == null ? StringEncrypt.r(new int[0], 566446732) : property;
    }

    public static void evaluateScript(QuickJSContext quickJSContext, String str) {
        // Only 0 from this JniBridge call lets the script be evaluated. Other values go to the
        // handlers.
        int x2 = JniBridge.x2(758168084);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        if (JniBridge.jo(str, 1242506861, -1440036634, -1219096687) != null && JniBridge.ji(str.isEmpty() ? 1 : 0, -1006395407, 1338389834, -592032863) == 0) {
            quickJSContext.evaluate(str);
        }
    }

    public static void initAfterApp(YcApp ycApp) {
        // Returns early when the app fails its check or when userAgent already passes the
        // emptiness check. Otherwise it queues a ClearCacheTask and does not fill userAgent
        // itself.
        if (JniBridge.jo(ycApp, 1683521917, -1078459017, -1936497392) == null || JniBridge.ji(TextUtils.isEmpty(userAgent) ? 1 : 0, 21989359, -56725321, -1432218046) == 0) {
            return;
        }
        Context applicationContext = ycApp.getApplicationContext();
        TaskExecutor.execute(new ClearCacheTask(applicationContext, 2));
    }

    /**
     * z picks HEAD (true) or GET (false). Returns null for a response that is not successful, for
     * any exception, and when the resulting URL string equals str exactly.
     */
    public static String fetchLocation(HttpClientConfig httpClientConfig, String str, HashMap hashMap, boolean z) {
        int x1 = JniBridge.x1(1071226555);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(str);
            if (JniBridge.ji(z ? 1 : 0, -1865535673, -975227526, 40041255) != 0) {
                requestBuilder.head();
            } else {
                requestBuilder.get();
                // GET requests carry one fixed extra header. Because addHeaders appends, a caller
                // entry with the same name adds a second value instead of replacing this one.
                requestBuilder.header(StringEncrypt.r(new int[]{16554, 63849, 13032, 26030, 42068}, 566446732), StringEncrypt.r(new int[]{16538, 63857, 13042, 26028, 42050, 62524, 2594, 17145, 34965}, 566446732));
            }
            addHeaders(requestBuilder, hashMap);
            Request request = requestBuilder.build();
            try (HttpResponse response = new HttpCall(httpClientConfig, request).execute()) {
                if (JniBridge.ji(response.isSuccessful ? 1 : 0, -1454409582, -1831177787, 1827072077) == 0) {
                    return null;
                }
                // The final request URL, or null when no redirect changed it
                String location = response.request.url().toString();
                // The comparison is an exact string match against the input, so a URL differing
                // only in textual form still counts as a change.
                if (JniBridge.ji(location.equals(str) ? 1 : 0, 1075566148, -1791727190, -2107875596) != 0) {
                    location = null;
                }
                return location;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * z selects a short summary: invalid base64 gives a fixed message, and valid base64 gives a
     * fixed prefix plus the byte count. Without z, invalid input is returned as given. Decoded
     * bytes whose first byte matches one of two ConstEncrypt values are shown as pretty-printed
     * UTF-8 text, and any other bytes as a different prefix plus their count. For example, "AAAA"
     * decodes to 3 bytes, so 3 is appended.
     */
    public static String decodeBase64Text(String str, boolean z) {
        byte[] decode;
        try {
            // Flag 0 is Base64.DEFAULT, and Base64.decode throws IllegalArgumentException on bad
            // padding or characters.
            decode = Base64.decode(JniBridge.jo(str, -594835469, -305716686, 1715422427) == null ? StringEncrypt.r(new int[0], 566446732) : str, 0);
        } catch (IllegalArgumentException unused) {
            if (JniBridge.ji(z ? 1 : 0, -167836556, 1462948268, -172084030) != 0) {
                str = StringEncrypt.r(new int[]{3700, 30419, 24752, 60990, 51315, 47954, 28658, 11777, 326, 38772}, 566446732);
            } else if (JniBridge.jo(str, -1229679566, 825520087, -789374209) == null) {
                str = StringEncrypt.r(new int[0], 566446732);
            }
            return str;
        }
        if (JniBridge.ji(z ? 1 : 0, 258917682, -2005566059, -798467651) != 0) {
            StringBuilder builder = new StringBuilder().append(StringEncrypt.r(new int[]{3700, 30419, 24752, 60990, 51315, 47954, 2610}, 566446732)).append(decode.length);
            return MessageBuilder.appendDecrypted(new int[]{16600, 41567, 45060}, 566446732, builder);
        }
        // The length test keeps decode[0] from being read on an empty array, so empty input always
        // ends in the byte-count message.
        if (decode.length > 0 && (JniBridge.jeq(decode[0], ConstEncrypt.a(1259076864, 477633633), -980199045, -280338233, 2108348582) || JniBridge.jeq(decode[0], ConstEncrypt.a(-35655883, -1431564684), -2123372560, -224275360, 616419978))) {
            return prettyPrintJson(new String(decode, StandardCharsets.UTF_8));
        }
        StringBuilder builder = new StringBuilder().append(StringEncrypt.r(new int[]{3700, 30419, 24752, 12548, 64165, 62497}, 566446732)).append(decode.length);
        return MessageBuilder.appendDecrypted(new int[]{16600, 41567, 45060}, 566446732, builder);
    }

    public static HttpClientConfig newClient() {
        // Only 0 from this JniBridge call builds the client. Other values return null.
        int x1 = JniBridge.x1(-1236607140);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        HttpClientConfig.Builder builder = AdSdkBridge.client().newBuilder();
        // The builder starts from the shared AdSdkBridge client, and only its handler is replaced.
        builder.handler = new MultiTypeHandler(6);
        return new HttpClientConfig(builder);
    }

    /**
     * Copies i2 bytes starting at offset i. For example, copyRange(2, {10,20,30,40,50}, 2) gives
     * {30,40}. A negative i2 throws NegativeArraySizeException, and a range beyond the array
     * throws IndexOutOfBoundsException.
     */
    public static byte[] copyRange(int i, byte[] bArr, int i2) {
        int x = JniBridge.x(548392195);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    /**
     * Parses str as a JSON object and reports whether some key equal to str2 (ignoring case) has a
     * string form equal to one fixed value. Malformed JSON, missing input, or a null str2 (whose
     * equalsIgnoreCase call throws inside the try) all give false.
     */
    public static boolean hasTrueFlag(String str, String str2) {
        if (JniBridge.jo(str, -100109807, 1800500294, -970266803) != null && JniBridge.ji(str.isEmpty() ? 1 : 0, -1710414507, -796735185, 503057760) == 0) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Iterator<String> keys = jSONObject.keys();
                while (JniBridge.ji(keys.hasNext() ? 1 : 0, -1427509043, 2085260882, -2117034107) != 0) {
                    String next = keys.next();
                    if (JniBridge.ji(str2.equalsIgnoreCase(next) ? 1 : 0, -2126603365, -817316958, 419807523) != 0 && JniBridge.ji(StringEncrypt.r(new int[]{16585}, 566446732).equals(jSONObject.optString(next)) ? 1 : 0, 479378817, -250054375, -1158077054) != 0) {
                        return true;
                    }
                }
            } catch (Exception unused) {
            }
        }
        return false;
    }

    public static byte[] encodeUncompressedPoint(ECPoint eCPoint) {
        // The point is encoded only when this JniBridge value is 0.
        int x1 = JniBridge.x1(106958252);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        // The array length and the coordinate widths all come from ConstEncrypt. Byte 0 holds the
        // marker, X follows from offset 1, and Y follows at a second ConstEncrypt offset.
        byte[] bArr = new byte[ConstEncrypt.a(604470971, 1937022944)];
        // 0x04 prefix marks an uncompressed point: X and Y follow
        bArr[0] = 4;
        System.arraycopy(toFixedBytes(eCPoint.getAffineX(), ConstEncrypt.a(1483293692, 253403846)), 0, bArr, 1, ConstEncrypt.a(-512516765, -1241482151));
        System.arraycopy(toFixedBytes(eCPoint.getAffineY(), ConstEncrypt.a(-1453430018, -30569532)), 0, bArr, ConstEncrypt.a(1559936074, 193551729), ConstEncrypt.a(995428572, 1814489574));
        return bArr;
    }

    public static DownloadDialogListener newDownloadListener(Handler handler, Consumer consumer, BiConsumer biConsumer, Consumer consumer2, BiConsumer biConsumer2) {
        int x2 = JniBridge.x2(-1388197916);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        // Only the handler is checked for null. The four callbacks are passed on as given.
        Objects.requireNonNull(handler, StringEncrypt.r(new int[]{16533, 63849, 13039, 26023, 42105, 62560, 2684, 17072, 35017, 61200, 10563}, 566446732));
        StringEncrypt.r(new int[]{16537, 63852, 13026, 26013, 42072, 62581, 2686, 17073, 35047, 61209, 10590, 25416, 54663}, 566446732);
        StringEncrypt.r(new int[]{16537, 63852, 13026, 25999, 42072, 62564, 2686, 17072, 35047, 61209, 10590, 25416, 54663}, 566446732);
        StringEncrypt.r(new int[]{16537, 63852, 13026, 25984, 42079, 62567, 2685, 17046, 35017, 61210, 10578, 25408}, 566446732);
        StringEncrypt.r(new int[]{16537, 63852, 13026, 25994, 42078, 62573, 2686, 17077, 35029, 61190, 10584, 25417, 54656, 38707, 17715, 6661, 53293, 39045, 7703}, 566446732);
        return new DownloadDialogListener(handler, consumer, biConsumer, consumer2, biConsumer2);
    }

    public static String toHex(byte[] bArr) {
        // The lookup table has 16 characters, one per value of a 4-bit nibble. Each byte becomes
        // two chars, high nibble first, and an empty array gives an empty string.
        char[] charArray = StringEncrypt.r(new int[]{16584, 63801, 12980, 26106, 41989, 62516, 2596, 17123, 34973, 61260, 10576, 25417, 54671, 38706, 17684, 6671}, 566446732).toCharArray();
        char[] cArr = new char[bArr.length * 2];
        for (int i = 0; !JniBridge.jge(i, bArr.length, -1932871503, 1439297529, -1905215918); i++) {
            int i2 = bArr[i] & ConstEncrypt.a(851929517, 1706330184);
            cArr[i * 2] = charArray[i2 >>> 4];
            cArr[JniBridge.h(i, 2) + 1] = charArray[JniBridge.l(i2, ConstEncrypt.a(1631638375, 909324914))];
        }
        return new String(cArr);
    }

    /**
     * BigInteger.toByteArray is the shortest two's-complement form and can carry an extra leading
     * sign byte. For 255 it gives the two bytes 0x00 and 0xFF, so with i = 1 the skip is 1 and the
     * sign byte is dropped. When toByteArray is longer than i, only the low-order i bytes are
     * kept.
     */
    public static byte[] toFixedBytes(BigInteger bigInteger, int i) {
        byte[] byteArray = bigInteger.toByteArray();
        byte[] bArr = new byte[i];
        // Drop leading bytes beyond the target size and right-align the rest
        int skip = Math.max(0, byteArray.length - i);
        System.arraycopy(byteArray, skip, bArr, Math.max(0, JniBridge.g(i, byteArray.length - skip)), JniBridge.g(byteArray.length, skip));
        return bArr;
    }

    /**
     * Returns the cached parameters when present. Otherwise it generates a whole key pair on a
     * named curve only to read the parameters from its public key. Lookup and initialisation
     * errors are passed on to the caller.
     */
    public static ECParameterSpec getCurveParams() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        int x = JniBridge.x(-402539969);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        // Read into a local first, so the null check and the return see the same value even if
        // another thread writes the field in between.
        ECParameterSpec eCParameterSpec = AppInfo.curveParams;
        if (JniBridge.jo(eCParameterSpec, -881881121, -295408704, 1920468229) != null) {
            return eCParameterSpec;
        }
        KeyPairGenerator instance = KeyPairGenerator.getInstance(StringEncrypt.r(new int[]{16573, 63819}, 566446732));
        instance.initialize(new ECGenParameterSpec(StringEncrypt.r(new int[]{16523, 63853, 13029, 26041, 41987, 62516, 2596, 17062, 34964}, 566446732)));
        return AppInfo.curveParams = ((ECPublicKey) instance.generateKeyPair().getPublic()).getParams();
    }

    /** The app's version name, empty when the package can't be read. */
    public static String getVersionInfo(Context context) {
        try {
            // Flag 0 asks for no extra package data. A missing package, or a null context, ends in
            // the catch, and a null versionName is turned into the empty result.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
