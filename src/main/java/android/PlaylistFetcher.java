package android;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads HLS playlists for the local download store and picks the stream of a master
 * playlist.
 */
public final class PlaylistFetcher {

    private static final String STREAM_INF = "#EXT-X-STREAM-INF";
    private static final String BANDWIDTH = "BANDWIDTH=";

    private PlaylistFetcher() {
    }

    /**
     * GETs the playlist at uri (with the optional headers) and returns its bytes with the URL
     * that served it. pathTag is attached to the request as its tag. A failed response throws.
     */
    public static FetchResult fetchPlaylist(Context context, OkHttpClient client, String uri, String pathTag,
            Map<String, String> headers) throws IOException {
        Request.Builder request = new Request.Builder().url(uri);
        if (pathTag != null) {
            request.tag(String.class, pathTag);
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + uri);
            }
            ResponseBody body = response.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            return new FetchResult(bytes, response.request().url().toString());
        }
    }

    /**
     * In a master playlist, the stream with the highest BANDWIDTH (the last listed one on a tie
     * or without bandwidths), resolved against baseUrl; null when the text lists no stream.
     */
    public static String resolveLatestUrl(String text, String baseUrl) {
        String best = null;
        long bestBandwidth = -1;
        boolean nextIsStream = false;
        long pendingBandwidth = 0;
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.startsWith(STREAM_INF)) {
                nextIsStream = true;
                pendingBandwidth = parseBandwidth(line);
            } else if (nextIsStream && !line.isEmpty() && !line.startsWith("#")) {
                if (pendingBandwidth >= bestBandwidth) {
                    bestBandwidth = pendingBandwidth;
                    best = line;
                }
                nextIsStream = false;
            }
        }
        return best == null ? null : UrlResolver.resolve(baseUrl, best);
    }

    private static long parseBandwidth(String line) {
        int start = line.indexOf(BANDWIDTH);
        if (start < 0) {
            return 0;
        }
        start += BANDWIDTH.length();
        int end = start;
        while (end < line.length() && Character.isDigit(line.charAt(end))) {
            end++;
        }
        try {
            return Long.parseLong(line.substring(start, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
