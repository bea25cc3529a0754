/*
 * Room row and Parcelable value for one history entry: title, URLs, source, quality, descriptive
 * text fields, episode counts, playback times, a favorite flag, subtitle, language, note and
 * remark. As in VideoCollectionDB, the primitive id uses a ConstEncrypt.b sentinel for no id.
 * getVideoId, setVideoId, writeToParcel and the Parcel constructor translate between that sentinel
 * and null. Many accessors first call JniBridge.x, x1 or x2 and, on a non-zero result, dispatch to
 * a handler and skip the normal read or write, so a value passed to such a setter may not be
 * stored.
 */
package com.video.db;

import android.FallbackHandler;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import android.FallbackHandler2;
import android.ThrowUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

@Entity
public class VideoHistoryDB implements Parcelable {
    /**
     * A primitive id, so absence is held by the sentinel rather than null. autoGenerate lets Room
     * assign the key when rows are inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public long videoId;

    /**
     * Kept apart from lastPosition: position is written to the parcel as an int right after the
     * id, lastPosition as a long near the end.
     */
    private int position;

    private String title;

    private String coverUrl;

    private String videoUrl;

    private String sourceName;

    private String quality;

    private String category;

    private String director;

    private String actors;

    private String region;

    private int totalEpisodes;

    private int currentEpisode;

    private long watchedAt;

    /**
     * Public like videoId. In the parcel it travels as one byte between watchedAt and subtitle.
     */
    public boolean favorite;

    private String subtitle;

    private String episodeUrl;
    private long duration;
    private long lastPosition;
    private String language;

