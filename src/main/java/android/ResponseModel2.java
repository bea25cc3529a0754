package android;

import java.io.Serializable;
import java.util.List;

/** A tab's grid of search keys and the span mode it is laid out in. */
public class ResponseModel2 implements Serializable {
    @w02("items")
    private List<QueryKey> items;
    @w02("level")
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
        @w02("title")
        private String title;
        @w02("subtitle")
        private String subtitle;
        @w02("count")
        private int count;
        @w02("keyword")
        private String keyword;
        @w02("host")
        private String host;
        @w02("path")
        private String path;
        @w02("query")
        private String query;
        @w02("play_key")
        private String playKey;
        @w02("play_type")
        private int playType;
        @w02("play_extra")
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
