package android;

import java.io.Serializable;

/** Detail of the video being watched, as far as the home section list shows it. */
public final class VideoDetail {
    private VideoDetail() {
    }

    public static class Info implements Serializable {
        @JsonField("name")
        private String name;
        @JsonField("latest_episode")
        private Integer latestEpisode;

        public final String getName() {
            return name;
        }

        public final Integer getLatestEpisode() {
            return latestEpisode;
        }
    }
}
