package android;

import java.io.Serializable;
import java.util.List;

/** One page of a grid tab: its entries, each a picture that opens a slice. */
public class ResponseModel implements Serializable {
    @JsonField("items")
    private List<Entry> items;

    public final List<Entry> getItems() {
        return items;
    }

    public final List<Entry> getList() {
        return items;
    }

    /** One grid cell: its title and picture. */
    public static class Entry implements Serializable {
        @JsonField("title")
        private String title;
        @JsonField("image_url")
        private String imageUrl;

        public final String getTitle() {
            return title;
        }

        public final String getImageUrl() {
            return imageUrl;
        }
    }

    /** What a slice screen is opened with: its id, title keyword and cover. */
    public static class Params implements Serializable {
        @JsonField("slice_id")
        private String sliceId;
        @JsonField("keyword")
        private String keyword;
        @JsonField("cover_url")
        private String coverUrl;

        public final String getSliceId() {
            return sliceId;
        }

        public final String getKeyword() {
            return keyword;
        }

        public final String getCoverUrl() {
            return coverUrl;
        }
    }
}
