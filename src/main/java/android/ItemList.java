package android;

import java.io.Serializable;
import java.util.ArrayList;

/** A list of video entries as the app's APIs and rules return it. */
public class ItemList implements Serializable {
    private ArrayList items = new ArrayList();

    public ItemList(int flags) {
    }

    public ArrayList getItems() { return items; }
    public void setItems(ArrayList items) { this.items = items; }

    /**
     * One video, and what a player is opened with: its ids and titles, the rule or site it comes from. A rule's
     * result row fills title, link (url), tag, note and sub-note.
     */
    public static class ItemEntry implements Serializable {
        private String id, title, videoId, videoName, url, tag, note, subNote, poster, playUrl, apiRuleId, api, key, ext, sourceId, sourceName, siteId, siteName, typeName, category, categoryId, description, subject, extra, cxt, value, extraText, resolvedSource, ruleInfo;
        private boolean available;

        public ItemEntry(int flags) {
        }

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getVideoId() { return videoId; }
        public void setVideoId(String videoId) { this.videoId = videoId; }
        public String getVideoName() { return videoName; }
        public void setVideoName(String videoName) { this.videoName = videoName; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getTag() { return tag; }
        public void setTag(String tag) { this.tag = tag; }
        public String getNote() { return note; }
        public void setNote(String note) { this.note = note; }
        public String getSubNote() { return subNote; }
        public void setSubNote(String subNote) { this.subNote = subNote; }
        public String getPoster() { return poster; }
        public void setPoster(String poster) { this.poster = poster; }
        public String getPlayUrl() { return playUrl; }
        public void setPlayUrl(String playUrl) { this.playUrl = playUrl; }
        public String getApiRuleId() { return apiRuleId; }
        public void setApiRuleId(String apiRuleId) { this.apiRuleId = apiRuleId; }
        public String getApi() { return api; }
        public void setApi(String api) { this.api = api; }
        public String getKey() { return key; }
        private int episodeIndex;
        public int getEpisodeIndex() { return episodeIndex; }
        private String seriesKey, kind;
        public String getSeriesKey() { return seriesKey; }
        public String getKind() { return kind; }
        public void setKey(String key) { this.key = key; }
        public String getExt() { return ext; }
        public void setExt(String ext) { this.ext = ext; }
        public String getSourceId() { return sourceId; }
        public void setSourceId(String sourceId) { this.sourceId = sourceId; }
        public String getSourceName() { return sourceName; }
        public void setSourceName(String sourceName) { this.sourceName = sourceName; }
        public String getSiteId() { return siteId; }
        public void setSiteId(String siteId) { this.siteId = siteId; }
        public String getSiteName() { return siteName; }
        public void setSiteName(String siteName) { this.siteName = siteName; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
        public String getCategory() { return category; }
        public void setCategory(String category) { this.category = category; }
        public String getCategoryId() { return categoryId; }
        public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getSubject() { return subject; }
        public void setSubject(String subject) { this.subject = subject; }
        public String getExtra() { return extra; }
        public void setExtra(String extra) { this.extra = extra; }
        public String getCxt() { return cxt; }
        public void setCxt(String cxt) { this.cxt = cxt; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public String getExtraText() { return extraText; }
        public void setExtraText(String extraText) { this.extraText = extraText; }
        public String getResolvedSource() { return resolvedSource; }
        public void setResolvedSource(String resolvedSource) { this.resolvedSource = resolvedSource; }
        public String getRuleInfo() { return ruleInfo; }
        public void setRuleInfo(String ruleInfo) { this.ruleInfo = ruleInfo; }
        public void setPrimaryText(String title) { this.title = title; }
        public void setSecondaryText(String url) { this.url = url; }
        public void setTertiaryText(String tag) { this.tag = tag; }
        public void setBaseText(String note) { this.note = note; }
        public void setBaseTextVariant(String subNote) { this.subNote = subNote; }
        public String getLink() { return url; }
        public boolean isAvailable() { return available; }
        public void setAvailable(boolean available) { this.available = available; }
    }
}
