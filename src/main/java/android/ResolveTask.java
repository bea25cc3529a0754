package android;

import android.content.Context;

import java.util.List;

import com.video.activity.Activity_JsRuleDebug;

import org.json.JSONObject;

/** Background step of PlayStatsCache.runWithSession (mode 7): records the session's plays, then posts the callback. */
public final class ResolveTask implements Runnable {
    public final Context context;
    public final String username;
    public final Long sessionId;
    public final List weeklyPlayCounts;
    public final Runnable callback;
    public final int mode;

    public ResolveTask(Context context, String username, Long sessionId, List weeklyPlayCounts, Runnable callback, int mode) {
        this.context = context;
        this.username = username;
        this.sessionId = sessionId;
        this.weeklyPlayCounts = weeklyPlayCounts;
        this.callback = callback;
        this.mode = mode;
    }

    /** Player role (mode 2): resolves a page address off the UI thread for PlayerController.play. */
    public PlayerController host;
    public String url;
    public long requestId;

    public ResolveTask(PlayerController host, String url, long requestId, int mode) {
        this(host.activity, null, null, null, null, mode);
        this.host = host;
        this.url = url;
        this.requestId = requestId;
    }

    /** Follows redirects; a media answer plays its final address, anything else goes to the page loader. */
    private void resolve() {
        String target = url;
        boolean media = false;
        java.net.HttpURLConnection conn = null;
        try {
            conn = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.getResponseCode();
            target = conn.getURL().toString();
            String type = conn.getContentType();
            media = StreamUrls.isStreamable(target) || (type != null && (type.startsWith("video/") || type.startsWith("audio/") || type.contains("mpegurl")));
        } catch (Exception ignored) {
        } finally {
            if (conn != null) conn.disconnect();
        }
        if (host.requestCounter.get() != requestId || host.isActivityGone()) return;
        String resolved = target;
        boolean playable = media;
        host.activity.runOnUiThread(() -> {
            if (host.requestCounter.get() != requestId) return;
            if (playable) host.activity.playerState.play(resolved, host.activity.title);
            else host.loadFromUrl(resolved);
        });
    }

    /** Rule debug role (mode 3): fetches the address an entry resolved to (from its page) and shows the reply under the entry's name. */
    public Activity_JsRuleDebug debug;
    public String name;

    public ResolveTask(Activity_JsRuleDebug debug, JSONObject entry, String url, String pageUrl, String name) {
        this(debug, null, null, null, null, 3);
        this.debug = debug;
        this.url = url;
        this.name = name;
    }

    @Override
    public void run() {
        if (host != null) {
            resolve();
            return;
        }
        if (debug != null) {
            String reply = Activity_JsRuleDebug.sendRequest(url, "GET", null, debug.buildHeaders());
            debug.runOnMain(() -> {
                debug.addHeader(name);
                debug.addExpandableRow(url, reply);
                debug.scrollToBottom();
            });
            return;
        }
        try {
            PlayStatsCache.recordPlays(context, username, sessionId == null ? 0L : sessionId, weeklyPlayCounts);
        } finally {
            PlayStatsCache.mainHandler.post(callback);
        }
    }
}
