package android;

import java.io.Serializable;

/** Source entries of a slice (short clip) list as the server sends them. */
public final class RequestSource {
    private RequestSource() {
    }

    /** One clip: its id, name, file size text, type, picture size, picture URL and detail page. */
    public static class Request implements Serializable {
        @JsonField("id")
        private int id;
        @JsonField("name")
        private String name;
        @JsonField("size")
        private String size;
        @JsonField("type")
        private int type;
        @JsonField("width")
        private int width;
        @JsonField("height")
        private int height;
        @JsonField("url")
        private String url;
        @JsonField("detail_url")
        private String detailUrl;

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getSize() {
            return size;
        }

        public final int getType() {
            return type;
        }

        public final int getWidth() {
            return width;
        }

        public final int getHeight() {
            return height;
        }

        public final String getUrl() {
            return url;
        }

        public final String getDetailUrl() {
            return detailUrl;
        }
    }
}
