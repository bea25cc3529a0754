package android;

import android.content.SharedPreferences;

import com.fennovo.video.PlayerActivity;

/**
 * The intro and outro marks a player set for one video. recordRange keeps them for the video's url
 * (a null mark removes it), so the next play of that url can skip the same parts.
 */
public final class TimestampSink {
    public final PlayerActivity player;
    public final String url;
    public Long start;
    public Long end;

    public TimestampSink(PlayerActivity player, String url) {
        this.player = player;
        this.url = url;
    }

    public Long firstTimestamp() {
        return start;
    }

    public Long secondTimestamp() {
        return end;
    }

    public void recordRange(Long start, Long end) {
        SharedPreferences.Editor editor = player.getSharedPreferences("skip_ranges", 0).edit();
        if (start == null) editor.remove(url + ".start"); else editor.putLong(url + ".start", start);
        if (end == null) editor.remove(url + ".end"); else editor.putLong(url + ".end", end);
        editor.apply();
    }
}
