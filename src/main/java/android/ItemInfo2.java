package android;

/**
 * Record of one search rule or short-drama entry. For a rule (see SessionManager2.toRecord) name
 * holds the rule's API address, url its rule id and thumbnail its script, so getApi, getKey and
 * getExt read those fields.
 */
public final class ItemInfo2 {
    public final int kind;
    public int id;
    public String name;
    public int type;
    public String url;
    public String thumbnail;
    public String index;
    public int subtitle;
    public String description;
    public String title;
    public String source;
    public String typeName;
    public String categoryId;
    public String siteId;
    public int sourceId;
    public String tabsText;

    public ItemInfo2(int kind) {
        this.kind = kind;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public void setIndex(String index) { this.index = index; }
    public int getSubtitle() { return subtitle; }
    public void setSubtitle(int subtitle) { this.subtitle = subtitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getTitle() { return title; }
    public String getSource() { return source; }
    public String getTypeName() { return typeName; }
    public String getCategoryId() { return categoryId; }
    public String getTabsText() { return tabsText; }

    public String getApi() { return name; }
    public String getKey() { return url; }
    public String getExt() { return thumbnail; }

    /** Name to show when name is empty: the description, else the title. */
    public String getFallbackName() {
        return description != null && !description.isEmpty() ? description : title;
    }
}
