package android;

/**
 * One room of the watch-together room list, as DispatchTask reads it from the list reply;
 * selected marks the room the signed-in user owns.
 */
public final class CardItem {
    public int id;
    public String title;
    public String status;
    public String coverUrl;
    public String info;
    public int memberCount;
    public boolean locked;
    public String owner;
    public String description;
    public long createTime;
    public boolean selected;
    public int onlineCount;

    public CardItem(int id) {
        this.id = id;
    }

    public final int getCardId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final String getOwnerId() {
        return owner;
    }

    public final void setOwner(String owner) {
        this.owner = owner;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long expireTime;
    public boolean playing;
    public java.util.List episodes;
    public int episodeCount;

    public final String getSubtitle() {
        return info;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDetail() {
        return owner;
    }

    public final boolean isHighlighted() {
        return selected;
    }

    public final long getExpiry() {
        return expireTime;
    }

    /** 1 for a locked room, 0 otherwise. */
    public final int isLocked() {
        return locked ? 1 : 0;
    }

    public final long getStatus() {
        return onlineCount;
    }

    public final int getCount() {
        return memberCount;
    }

    public final boolean isPlaying() {
        return playing;
    }
}
