/*
 * Holds a video's platform, checked flag and URL, each mapped to a JSON key by JsonField.
 * getPlatform and setVideoUrl run the native check first. A non-zero code makes the getter return
 * null and makes the setter leave videoUrl unchanged. The other accessors read and write their
 * fields directly, and videoUrl has no getter.
 */
package android;

import com.video.app.utils.JniBridge;

public class VideoInfo {
    @JsonField("platform")
    private String platform;
    @JsonField("check")
    private boolean checked;
    @JsonField("video_url")
    private String videoUrl;

    public VideoInfo() {}

    public final String getPlatform() {
        // Native integrity check; a non-zero result runs the matching handler
        int x2 = JniBridge.x2(-874363268);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        IntegrityFallback.onOtherViolation();
                    } else {
                        IntegrityGuard.onThirdViolation();
                    }
                } else {
                    IntegrityAlarm.onSecondViolation();
                }
            } else {
                IntegrityGuard.onFirstViolation();
            }
            // Every violation code returns null, so callers must handle a null platform even after
            // one was set.
            return null;
        }
        return this.platform;
    }

    public final void setPlatform(String str) {
        this.platform = str;
    }

    public final void setVideoUrl(String str) {
        // A non-zero code skips the assignment below, leaving the previous URL in place.
        int x1 = JniBridge.x1(-1365950978);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityFallback.onOtherViolation();
                        return;
                    }
                    IntegrityGuard.onThirdViolation();
                    return;
                }
                IntegrityAlarm.onSecondViolation();
                return;
            }
            IntegrityGuard.onFirstViolation();
            return;
        }
        this.videoUrl = str;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean z) {
        this.checked = z;
    }

    /**
     * The int argument is ignored; all fields keep their defaults, as with the no-argument
     * constructor.
     */
    public VideoInfo(int i) {}
}
