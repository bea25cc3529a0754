/*
 * Computes a cover ratio from a video source's seconds-to-duration proportion and, unless that
 * ratio is negative, shows the frame and posts an AspectRatioTask to lay out the view with it. A
 * missing duration or seconds value is replaced by a ConstEncrypt.b constant, and when either
 * value does not exceed its ConstEncrypt.b threshold a ConstEncrypt.c default is used instead.
 */
package android;

import android.view.View;
import android.widget.FrameLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class AspectRatioLayouts {
    /**
     * Does nothing unless the jo results for both the frame and the view are non-null; the two
     * getters below follow the same jo pattern, substituting a ConstEncrypt.b value when their jo
     * result is null.
     */
    public static void applyAspectRatio(FrameLayout frameLayout, View view, SourceListResponse.VideoSource videoSource) {
        if (JniBridge.jo(frameLayout, 1405622317, -1000867375, -1058275098) != null
                && JniBridge.jo(view, -1300901065, -464580669, 21577198) != null) {
            long duration;
            if (JniBridge.jo(videoSource.getDuration(), -1238695440, -359804495, 198521179) == null) {
                duration = ConstEncrypt.b(8642918654495546281L, -8288625232831432013L);
            } else {
                duration = videoSource.getDuration();
            }
            long seconds;
            if (JniBridge.jo(videoSource.getSeconds(), -1313405178, 1439950948, -1290334600) == null) {
                seconds = ConstEncrypt.b(6347192336664994108L, -6693208656251699162L);
            } else {
                seconds = videoSource.getSeconds();
            }
            float scaledCoverRatio;
            if (duration > ConstEncrypt.b(-8335171550134868877L, 8600386954656679273L)
                    && seconds > ConstEncrypt.b(-6067238253363166391L, 5820309920596320851L)) {
                // Float division, so seconds 30 and duration 120 give 0.25 rather than the integer
                // 0.
                float ratio = (float) seconds / duration;
                if (ratio >= ConstEncrypt.c(-526896703, -2003750509)) {
                    scaledCoverRatio = 1.0f;
                } else {
                    // Below the ConstEncrypt.c cutoff the ratio is clamped: min caps it at one
                    // bound, then max raises it to the other.
                    scaledCoverRatio = Math.max(ConstEncrypt.c(-810640793, -1535202185), Math.min(ConstEncrypt.c(154795786, 1631022772), ratio));
                }
            } else {
                scaledCoverRatio = ConstEncrypt.c(-1482484179, 1330706231);
            }
            // A negative ratio hides the frame with a ConstEncrypt.a visibility value and skips
            // the layout task.
            if (scaledCoverRatio < 0.0f) {
                frameLayout.setVisibility(ConstEncrypt.a(650473482, 1907790104));
                return;
            }
            // 0 is View.VISIBLE; the task is posted so it runs later on the UI thread rather than
            // inline.
            frameLayout.setVisibility(0);
            frameLayout.post(new AspectRatioTask(frameLayout, view, scaledCoverRatio));
        }
    }
}
