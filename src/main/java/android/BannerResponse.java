package android;

import java.io.Serializable;
import java.util.List;

/** Home banner list: each banner has a title, an image and a link. */
public class BannerResponse implements Serializable {
    @JsonField("banners")
    private List<Banner> banners;

    public final List<Banner> getBanners() {
        return banners;
    }

    public static class Banner implements Serializable {
        @JsonField("title")
        private String title;
        @JsonField("image_url")
        private String imageUrl;
        @JsonField("url")
        private String url;

        public final String getTitle() {
            return title;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getUrl() {
            return url;
        }
    }
}
