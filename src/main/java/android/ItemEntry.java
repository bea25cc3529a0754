package android;

import java.io.Serializable;

/**
 * One video entry of a feed or category list (read from JSON), also used for the home section
 * tabs, which are built in code with an icon and a kind.
 */
public class ItemEntry implements Serializable {
    @JsonField("id")
    public int id;
    @JsonField("vod_id")
    private String videoId;
    @JsonField("title")
    public String title;
    @JsonField("sub_title")
    public String subtitle;
    @JsonField("type")
    private int type;
    @JsonField("cover")
    private String cover;
    @JsonField("poster")
    private String poster;
    @JsonField("thumb")
    private String thumb;
    @JsonField("icon")
    public String iconUrl;
    @JsonField("extra")
    public String extra;
    public transient int iconRes;
    public transient int kind;
    public transient Object detail;

    public ItemEntry(int id) {
        this.id = id;
    }

    public ItemEntry(int id, String title, int iconRes, int kind, String subtitle, String iconUrl, String extra,
            Object detail) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.kind = kind;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.extra = extra;
        this.detail = detail;
    }

    public final int getKind() {
        return kind;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final int getType() {
        return type;
    }

    public final String getVideoId() {
        return videoId;
    }

    public final String getCover() {
        return cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    /** The three image URLs in the order UrlKeyBuilder.buildKey tries them. */
    public final String getHost() {
        return cover;
    }

    public final String getPath() {
        return poster;
    }

    public final String getQuery() {
        return thumb;
    }

    /** Clip fields (slice lists): file size text, picture size and picture URL. */
    public String size;
    public int width;
    public int height;
    public String url;

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.title = name;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /** How a section tab's icon is given: 3 inline SVG (in extra), 2 an image URL, 1 a name to look up. */
    public final int getIconType() {
        if (extra != null && extra.trim().startsWith("<svg")) {
            return 3;
        }
        return iconUrl != null && !iconUrl.trim().isEmpty() ? 2 : 1;
    }

    /** Overlay texts of a cover cell: corner tag, info line and extra note. */
    public String primaryTag;
    public String secondaryTag;
    public String extraTag;

    public final String getPrimaryTag() {
        return primaryTag;
    }

    public final String getSecondaryTag() {
        return secondaryTag;
    }

    public final String getExtraTag() {
        return extraTag;
    }

    /** Rank rows: play count and the search keyword the row stands for. */
    public int count;
    public String keyword;

    public final int getCount() {
        return count;
    }

    public final String getKeyword() {
        return keyword;
    }
}
