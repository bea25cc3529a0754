package android;

import java.io.Serializable;
import java.util.List;

/** Home banner list: each banner has a title, an image and a link. */
public class BannerResponse implements Serializable {
    @w02("banners")
    private List<Banner> banners;

    public final List<Banner> getBanners() {
        return banners;
    }

    public static class Banner implements Serializable {
        @w02("title")
        private String title;
        @w02("image_url")
        private String imageUrl;
        @w02("url")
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
