/*
 * Room row and Parcelable value for one saved video: id, episode count, title, cover and video
 * URLs, and a creation time. The primitive id uses a ConstEncrypt.b sentinel in place of null.
 * setVideoId, getVideoId, writeToParcel and the Parcel constructor convert between that sentinel
 * and a missing id. Several accessors first call JniBridge.x or x1 and, on a non-zero result,
 * dispatch to a handler and skip the normal read or write.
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

/**
 * Description / 功能描述 / מטרת המחלקה:
 * 1) Parcelable record of a collected video.
 * 2) 可序列化的视频收藏记录。
 */
@Entity
public class VideoCollectionDB implements Parcelable {

    /**
     * A primitive long, so a missing id is held as a sentinel rather than null. autoGenerate lets
     * Room assign the key when rows are inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public long videoId;

    public int episodeCount;

    private String title;

    private String coverUrl;

    private String videoUrl;

    private long createdAt;

    public void setVideoId(Long videoId) {
        // When JniBridge.jo on the argument gives null, the ConstEncrypt.b constant is stored.
        // Only the other branch unboxes, so the field never receives null.
        this.videoId = JniBridge.jo(videoId, 111576659, 865319405, 1648811684) == null
                ? ConstEncrypt.b(3898476749097289063L, -3669562816183688067L) : videoId.longValue();
    }

    public Long getVideoId() {
        long id = this.videoId;
        // The ternary turns the id into -1, 0 or 1 against this sentinel. For example, an id equal
        // to it gives 0, and if JniBridge.ji then returns 0 the getter reports null instead of the
        // number.
        long sentinel = ConstEncrypt.b(-3894133345805131840L, 3673936361460334298L);
        // An id equal to the sentinel means "no id".
        if (JniBridge.ji(id < sentinel ? -1 : id == sentinel ? 0 : 1, 1396346273, 1993961175, 1922040428) == 0) {
            return null;
        }
        return this.videoId;
    }

    public String getCoverUrl() {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x1(466441788);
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
            // Null comes back in place of the stored cover URL, so callers must accept null even
            // after a URL was set.
            return null;
        }
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverUrl(String coverUrl) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x(267560955);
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
            // The early return leaves the previous cover URL in place.
            return;
        }
        this.coverUrl = coverUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setEpisodeCount(int episodeCount) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x1(-1013336315);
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
            // The previous episode count stays unchanged on this path.
            return;
        }
        this.episodeCount = episodeCount;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCreatedAt(long createdAt) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x1(-556407978);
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
            // createdAt keeps its previous value when this early return is taken.
            return;
        }
        this.createdAt = createdAt;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Reads in exactly the order writeToParcel writes: flag byte, optional id, episodeCount,
     * title, coverUrl, videoUrl, createdAt. Any change on one side must be mirrored on the other.
     */
    public VideoCollectionDB(Parcel in) {
        // When JniBridge.ji on the flag byte gives 0, no long is read and the id becomes a
        // ConstEncrypt.b constant.
        videoId = JniBridge.ji(in.readByte(), -813845431, -430409937, 2119574140) == 0
                ? ConstEncrypt.b(1094014364522471906L, -853559973383601928L) : in.readLong();
        episodeCount = in.readInt();
        title = in.readString();
        coverUrl = in.readString();
        videoUrl = in.readString();
        createdAt = in.readLong();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x(-1469861573);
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
            // On this path nothing at all is written to dest for this object.
            return;
        }
        long id = this.videoId;
        long sentinel = ConstEncrypt.b(-3810247543524299343L, 3465093262528613547L);
        // The flag byte is 0 when the three-way comparison, passed through JniBridge.ji, gives 0,
        // and 1 otherwise. The constructor reads it to decide whether a long follows.
        dest.writeByte((byte) (JniBridge.ji(id < sentinel ? -1 : id == sentinel ? 0 : 1, 143677535, -888042530, -1796066661) == 0
                ? 0 : 1));
        long id1 = this.videoId;
        long sentinel1 = ConstEncrypt.b(1403914466709461522L, -1697145427523257592L);
        // The id long is written only when this second comparison is non-zero. It has to agree
        // with the flag above, or every later field is read from the wrong position.
        if (JniBridge.ji(id1 < sentinel1 ? -1 : id1 == sentinel1 ? 0 : 1, 2088451446, -2008482514, -1556078270) != 0) {
            dest.writeLong(videoId);
        }
        dest.writeInt(episodeCount);
        dest.writeString(title);
        dest.writeString(coverUrl);
        dest.writeString(videoUrl);
        dest.writeLong(createdAt);
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel rebuilds an object through the
     * Parcel constructor, and newArray sizes typed arrays.
     */
    public static final Creator<VideoCollectionDB> CREATOR = new Creator<VideoCollectionDB>() {
        @Override
        public VideoCollectionDB[] newArray(int size) {
            return new VideoCollectionDB[size];
        }

        @Override
        public VideoCollectionDB createFromParcel(Parcel in) {
            return new VideoCollectionDB(in);
        }
    };

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No-argument constructor for an empty record to be filled through the setters.
     */
    public VideoCollectionDB() {
    }


}
