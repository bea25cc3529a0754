/*
 * Fetches a playlist over HTTP with OkHttp and follows nested playlist references until it reaches
 * the final content. fetchPlaylist starts fetchPlaylistDepth at depth 0. Each fetch decodes the
 * body through AppUtils.decodeContent. If the text contains a fixed marker, resolveLatestUrl picks
 * the entry with the highest number and the method recurses one level deeper, using the final
 * request URL as the base. The result is offered to BundleLoader, whose bytes are preferred when
 * present. Either way the bytes are wrapped in a TaskRunner together with that URL.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HttpFetcher {

    /**
     * resolveLatestUrl expects group 1 of this pattern to carry an integer and group 2 the entry
     * text.
     */
    public static final Pattern pattern = Pattern.compile(StringEncrypt.r(new int[]{57097, 26271, 44300, 64079, 15310, 27531, 38381, 56661, 5923, 28917, 46758, 64696, 19059, 2217, 56042, 34293, 20438, 1806, 33152, 17908, 3250, 56072, 38981, 20073, 62600, 16309, 28677, 37152, 54445, 7073, 27620, 43466, 65027, 10216, 28322, 41150, 25145, 9350, 60021, 47361, 31193, 12037, 55289, 37357, 20892, 12923}, 806322014));

    /**
     * This is the entry point. In case 0 it delegates with depth 0; the other cases call failure
     * routines and return null.
     */
    public static TaskRunner fetchPlaylist(Context context, HttpClientConfig httpClientConfig, String str, String str2, String str3) throws IOException {
        switch (JniBridge.x(-1241955020)) {
            case 0:
                return HttpFetcher.fetchPlaylistDepth(context, httpClientConfig, str, str2, str3, 0);
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.trigger();
                break;
            case 3:
                ThrowUtils.failHard();
                break;
            default:
                FallbackHandler2.trigger();
                break;
        }
        return null;
    }

    /**
     * Scans every match in str and keeps the last candidate that passes the emptiness and version
     * checks, raising latest to that candidate's version. It returns null when no match qualifies.
     * str2 is the playlist's own URL, used only to resolve relative entries.
     */
    public static String resolveLatestUrl(String str, String str2) {
        Matcher matcher = pattern.matcher(str);
        String result = null;
        int latest = 0;
        while (JniBridge.ji(matcher.find() ? 1 : 0, 14845656, 2047782729, 765446283) != 0) {
            int version;
            try {
                String group = matcher.group(1);
                Objects.requireNonNull(group);
                // A group 1 value that is not a number is skipped by the catch below instead of
                // ending the scan.
                version = Integer.parseInt(group);
            } catch (NumberFormatException ignored) {
                continue;
            }

            String candidate;
            if (JniBridge.jo(matcher.group(2), -1826613890, 1463031485, -1821908263) != null) {
                String value = matcher.group(2);
                Objects.requireNonNull(value);
                candidate = value.trim();
            } else {
                candidate = StringEncrypt.r(new int[0], 806322014);
            }
            // An empty entry is skipped, as is any entry whose version fails the comparison with
            // latest. latest starts at 0.
            if (JniBridge.ji(candidate.isEmpty() ? 1 : 0, 1821046037, -433382054, -573437611) != 0
                    || JniBridge.jle(version, latest, -406341903, -1893226116, 1066663575)) {
                continue;
            }

            // relative entries are resolved against the directory of the playlist url
            if (JniBridge.ji(candidate.startsWith(StringEncrypt.r(new int[]{57154, 26286, 44320, 64107}, 806322014)) ? 1 : 0, -563348420, 1706960623, -324650039) == 0) {
                int separatorIndex = str2.lastIndexOf(ConstEncrypt.a(2122009690, 688434543));
                String url = str2;
                // If the separator sits at index 9, the first 10 characters of str2 form the
                // prefix. When the separator is absent or at index 0, the whole of str2 is used.
                if (separatorIndex > 0) {
                    url = url.substring(0, separatorIndex + 1);
                }
                candidate = url.concat(candidate);
            }

            result = candidate;
            latest = version;
        }
        return result;
    }

    /**
     * i is the nesting depth. Once the check of i against 5 fails, the method reports and returns
     * null, so a chain of nested playlists cannot recurse without end. str2 and str3 pass
     * unchanged into every recursive call, so nested fetches send the same headers.
     */
    public static TaskRunner fetchPlaylistDepth(Context context, HttpClientConfig httpClientConfig, String str, String str2, String str3, int i) throws IOException {
        switch (JniBridge.x(1511575823)) {
            case 0: {
                // An empty URL is reported and yields null rather than an exception.
                if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1695505005, -443003632, 672860569) != 0) {
                    ThrowUtils.report(StringEncrypt.r(new int[]{57191, 26345, 44289, 64035, 15299, 27526, 38290, 56650, 22861, 2781}, 806322014));
                    return null;
                }
                if (!JniBridge.jle(i, 5, 1273119008, 324063741, 264335815)) {
                    ThrowUtils.report(StringEncrypt.r(new int[]{57191, 26345, 44289, 64035, 30168, 6548, 50837, 32842, 20000, 11493, 51268, 29502, 10191}, 806322014));
                    return null;
                }
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                builder.url(str);
                // Headers come from str2 through CollectionUtils.parseMap, and every entry is
                // added to the request.
                if (JniBridge.ji(TextUtils.isEmpty(str2) ? 1 : 0, -1606195984, 725135491, -603441815) == 0) {
                    Iterator iterator = CollectionUtils.parseMap(str2).entrySet().iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1749469409, -1839322632, -1385496573) != 0) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                    }
                }

                okhttp3.Request callRef = builder.build();
                String url;
                byte[] data;
                // Try-with-resources closes the response even when the status check throws. The
                // body bytes and the final URL are therefore read inside the block, before the
                // close.
                try (HttpResponse response = new HttpCall(httpClientConfig, callRef).execute()) {
                    if (JniBridge.ji(response.successful ? 1 : 0, 407927931, 312075557, 1572501572) == 0) {
                        // A failed status becomes an IOException carrying the response code, which
                        // propagates to the caller instead of being reported.
                        throw new IOException(StringEncrypt.r(new int[]{57191, 26345, 44289, 64035, 45076, 1937, 52465, 20515, 59515, 9322, 59511, 34040, 18948, 2212}, 806322014) + response.code);
                    }
                    data = response.body.bytes();
                    // In OkHttp, the response's request URL is the one finally fetched after
                    // redirects. That URL is used below for decoding and as the base for relative
                    // entries.
                    url = response.request.url().toString();
                }

                // A missing or zero-length body is reported and yields null.
                if (JniBridge.jo(data, 16594061, 2147307546, 678659469) == null || JniBridge.ji(data.length, 416748484, 1081109999, 265592625) == 0) {
                    ThrowUtils.report(StringEncrypt.r(new int[]{57191, 26345, 44289, 64035, 27238, 12394, 56314, 42876}, 806322014));
                    return null;
                }
                byte[] decoded = AppUtils.decodeContent(url, data);
                String text = new String(decoded, StandardCharsets.UTF_8);
                // A nested playlist is resolved against the final URL and fetched one level
                // deeper. If no entry qualifies, the method reports and returns null.
                if (JniBridge.ji(text.contains(StringEncrypt.r(new int[]{57097, 26271, 44300, 64079, 15310, 27531, 38381, 56661, 5923, 28917, 46758, 64696, 19059, 2217, 56042, 34293, 20438}, 806322014)) ? 1 : 0, 340433958, -96868624, -1191142452) != 0) {
                    String nextUrl = HttpFetcher.resolveLatestUrl(text, url);
                    if (JniBridge.ji(TextUtils.isEmpty(nextUrl) ? 1 : 0, -616495092, -1455751030, 621406620) == 0) {
                        return HttpFetcher.fetchPlaylistDepth(context, httpClientConfig, nextUrl, str2, str3, i + 1);
                    }
                    ThrowUtils.report(StringEncrypt.r(new int[]{47818, 2575, 9399, 40331, 30168, 6548, 50837, 37675, 25075, 10805, 63920, 43977, 7550}, 806322014));
                    return null;
                }
                // Any exception from BundleLoader is swallowed. A null result, or a result without
                // bytes, falls through to wrapping the decoded bytes.
                if (JniBridge.ji(1, -297608036, 1489332560, -504081194) != 0) {
                    try {
                        android.util.Pair<byte[], java.util.ArrayList<String>> bundleResult = BundleLoader.loadBundle(context, str3, url, decoded, SessionManager2.getSession(context));
                        if (JniBridge.jo(bundleResult, 1849798157, -450003746, -601934903) != null
                                && JniBridge.jo(bundleResult.first, 1224261968, -1105056497, -1582756539) != null) {
                            return new TaskRunner(bundleResult.first, url, 20);
                        }
                    } catch (Exception ignored) {
                    }
                }
                return new TaskRunner(decoded, url, 20);
            }
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.trigger();
                break;
            case 3:
                ThrowUtils.failHard();
                break;
            default:
                FallbackHandler2.trigger();
                break;
        }
        return null;
    }

}