    private String note;
    private String remark;

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getActors() {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x1(-1607816650);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // The actors string is replaced by null on this path.
            return null;
        }
        return actors;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public Long getVideoId() {
        long id = this.videoId;
        // The id is compared three-way with this sentinel, giving -1, 0 or 1. For example, an
        // equal id gives 0, and if JniBridge.ji returns 0, null is reported instead of a number.
        long sentinel = ConstEncrypt.b(626287268373263922L, -884896790928746712L);
        // An id equal to the sentinel means "no id".
        if (JniBridge.ji(id < sentinel ? -1 : id == sentinel ? 0 : 1, -2018903984, 1148700985, -1800548237) == 0) {
            return null;
        }
        return this.videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setRegion(String region) {
        this.region = region;
    }


    public int getCurrentEpisode() {
        return currentEpisode;
    }

    public long getLastPosition() {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x2(1683143950);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // Callers get 0L here, which they cannot tell apart from a stored position of 0.
            return 0L;
        }
        return lastPosition;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setVideoId(Long videoId) {
        // A Long that JniBridge.jo maps to null becomes the ConstEncrypt.b constant. Only the
        // other branch unboxes, so the field never receives null.
        this.videoId = JniBridge.jo(videoId, -420152720, -1221104972, 112226782) == null
                ? ConstEncrypt.b(-22568965091731103L, 335204089932658811L) : videoId.longValue();
    }

    public void setQuality(String quality) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x2(387885091);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // The early return keeps the previous quality.
            return;
        }
        this.quality = quality;
    }

    public int getTotalEpisodes() {
        return totalEpisodes;
    }

    public String getLanguage() {
        return language;
    }

    public long getWatchedAt() {
        return watchedAt;
    }

    public int getPosition() {
        return position;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setWatchedAt(long watchedAt) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x1(-1863557855);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // watchedAt is left as it was.
            return;
        }
        this.watchedAt = watchedAt;
    }

    public void setTotalEpisodes(int totalEpisodes) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x2(-1579850172);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // totalEpisodes keeps its previous value.
            return;
        }
        this.totalEpisodes = totalEpisodes;
    }

    public void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    public String getEpisodeUrl() {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x(1606072383);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // Null is returned in place of the episode URL.
            return null;
        }
        return episodeUrl;
    }

    public boolean isFavorite() {
        return favorite;
    }


    public String getDirector() {
        return director;
    }

    public long getDuration() {
        return duration;
    }

    public String getCategory() {
        return category;
    }

    public void setCoverUrl(String coverUrl) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x2(2005003371);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // The previous coverUrl is kept when returning here.
            return;
        }
        this.coverUrl = coverUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setEpisodeUrl(String episodeUrl) {
        this.episodeUrl = episodeUrl;
    }

    public String getRegion() {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x1(1525215877);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // Region reads as null on this path, even if it was set.
            return null;
        }
        return region;
    }

    public void setTitle(String title) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x(-664179112);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // The title stays as it was.
            return;
        }
        this.title = title;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setCurrentEpisode(int currentEpisode) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x2(-507731929);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // currentEpisode is left unchanged here.
            return;
        }
        this.currentEpisode = currentEpisode;
    }

    public String getQuality() {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x2(28552564);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // Quality reads as null on this path, even after setQuality stored a value.
            return null;
        }
        return quality;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setNote(String note) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x1(1816231076);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // The note keeps its old value.
            return;
        }
        this.note = note;
    }

    public String getRemark() {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x2(-1368260611);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // The remark reads as null here.
            return null;
        }
        return remark;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes an optional id followed by 21 fields. The Parcel constructor reads the same
        // sequence, so adding or reordering a field needs the same change in both places.
        long id = this.videoId;
        long sentinel = ConstEncrypt.b(7668420231734949318L, -7970667176069098276L);
        int hasId = JniBridge.ji(id < sentinel ? -1 : id == sentinel ? 0 : 1, -14160609, 1991886655, -554841286);
        // The flag byte is 0 when hasId is 0 and 1 for any other result, telling the reader
        // whether a long follows.
        dest.writeByte((byte) (hasId == 0 ? 0 : 1));
        long id1 = this.videoId;
        long sentinel1 = ConstEncrypt.b(-2914121436559483451L, 3208750977506524383L);
        // This second test decides whether the id long is actually written. It must agree with the
        // flag byte, or every later field is read from the wrong position.
        if (JniBridge.ji(id1 < sentinel1 ? -1 : id1 == sentinel1 ? 0 : 1, 1899404297, 658660971, 17245048) != 0) {
            dest.writeLong(videoId);
        }
        dest.writeInt(position);
        dest.writeString(title);
        dest.writeString(coverUrl);
        dest.writeString(videoUrl);
        dest.writeString(sourceName);
        dest.writeString(quality);
        dest.writeString(category);
        dest.writeString(director);
        dest.writeString(actors);
        dest.writeString(region);
        dest.writeInt(totalEpisodes);
        dest.writeInt(currentEpisode);
        dest.writeLong(watchedAt);
        // favorite becomes 1 or 0 and goes through JniBridge.ji. The byte written is 0 when that
        // gives 0, and 1 otherwise.
        dest.writeByte((byte) (JniBridge.ji(favorite ? 1 : 0, 1705117032, 1061281083, 227555657) == 0 ? 0 : 1));
        dest.writeString(subtitle);
        dest.writeString(episodeUrl);
        dest.writeLong(duration);
        dest.writeLong(lastPosition);
        dest.writeString(language);
        dest.writeString(note);
        dest.writeString(remark);
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray sizes typed arrays.
     */
    public static final Creator<VideoHistoryDB> CREATOR = new Creator<VideoHistoryDB>() {
        @Override
        public VideoHistoryDB[] newArray(int size) {
            return new VideoHistoryDB[size];
        }

        @Override
        public VideoHistoryDB createFromParcel(Parcel in) {
            return new VideoHistoryDB(in);
        }
    };

    public void setDirector(String director) {
        this.director = director;
    }

    public String getNote() {
        return note;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Mirror of writeToParcel: flag byte, optional id, then position through remark, in the same
     * order and with the same int, String, long and byte reads.
     */
    public VideoHistoryDB(Parcel in) {
        // When JniBridge.ji on the flag gives 0, no long is consumed and the ConstEncrypt.b
        // constant fills the id.
        videoId = JniBridge.ji(in.readByte(), 1064746168, -603273153, -1274047075) == 0
                ? ConstEncrypt.b(7695369099942466672L, -7943713598316645014L) : in.readLong();
        position = in.readInt();
        title = in.readString();
        coverUrl = in.readString();
        videoUrl = in.readString();
        sourceName = in.readString();
        quality = in.readString();
        category = in.readString();
        director = in.readString();
        actors = in.readString();
        region = in.readString();
        totalEpisodes = in.readInt();
        currentEpisode = in.readInt();
        watchedAt = in.readLong();
        // favorite is true for any byte that JniBridge.ji reports as non-zero.
        favorite = JniBridge.ji(in.readByte(), -681779103, -383197281, 1762123492) != 0;
        subtitle = in.readString();
        episodeUrl = in.readString();
        duration = in.readLong();
        lastPosition = in.readLong();
        language = in.readString();
        note = in.readString();
        remark = in.readString();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * No-argument constructor for an empty record to be filled through the setters.
     */
    public VideoHistoryDB() {
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
