package android;

import java.util.Locale;

/** Tells a media address's kind from its path: HLS, DASH, SmoothStreaming or a plain media file. */
public final class StreamUrls {
    private static final String[] MEDIA = {".mp4", ".m4v", ".mkv", ".webm", ".flv", ".avi", ".mov", ".ts", ".3gp", ".mp3", ".m4a", ".aac", ".flac", ".wav", ".ogg"};

    private StreamUrls() {
    }

    /** Lower-case path without query and fragment. */
    static String path(String url) {
        if (url == null) return "";
        String s = url.toLowerCase(Locale.ROOT);
        int cut = s.length();
        int q = s.indexOf('?');
        int h = s.indexOf('#');
        if (q >= 0) cut = q;
        if (h >= 0 && h < cut) cut = h;
        return s.substring(0, cut);
    }

    public static boolean isHls(String url) {
        String p = path(url);
        return p.endsWith(".m3u8") || p.endsWith(".m3u");
    }

    public static boolean isDash(String url) {
        return path(url).endsWith(".mpd");
    }

    public static boolean isSmoothStreaming(String url) {
        String p = path(url);
        return p.endsWith(".ism") || p.endsWith(".isml") || p.contains(".ism/manifest") || p.contains(".isml/manifest");
    }

    /** A file or content address, or a path ending in a media file extension. */
    public static boolean isDirectMedia(String url) {
        String p = path(url);
        if (p.startsWith("file:") || p.startsWith("content:") || p.startsWith("/")) return true;
        for (String ext : MEDIA) if (p.endsWith(ext)) return true;
        return false;
    }

    /** Any address the player opens as it is: a stream manifest or a media file. */
    public static boolean isStreamable(String url) {
        return isHls(url) || isDash(url) || isSmoothStreaming(url) || isDirectMedia(url);
    }
}
