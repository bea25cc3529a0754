package android;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection-sync response: the "data" array of saved videos. CollectionItem is also the row
 * model of the collection list, built from local records.
 */
public class CollectionSyncResponse {
    @SerializedName("data")
    private List<CollectionItem> items;

    public List<CollectionItem> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    public static class CollectionItem {
        private String coverUrl;
        private String videoUrl;
        private int episodeCount;
        private String updateTime;
        private String createdAt;

        public CollectionItem(int episodeCount) {
            this.episodeCount = episodeCount;
        }

        public String getCoverUrl() { return coverUrl; }
        public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
        public int getEpisodeCount() { return episodeCount; }
        public String getUpdateTime() { return updateTime; }
        public String getCreatedAt() { return createdAt; }
        public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    }
}
