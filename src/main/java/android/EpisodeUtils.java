package android;

/** Episode numbers of a video detail. */
public final class EpisodeUtils {
    private EpisodeUtils() {
    }

    /** The latest episode number, or null when the detail has none (0 or less counts as none). */
    public static Integer getLatestEpisode(VideoDetail.Info detail) {
        Integer n = detail == null ? null : detail.getLatestEpisode();
        return n != null && n > 0 ? n : null;
    }
}
