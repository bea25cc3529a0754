package android;

import java.io.Serializable;

/** Source entries of a slice (short clip) list as the server sends them. */
public final class RequestSource {
    private RequestSource() {
    }

    /** One clip: its id, name, file size text, type, picture size, picture URL and detail page. */
    public static class Request implements Serializable {
        @w02("id")
        private int id;
        @w02("name")
        private String name;
        @w02("size")
        private String size;
        @w02("type")
        private int type;
        @w02("width")
        private int width;
        @w02("height")
        private int height;
        @w02("url")
        private String url;
        @w02("detail_url")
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
