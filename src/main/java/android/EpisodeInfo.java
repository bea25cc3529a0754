package android;

/** One listed entry (episode or source item): names, link, cover, count and expiry as the server sends them. */
public final class EpisodeInfo {
    private long episodeId;
    private String title;
    private String name;
    private String code;
    private String duration;
    private String season;
    private String detail;
    private String subtitle;
    private String link;
    private String imageUrl;
    private long count;
    private long expireTime;

    public long getEpisodeId() { return episodeId; }
    public String getTitle() { return title; }
    public String getName() { return name; }
    public String getCode() { return code; }
    public String getDuration() { return duration; }
    public String getSeason() { return season; }
    public String getDetail() { return detail; }
    public String getSubtitle() { return subtitle; }
    public String getLink() { return link; }
    public String imageUrl() { return imageUrl; }
    public long getCount() { return count; }
    public long getExpireTime() { return expireTime; }
}
