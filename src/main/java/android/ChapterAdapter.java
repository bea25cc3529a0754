/*
 * Binds history rows into a list, inflating item_history views and filling each with a video's
 * title, watch-progress text, platform tag, cover image, cover frame and selection checkmark. Each
 * callback first asks JniBridge for a status code and stops early when that code is non-zero:
 * codes 1, 2 and 3 go to their own handlers and any other code goes to IntegrityFallback. Binding
 * reads shared state from the HistoryAdapter given at construction, whose selectMode flag and
 * selectedPositions set decide the checkmark. The progress text depends on the ratio of watched
 * seconds to duration from the row's VideoSource.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ChapterAdapter extends ItemAdapterBase {

    /**
     * Read on every bind for selectMode and selectedPositions; it must be non-null for a bind to
     * reach the checkmark step.
     */
    public final HistoryAdapter listener;

    public ChapterAdapter(HistoryAdapter listener) {
        this.listener = listener;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Native integrity check; any non-zero result stops here.
        int check = JniBridge.x1(-1564861326);
        // Codes 1, 2 and 3 each run a separate handler and every other non-zero code runs
        // IntegrityFallback; all of them return null, so no holder is created.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return null;
                    }
                    IntegrityActions.handleThirdCode();
                    return null;
                }
                IntegrityHandler.handleSecondCode();
                return null;
            }
            IntegrityActions.handleFirstCode();
            return null;
        }
        // Only a zero status reaches this line.
        return new ItemViewHolder(ResourceIds.LayoutIds.item_history, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        int check = JniBridge.x1(-409730620);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }
        // The casts assume the list supplies ItemViewHolder holders and HistoryRow data; anything
        // else throws ClassCastException.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        HistoryRow item = (HistoryRow) data;
        // When JniBridge.jo yields null for the row or its source, the method returns without
        // touching the views, so a recycled row keeps what it showed before.
        if (JniBridge.jo(item, 2000233535, 426181487, 959301194) == null
                || JniBridge.jo(item.source, -1041931312, -1730462637, 239976089) == null) {
            return;
        }
        SourceListResponse.VideoSource videoSource = item.source;
        HistoryAdapter adapter = listener;

        // A second status check between reading the source and writing views; a non-zero code
        // stops the bind before any view is changed.
        int bindCheck = JniBridge.x1(1233956587);
        if (bindCheck != 0) {
            if (bindCheck != 1) {
                if (bindCheck != 2) {
                    if (bindCheck != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }

        // The history marker is made visible on every bind that gets this far.
        itemHolder.setGone(ResourceIds.ViewIds.history_marker, false);
        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed fallback
        // title instead of the video name.
        if (JniBridge.ji(TextUtils.isEmpty(videoSource.getVideoName()) ? 1 : 0, 1307480513, 1827239488, 1987315355) == 0) {
            itemHolder.setText(ResourceIds.ViewIds.history_title, videoSource.getVideoName());
        } else {
            itemHolder.setText(ResourceIds.ViewIds.history_title, StringEncrypt.r(new int[]{64674, 17757, 36575, 55704}, -1264958045));
        }

        int progressViewId = ResourceIds.ViewIds.history_progress;
        // This check uses x2 rather than x1; a non-zero code leaves the progress, platform, cover
        // and checkmark views as the previous item left them.
        int progressCheck = JniBridge.x2(1374543453);
        if (progressCheck != 0) {
            if (progressCheck != 1) {
                if (progressCheck != 2) {
                    if (progressCheck != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }

        Long duration = videoSource.getDuration();
        Long seconds = videoSource.getSeconds();
        long safeDuration;
        // When JniBridge.jo yields null for a Long, a value from ConstEncrypt.b is used instead;
        // otherwise the Long is unboxed, so the arithmetic below works on primitives.
        if (JniBridge.jo(duration, -324436234, -1004189648, 2147473372) == null) {
            safeDuration = ConstEncrypt.b(-8943376468491986337L, 8713213490099223365L);
        } else {
            safeDuration = duration;
        }
        long watchedSeconds;
        if (JniBridge.jo(seconds, 372023018, -844995077, -1929569781) == null) {
            watchedSeconds = ConstEncrypt.b(2653447751642835808L, -2316042806033315206L);
        } else {
            watchedSeconds = seconds;
        }
        // The stored episode count gets 1 added before display: a stored 0 is shown as 1.
        int watchedEpisode = videoSource.getEpisodes() + 1;

        String watchProgressText;
        // A ratio is computed only when both duration and watched seconds exceed their thresholds;
        // otherwise the text carries just the episode number.
        if (safeDuration > ConstEncrypt.b(-3029198474010014752L, 3386447387207248634L) && watchedSeconds > ConstEncrypt.b(-3690625200562558476L, 4017615566380386542L)) {
            // Float division, e.g. 300 watched seconds of a 1200 second duration gives 0.25.
            float watchProportion = (float) watchedSeconds / safeDuration;
            // Ratios at or above the ConstEncrypt.c cutoff get a fixed short label instead of an
            // episode total.
            if (watchProportion >= ConstEncrypt.c(-1744576283, -267722569)) {
                watchProgressText = StringEncrypt.r(new int[]{41278, 12855, 54590}, -1264958045);
            } else {
                // The estimate from the ratio is clamped to the range 1 to maxTotal below, e.g. an
                // estimate of 0 becomes 1 and one above maxTotal becomes maxTotal.
                long estimatedTotal = MessageBuilder.estimate(watchProportion, -183463757, -525635159);
                int maxTotal = ConstEncrypt.a(-330850008, -1154203567);
                // A maxTotal below 1 would leave the clamp range empty, so it is reported through
                // ErrorReporter and the bind stops with the progress text unset.
                if (1 > maxTotal) {
                    ErrorReporter.report(MessageBuilder.format(maxTotal, "1 > "));
                    return;
                }
                int total = (int) Math.min(maxTotal, Math.max(estimatedTotal, 1L));
                StringBuilder sb = new StringBuilder();
                // The text is assembled as fixed fragments interleaved with watchedEpisode and
                // total, then finished by appendAndBuild.
                ToastHelper2.appendInt(new int[]{34784, 17692}, -1264958045, sb, watchedEpisode);
                ToastHelper2.appendInt(new int[]{64748, 54266, 36498}, -1264958045, sb, total);
                watchProgressText = MessageBuilder.appendAndBuild(new int[]{64745}, -1264958045, sb);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            ToastHelper2.appendInt(new int[]{29966, 12855, 3905, 41681, 6181}, -1264958045, sb, watchedEpisode);
            watchProgressText = MessageBuilder.appendAndBuild(new int[]{64748, 54266}, -1264958045, sb);
        }
        itemHolder.setText(progressViewId, watchProgressText);

        // Show or hide platform tags
        String platformName = videoSource.getPlatform();
        // Trimming lets a whitespace-only platform count as empty in the next check, which hides
        // the tag.
        if (JniBridge.jo(platformName, 1492870858, 1684740381, 1810079437) != null) {
            platformName = platformName.trim();
        }
        if (JniBridge.ji(TextUtils.isEmpty(platformName) ? 1 : 0, -292075692, -1140120289, 99582801) == 0) {
            itemHolder.setText(ResourceIds.ViewIds.history_platform, platformName);
            itemHolder.setGone(ResourceIds.ViewIds.history_platform, false);
            // The divider follows the platform tag: visible when it is shown, otherwise set to a
            // ConstEncrypt-supplied visibility value.
            itemHolder.getView(ResourceIds.ViewIds.history_platform_divider).setVisibility(View.VISIBLE);
        } else {
            itemHolder.setGone(ResourceIds.ViewIds.history_platform, true);
            itemHolder.getView(ResourceIds.ViewIds.history_platform_divider).setVisibility(ConstEncrypt.a(-543514963, -1997963329));
        }

        // Load image
        ImageView pictureView = (ImageView) itemHolder.getView(ResourceIds.ViewIds.history_cover);
        if (JniBridge.ji(TextUtils.isEmpty(videoSource.getPicture()) ? 1 : 0, 1462628282, 1398510956, 1392876492) == 0) {
            ImageLoader.loadImageSafe(pictureView, videoSource.getPicture());
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous item's cover
            // when this item has no picture.
            pictureView.setImageDrawable(null);
        }

        // Another x2 status check; a non-zero code skips the cover frame and the checkmark update.
        int layoutCheck = JniBridge.x2(-844039883);
        if (layoutCheck != 0) {
            if (layoutCheck != 1) {
                if (layoutCheck != 2) {
                    if (layoutCheck != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }

        // The cover frame, its badge view and the video source are all passed to
        // AspectRatioLayouts.applyAspectRatio.
        AspectRatioLayouts.applyAspectRatio((FrameLayout) itemHolder.getView(ResourceIds.ViewIds.history_cover_frame), itemHolder.getView(ResourceIds.ViewIds.history_cover_badge), videoSource);

        // Update checkmark visibility in edit mode
        View checkMark = (FrameLayout) itemHolder.getView(ResourceIds.ViewIds.history_check);
        // In select mode the checkmark is visible only when this holder's current layout position,
        // boxed as an Integer, is in selectedPositions; outside select mode it gets a
        // ConstEncrypt-supplied visibility.
        if (JniBridge.ji(adapter.selectMode ? 1 : 0, 740992832, -1529983567, -543749141) != 0) {
            boolean isChecked = JniBridge.ji(adapter.selectedPositions.contains(Integer.valueOf(itemHolder.getLayoutPosition())) ? 1 : 0,
                    -806038032, 685812373, -1335386497) != 0;
            checkMark.setVisibility(isChecked ? View.VISIBLE : ConstEncrypt.a(-1832901161, -978074427));
        } else {
            checkMark.setVisibility(ConstEncrypt.a(-1479032258, -257678548));
        }

    }

}
