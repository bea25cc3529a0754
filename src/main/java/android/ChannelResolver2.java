package android;

import com.video.app.YcApp;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The video the user watched last, read from the history table and shaped as a source list item,
 * plus the patterns that read an episode label ("12" or "1-12").
 */
public final class ChannelResolver2 {
    public static final Pattern numberPattern = Pattern.compile("\\d+");
    public static final Pattern rangePattern = Pattern.compile("(\\d+)\\s*[-~]\\s*(\\d+)");

    private ChannelResolver2() {
    }

    public static SourceListResponse.VideoSource toVideoSource(VideoHistoryDB record) {
        SourceListResponse.VideoSource source = new SourceListResponse.VideoSource();
        Long id = record.getVideoId();
        source.setSourceId(id == null ? 0 : id.intValue());
        source.setVideoName(record.getTitle());
        source.setAddress(record.getVideoUrl());
        source.setPicture(record.getCoverUrl());
        source.setEpisodes(record.getTotalEpisodes());
        source.setRealNumber(record.getCurrentEpisode() > 0 ? String.valueOf(record.getCurrentEpisode()) : null);
        source.setSeconds(record.getLastPosition());
        source.setDuration(record.getDuration());
        source.setPlatform(record.getSourceName());
        return source;
    }

    /** Runs a database query: call off the main thread. Null when there is no history. */
    public static SourceListResponse.VideoSource loadSelectedSource() {
        try {
            VideoHistoryDB newest = AppDatabase.getInstance(YcApp.instance).getHistoryDao().findNewest();
            return newest == null ? null : toVideoSource(newest);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static SourceListResponse.VideoSource currentSource() {
        return loadSelectedSource();
    }

    /** The episode total, else the number in the episode label, else null. */
    public static Integer episodeCount(SourceListResponse.VideoSource source) {
        if (source == null) {
            return null;
        }
        if (source.getEpisodes() > 0) {
            return source.getEpisodes();
        }
        String label = source.getRealNumber();
        Matcher range = label == null ? null : rangePattern.matcher(label);
        if (range != null && range.find()) {
            return Integer.valueOf(range.group(2));
        }
        Matcher matcher = label == null ? null : numberPattern.matcher(label);
        return matcher != null && matcher.find() ? Integer.valueOf(matcher.group()) : null;
    }
}
