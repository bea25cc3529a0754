package android;

import android.content.Context;
import android.util.Pair;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Applies the session's segment rules to a downloaded playlist: a segment whose address contains
 * an item of any rule group is dropped together with its duration line.
 */
public final class BundleLoader {
    private BundleLoader() {
    }

    /**
     * Gives the rewritten playlist bytes and the dropped segment addresses, or null when no rule
     * applies or nothing was dropped, so the caller serves the data unchanged.
     */
    public static Pair<byte[], ArrayList<String>> loadBundle(Context context, Object options, String url, byte[] data, TextListHolder rules) {
        if (data == null || rules == null || rules.mulCounts.isEmpty()) {
            return null;
        }
        ArrayList<String> markers = new ArrayList<>();
        for (Object group : rules.mulCounts) {
            for (Object item : ((ItemGroup) group).items) {
                markers.add((String) item);
            }
        }
        String[] lines = new String(data, StandardCharsets.UTF_8).split("\n", -1);
        ArrayList<String> kept = new ArrayList<>();
        ArrayList<String> dropped = new ArrayList<>();
        String pendingInfo = null;
        for (String line : lines) {
            String trimmed = line.trim();
            if (trimmed.startsWith("#EXTINF")) {
                pendingInfo = line;
                continue;
            }
            if (!trimmed.isEmpty() && !trimmed.startsWith("#") && matches(trimmed, markers)) {
                dropped.add(trimmed);
                pendingInfo = null;
                continue;
            }
            if (pendingInfo != null) {
                kept.add(pendingInfo);
                pendingInfo = null;
            }
            kept.add(line);
        }
        if (dropped.isEmpty()) {
            return null;
        }
        return new Pair<>(String.join("\n", kept).getBytes(StandardCharsets.UTF_8), dropped);
    }

    private static boolean matches(String segment, ArrayList<String> markers) {
        for (String marker : markers) {
            if (segment.contains(marker)) {
                return true;
            }
        }
        return false;
    }
}
