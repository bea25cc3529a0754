package android;

import java.io.Serializable;
import java.util.List;

/** A tab's grid of search keys and the span mode it is laid out in. */
public class ResponseModel2 implements Serializable {
    @JsonField("items")
    private List<QueryKey> items;
    @JsonField("level")
    private Integer level;

    public final List<QueryKey> getItems() {
        return items;
    }

    public final List<QueryKey> getList() {
        return items;
    }

    public final List<QueryKey> getQueryKeys() {
        return items;
    }

    public final Integer getLevel() {
        return level;
    }

    public final Integer getSpanMode() {
        return level;
    }

    /** One grid cell: what it shows and where a tap on it leads (a playable episode or a search). */
    public static class QueryKey implements Serializable {
        @JsonField("title")
        private String title;
        @JsonField("subtitle")
        private String subtitle;
        @JsonField("count")
        private int count;
        @JsonField("keyword")
        private String keyword;
        @JsonField("host")
        private String host;
        @JsonField("path")
        private String path;
        @JsonField("query")
        private String query;
        @JsonField("play_key")
        private String playKey;
        @JsonField("play_type")
        private int playType;
        @JsonField("play_extra")
        private String playExtra;

        public final String getTitle() {
            return title;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final int getCount() {
            return count;
        }

        public final String getKeyword() {
            return keyword;
        }

        public final String getHost() {
            return host;
        }

        public final String getPath() {
            return path;
        }

        public final String getQuery() {
            return query;
        }

        public final String getPlayKey() {
            return playKey;
        }

        public final int getPlayType() {
            return playType;
        }

        public final String getPlayExtra() {
            return playExtra;
        }
    }
}
