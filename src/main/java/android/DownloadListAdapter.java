/*
 * Binds each download row in a RecyclerView list: cover image, title with a formatted index, a
 * badge, a state subtitle, a progress bar with percent text, a size label, an optional status chip
 * and a selection overlay. A full bind runs through bindItem, while bindPayloads applies Bundle or
 * String payloads to the item and routes them to updateProgress, which can refresh only the
 * progress part, only the state part, or both. Progress changes are animated per item URL; the
 * animators and the time of each URL's last update live in two adapter-wide maps. Those maps are
 * emptied on replaceItems and on detach, and the bar's own animator is cancelled on recycle and
 * before every direct progress write. Most methods first run a native check and, on a non-zero
 * code, hand off to the tamper handlers and return early.
 */
package android;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Adapter whose per-URL animation state outlives single binds; the row layout type is fixed at
 * construction and used for every holder it creates.
 */
public final class DownloadListAdapter extends BaseListAdapter {
    /**
     * View ids that bindItem and updateProgress look up in each ItemViewHolder through findView.
     */
    public static final int coverId = AppRes.ViewIds.cover;
    public static final int titleId = AppRes.ViewIds.title;
    public static final int subtitleId = AppRes.ViewIds.status;
    public static final int percentTextId = AppRes.ViewIds.percent;
    public static final int sizeTextId = AppRes.ViewIds.size;
    public static final int progressBarId = AppRes.ViewIds.progress;
    public static final int actionViewId = AppRes.ViewIds.action;
    public static final int badgeId = AppRes.ViewIds.badge;
    public static final int overlayId = AppRes.ViewIds.overlay;
    /**
     * Subtitle colours chosen by state in bindItem and updateProgress: red for state 4, orange for
     * 8, green for 3, gray for 1 and dark gray for any state without its own case.
     */
    public static final int redColor = Color.parseColor("#FF0000");
    public static final int orangeColor = Color.parseColor("#FF8800");
    public static final int greenColor = Color.parseColor("#00CC00");
    public static final int grayColor = Color.parseColor("#888888");
    public static final int darkGrayColor = Color.parseColor("#666666");
    /**
     * Three distinct tag keys, so the bar's cached loading flag and its running animator, both
     * stored on the same ProgressBar, never overwrite each other; progressTagKey is used on the
     * percent TextView.
     */
    public static final int barTagKey = AppRes.ViewIds.progress;
    public static final int animatorTagKey = AppRes.ViewIds.percent;
    public static final int progressTagKey = AppRes.ViewIds.status;
    /**
     * Shared request options for every Glide load in loadCover; the placeholder and the error
     * image are the same drawable, so a pending load and a failed load look the same.
     */
    public static final RequestOptions imageOptions = ((((new RequestOptions()
            .override(
                    ConstEncrypt.a(-1913480440, -629048700),
                    ConstEncrypt.a(-31464872, -1452539113)))
            .centerCrop())
            .downsample(DownsampleStrategy.DEFAULT))
            .placeholder(AppRes.Drawable2.coverPlaceholder))
            .error(AppRes.Drawable2.coverPlaceholder);

    public final SparseIntArray positionMap = new SparseIntArray();
    /**
     * Animators keyed by item URL; updateProgress adds them, a state-3 update removes the entry
     * for its URL, and replaceItems and onDetachedFromRecyclerView cancel and drop them all.
     */
    public final HashMap<String, ValueAnimator> animators = new HashMap<>();
    /**
     * URL to the wall-clock millisecond time of the last progress update; the gap between two
     * updates sets the length of the next progress animation.
     */
    public final HashMap<String, Long> lastUpdateTimes = new HashMap<>();
    /**
     * When true, bindItem styles the action view as a status chip; when false, it only sets the
     * action view's visibility.
     */
    public boolean actionVisible = false;
    /**
     * Together with selectedPositions, decides the overlay in updateSelectionView: it is VISIBLE
     * only in selection mode and only for an adapter position held in the set.
     */
    public boolean selectionMode = false;
    public final HashSet<Integer> selectedPositions = new HashSet<>();
    /**
     * Layout type handed to every ItemViewHolder, whatever view type RecyclerView asks for.
     */
    public final int viewType;

    /**
     * Starts with an empty backing list; rows arrive later through replaceItems.
     */
    public DownloadListAdapter(int i) {
        super(new ArrayList());
        viewType = i;
    }

    /**
     * Styles the action view as a chip for the given state: it builds a rounded background, picks
     * text and fill per state, then the text colour, and shows the view; unhandled states return
     * before any text colour or background is applied.
     */
    public static void styleStatusView(TextView view, int state) {
        // Native integrity check; any non-zero result is handed to the tamper handlers.
        int x = JniBridge.x(-1399174618);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperFallback.trigger();
                        return;
                    }
                    TamperActions.handleCodeThree();
                    return;
                }
                TamperAlert.trigger();
                return;
            }
            TamperActions.handleCodeOne();
            return;
        }
        // A new GradientDrawable on each call keeps the rows from sharing one mutable background,
        // where changing the colour for one row would recolour the others.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(ConstEncrypt.c(925716891, 559853697));

        switch (state) {
            case 1:
            // States 1 and 2 share one label and take the fill from a theme attribute, unlike the
            // fixed fills of the other states.
            case 2:
                view.setText(StringEncrypt.r(new int[] { 29208, 2718, 64 }, -208629647));
                bg.setColor(ColorResolver.resolveAttrColor(view.getContext(), AppRes.DimenIds.statusBackground));
                break;

            case 3:
                view.setText(StringEncrypt.r(new int[] { 25057, 56943, 11389 }, -208629647));
                bg.setColor(Color.parseColor("#E8F5E9"));
                break;

            case 4:
                view.setText(StringEncrypt.r(new int[] { 25890, 2246 }, -208629647));
                bg.setColor(Color.parseColor("#FFEBEE"));
                break;

            case 5:
                view.setText(StringEncrypt.r(new int[] { 23185, 54719 }, -208629647));
                bg.setColor(Color.parseColor("#FFF3E0"));
                break;

            // State 8 gets the same label and fill as state 4.
            case 8:
                view.setText(StringEncrypt.r(new int[] { 25890, 2246 }, -208629647));
                bg.setColor(Color.parseColor("#FFEBEE"));
                break;

            // Unknown states only get the ConstEncrypt.a visibility and return, so their old text,
            // colour and background stay on the view.
            default:
                view.setVisibility(ConstEncrypt.a(272694614, 1194531908));
                return;
        }

        // onAccent is 1 exactly for states 1 and 2, the states whose fill comes from the theme,
        // and it selects the on-accent text colour for them.
        int onAccent = !JniBridge.jeq(state, 2, -100662248, -252611194, 1568837764)
                && !JniBridge.jeq(state, 1, 1182664163, -402454992, -116464951) ? 0 : 1;
        view.setTextColor(ContextCompat.getColor(view.getContext(),
                JniBridge.ji(onAccent, 1359031191, 880692009, 839680420) != 0
                        ? AppRes.ColorIds.statusTextOnAccent
                        : AppRes.ColorIds.statusTextOnLight));
        view.setBackground(bg);
        // VISIBLE is set last so that a view given another visibility by an earlier call with an
        // unknown state shows again once the state is known.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the bar's progress drawable only when the loading flag differs from the one cached in
     * the tag, or when no flag is cached yet; calling it twice with true touches no resources the
     * second time.
     */
    public static void setBarLoading(ProgressBar bar, boolean loading) {
        Boolean tag = (Boolean) bar.getTag(barTagKey);

        if (JniBridge.jo(tag, -1083843554, -2015168456, 1878312252) == null
                || !JniBridge.jeq(tag.booleanValue() ? 1 : 0, loading ? 1 : 0, 1238473223, -1150390319, -1513351988)) {
            // The flag is cached before the drawable work, so when that work throws inside the
            // try, no retry happens until the flag flips.
            bar.setTag(barTagKey, Boolean.valueOf(loading));

            try {
                if (JniBridge.ji(loading ? 1 : 0, 1925543706, 767443847, 134796679) != 0) {
                    LayerDrawable drawable = (LayerDrawable) bar.getContext().getResources()
                            .getDrawable(AppRes.Drawable2.progressLayered, bar.getContext().getTheme());

                    // Looks up one layer of the layered drawable by id and tints it with SRC_IN,
                    // which keeps the layer's shape and replaces its colour.
                    GradientDrawable progressLayer = (GradientDrawable) drawable
                            .findDrawableByLayerId(
                                    ConstEncrypt.a(683482501, 2127363218));
                    progressLayer.setColorFilter(new PorterDuffColorFilter(
                            ConstEncrypt.a(-1390202557, 95408217), PorterDuff.Mode.SRC_IN));

                    bar.setProgressDrawable(drawable);
                    return;
                }
                // A false flag restores the plain progress drawable.
                bar.setProgressDrawable(
                        bar.getContext().getResources().getDrawable(AppRes.Drawable2.progressPlain,
                                bar.getContext().getTheme()));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps a download state to its label string; states 1 to 6 and 8 each have a case and anything
     * else shares the default text. A non-zero native check makes it return null, so callers may
     * receive null.
     */
    public static String statusText(int status) {
        int x2 = JniBridge.x2(223047590);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        TamperFallback.trigger();
                        return null;
                    }
                    TamperActions.handleCodeThree();
                    return null;
                }
                TamperAlert.trigger();
                return null;
            }
            TamperActions.handleCodeOne();
            return null;
        }
        switch (status) {
            case 1:
                return StringEncrypt.r(new int[] { 18266, 55910, 102, 38495, 38647 }, -208629647);
            case 2:
                return StringEncrypt.r(new int[] { 22384, 53963, 102, 38495 }, -208629647);
            case 3:
                return StringEncrypt.r(new int[] { 29208, 2718, 5601, 31538 }, -208629647);
            case 4:
                return StringEncrypt.r(new int[] { 29208, 2718, 5980, 37895 }, -208629647);
            case 5:
                return StringEncrypt.r(new int[] { 25057, 58209, 7729 }, -208629647);
            case 6:
                return StringEncrypt.r(new int[] { 25057, 55235, 55305 }, -208629647);
            case 8:
                return StringEncrypt.r(new int[] { 22932, 51989, 79, 16403 }, -208629647);
            default:
                return StringEncrypt.r(new int[] { 23353, 61958, 15579, 31011 }, -208629647);
        }
    }

    /**
     * Cancels the animator stored on the bar, if any, and always clears the tag. It runs before
     * every direct setProgress, because a running ObjectAnimator would keep writing its own values
     * over the new progress.
     */
    public static void cancelBarAnimation(ProgressBar bar) {
        int x1 = JniBridge.x1(1623299709);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperFallback.trigger();
                        return;
                    }
                    TamperActions.handleCodeThree();
                    return;
                }
                TamperAlert.trigger();
                return;
            }
            TamperActions.handleCodeOne();
            return;
        }
        // The tag is checked to be a ValueAnimator before the cast, so an empty or foreign tag is
        // skipped and then cleared as well.
        Object tag = bar.getTag(animatorTagKey);
        if (JniBridge.ji(JniBridge.i(tag, ValueAnimator.class) ? 1 : 0, 1450689845, 1800306142, 1783257585) != 0) {
            ValueAnimator animator = (ValueAnimator) tag;
            if (JniBridge.ji(animator.isRunning() ? 1 : 0, 1239014941, 812490678, 784834737) != 0)
                animator.cancel();
        }
        bar.setTag(animatorTagKey, null);
    }

    /**
     * Normalises an index string. A null or empty input falls through to the final return.
     * Otherwise the characters matched by the pattern are stripped and the rest is parsed. A
     * number inside the accepted range comes back with a prefix; one outside it comes back as the
     * bare number. Text that is not a number, or that is empty after stripping, comes back
     * unchanged.
     */
    public static String formatIndex(String index) {
        int x1 = JniBridge.x1(2146435786);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperFallback.trigger();
                        return null;
                    }
                    TamperActions.handleCodeThree();
                    return null;
                }
                TamperAlert.trigger();
                return null;
            }
            TamperActions.handleCodeOne();
            return null;
        }
        if (JniBridge.jo(index, -31608988, 723957681, -2109146673) != null
                && JniBridge.ji(index.isEmpty() ? 1 : 0, 2134237142, -1593088689, -1991419005) == 0) {
            String clean = index.replaceAll(StringEncrypt.r(new int[] { 15439, 34215, 20038 }, -208629647),
                    StringEncrypt.r(new int[] {}, -208629647));
            if (JniBridge.ji(clean.isEmpty() ? 1 : 0, -897115327, -1491000636, 987093151) == 0) {
                try {
                    // Parsing drops leading zeros: if the cleaned text were "0042", n is 42, and
                    // it is returned either prefixed or as "42" depending on the range check.
                    int n = Integer.parseInt(clean);
                    if (!JniBridge.jlt(n, 1, 1843216816, -1055442329, -71722291) && !JniBridge.jgt(n,
                            ConstEncrypt.a(-877689856, -1663277805), -836221384, -1861571311, 139528755)) {
                        return StringEncrypt.r(new int[] { 15395 }, -208629647) + n;
                    }
                    // An out-of-range number replaces the input with its plain decimal form; for
                    // example, a cleaned "0" returns "0" with no prefix.
                    index = String.valueOf(n);
                } catch (NumberFormatException ignored) {
                }
            }
            return index;
        }
        return StringEncrypt.r(new int[] {}, -208629647);
    }

    /**
     * Shows a size label only for state 3 items whose total byte count is above a threshold; every
     * other case just gets a ConstEncrypt.a visibility and returns, leaving the old text in place.
     */
    public static void bindSize(TextView sizeText, DownloadItem2 item) {
        if (JniBridge.jo(sizeText, -76553234, -1333384483, 479864873) == null)
            return;

        if (!JniBridge.jeq(item.getState(), 3, 2329746, -1737752580, -818179468)) {
            sizeText.setVisibility(ConstEncrypt.a(-1236356633, -516075275));
            return;
        }

        long bytes = item.getTotalBytes();
        if (bytes <= ConstEncrypt.b(-2565932310495167702L, 2840304434969254448L)) {
            sizeText.setVisibility(ConstEncrypt.a(1510901677, 226322111));
            return;
        }

        // mb is the byte count divided by two constants. Values below a cutoff use the first
        // format; larger ones are divided once more and use the second. Locale.US keeps the
        // decimal separator the same on every device locale.
        double mb = bytes / ConstEncrypt.d(-3428589808999445767L, 7778279809844751331L)
                / ConstEncrypt.d(8986932653741181343L, -4094110301062305659L);
        String text = mb < ConstEncrypt.d(3201184924710656881L, -7496849303960995221L)
                ? String.format(Locale.US,
                        StringEncrypt.r(new int[] { 15414, 34253, 20060, 6468, 55447, 34984 }, -208629647), mb)
                : String.format(Locale.US,
                        StringEncrypt.r(new int[] { 15414, 34253, 20063, 6468, 55453, 34984 }, -208629647),
                        mb / ConstEncrypt.d(-8095776343837601031L, 3764786859306087395L));
        sizeText.setText(text);
        sizeText.setVisibility(View.VISIBLE);
    }

    /**
     * Caches the last shown progress in the view's tag and returns early when it is unchanged, so
     * calling it twice with 57 rebuilds the text only once.
     */
    public static void setPercentText(TextView textView, int progress) {
        Object tagProgress = textView.getTag(progressTagKey);
        if (JniBridge.ji(JniBridge.i(tagProgress, Integer.class) ? 1 : 0, -1636471107, 936912878, -18962359) != 0
                && JniBridge.jeq((Integer) tagProgress, progress, 1441242289, -739160847, -781897382))
            return;
        textView.setTag(progressTagKey, Integer.valueOf(progress));
        StringBuilder builder = new StringBuilder().append(progress);
        // TextSetter appends a suffix built from the int array to the number and sets the result
        // on the view.
        TextSetter.appendAndSet(new int[] { 15414 }, -208629647, builder, textView);
    }

    /**
     * Picks a cover source in order: an existing file that FrameUtils finds under the external
     * directory for the item's title and URL, then the item's own cover value, then the
     * placeholder when the cover is empty. Any exception is logged and also ends in the
     * placeholder.
     */
    public static void loadCover(DownloadItem2 item, ImageView image) {
        int x1 = JniBridge.x1(-1016436616);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperFallback.trigger();
                        return;
                    }
                    TamperActions.handleCodeThree();
                    return;
                }
                TamperAlert.trigger();
                return;
            }
            TamperActions.handleCodeOne();
            return;
        }
        // Null item or image views end the call before any context or Glide work.
        if (JniBridge.jo(item, 424193961, 102199291, 1210851656) == null
                || JniBridge.jo(image, 1984724617, 79309482, 629519673) == null)
            return;
        Context ctx = image.getContext();
        if (JniBridge.jo(ctx, -59234516, 1567189556, -161305598) == null)
            return;

        try {
            String coverPath = FrameUtils.findExistingFilePath(AppResources.getExternalDir(), item.getTitle(),
                    item.getUrl(), null);

            if (JniBridge.ji(TextUtils.isEmpty(coverPath) ? 1 : 0, 32041118, 1800531718, 1036707458) == 0) {
                Glide.with(ctx)
                        .load(new File(coverPath))
                        .apply(imageOptions)
                        .into(image);
                return;
            }

            String cover = item.getCover();
            if (JniBridge.ji(TextUtils.isEmpty(cover) ? 1 : 0, -963838221, -691958753, 1195283446) != 0) {
                image.setImageResource(AppRes.Drawable2.coverPlaceholder);
                return;
            }

            // Local paths are loaded as files, anything else as given.
            Object source = JniBridge.ji(cover.startsWith(StringEncrypt.r(new int[] { 15420 }, -208629647)) ? 1 : 0,
                    -272426219, -890922655, 1918198638) != 0 ? new File(cover) : cover;

            Glide.with(ctx).load(source)
                    .apply(imageOptions)
                    .into(image);
        } catch (Exception e) {
            // The catch covers the file lookup as well as both Glide calls, so a failure at any
            // step shows the placeholder rather than a stale cover.
            ErrorLogger2.logError(new int[] { 28339, 2718, 6291, 27493, 34776, 54994, 30403, 15903 }, -208629647, e);
            image.setImageResource(AppRes.Drawable2.coverPlaceholder);
        }
    }

    /**
     * Reads the accent colour from a theme attribute and falls back to a fixed blue if resolving
     * it throws; a non-zero native check returns 0 instead.
     */
    public static int resolveAccentColor(TextView view) {
        int x1 = JniBridge.x1(-1530200618);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperFallback.trigger();
                        return 0;
                    }
                    TamperActions.handleCodeThree();
                    return 0;
                }
                TamperAlert.trigger();
                return 0;
            }
            TamperActions.handleCodeOne();
            return 0;
        }
        try {
            return ColorResolver.resolveAttrColor(view.getContext(), AppRes.DimenIds.accent);
        } catch (Exception ignored) {
            return Color.parseColor("#2050CC");
        }
    }

    /**
     * Handles partial rebinds. An empty payload list means a full bindItem. Otherwise each payload
     * is applied in order: a Bundle may carry new progress and state values plus an update type
     * for updateProgress; one String refreshes only the selection overlay, another refreshes
     * progress, and a third with a trailing number sets the state. If no payload is handled, or a
     * state payload fails to parse, the row is fully rebound.
     */
    @Override
    public final void bindPayloads(RecyclerView.ViewHolder viewHolder, int i, Object obj, List list) {
        int x = JniBridge.x(-1157748683);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperFallback.trigger();
                        return;
                    }
                    TamperActions.handleCodeThree();
                    return;
                }
                TamperAlert.trigger();
                return;
            }
            TamperActions.handleCodeOne();
            return;
        }
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        DownloadItem2 item = (DownloadItem2) obj;

        // The empty-list check comes before the null-item check, so a null item on that path goes
        // to bindItem, which returns on null itself.
        if (JniBridge.ji(list.isEmpty() ? 1 : 0, 1509694567, 928048858, 970922919) != 0) {
            bindItem(holder, i, item);
            return;
        }

        if (JniBridge.jo(item, -1186923974, 332192058, -33570278) == null)
            return;

        boolean fullyHandled = false;

        Iterator iterator = list.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 996678399, 480207763, 1887737974) != 0) {
            Object payload = iterator.next();
            if (JniBridge.ji(JniBridge.i(payload, Bundle.class) ? 1 : 0, -77560183, 555859722, -1926047591) != 0) {
                Bundle bundle = (Bundle) payload;
                // A Bundle without a type key defaults to 3, the mode that refreshes both progress
                // and state.
                int type = bundle.getInt(StringEncrypt.r(new int[]{15462, 34195, 19977, 6467, 55470, 34959, 30381, 15942,
                        62526, 37883}, -208629647), 3);

                if (JniBridge.ji(bundle.containsKey(StringEncrypt.r(
                        new int[] { 15459, 34193, 19970, 6469, 55464, 34959, 30346, 15948 }, -208629647)) ? 1 : 0,
                        1225746275, 190656164, 354527453) != 0) {
                    // Values from the Bundle are written into the item itself, so later full binds
                    // of the same item show them too.
                    item.setProgress(bundle.getInt(StringEncrypt.r(
                            new int[] { 15459, 34193, 19970, 6469, 55464, 34959, 30346, 15948 }, -208629647)));
                }

                if (JniBridge.ji(bundle.containsKey(StringEncrypt.r(
                        new int[] { 15456, 34199, 19980, 6486, 55487 }, -208629647)) ? 1 : 0,
                        -1694549838, -1304395535, 2144098649) != 0) {
                    item.setState(bundle.getInt(StringEncrypt.r(
                            new int[] { 15456, 34199, 19980, 6486, 55487 }, -208629647)));
                }

                updateProgress(holder, item, type);
                // fullyHandled is one flag for the whole list: a later payload that is not
                // recognised does not reset it, but a state payload does.
                fullyHandled = true;

            } else if (JniBridge.ji(JniBridge.i(payload, String.class) ? 1 : 0, -1877652662, 85473391,
                    -1031892417) != 0) {
                String payloadStr = (String) payload;

                if (JniBridge.ji(StringEncrypt.r(new int[] { 15456, 34182, 19969, 6471, 55481, 34974, 30352, 15952, 62496 },
                        -208629647).equals(payloadStr) ? 1 : 0, 182989546, -1305163533, -273736957) != 0) {
                    updateSelectionView(holder);
                    fullyHandled = true;
                } else if (JniBridge.ji(StringEncrypt
                        .r(new int[] { 15459, 34193, 19970, 6469, 55464, 34959, 30346, 15948 }, -208629647)
                        .equals(payloadStr) ? 1 : 0, 951764104, -906983516, -1506172362) != 0) {
                    // This String payload refreshes only the bar and percent text (mode 1) from
                    // the item's current progress.
                    updateProgress(holder, item, 1);
                    fullyHandled = true;
                } else if (JniBridge.ji(payloadStr
                        .startsWith(StringEncrypt.r(new int[] { 15456, 34199, 19980, 6486, 55487, 35024 }, -208629647))
                        ? 1 : 0, 1222792598, 2010332428, 1749191040) != 0) {
                    // An unparsable state payload falls back to a full rebind.
                    fullyHandled = false;
                    try {
                        int p = Integer.parseInt(
                                payloadStr.substring(StringEncrypt
                                        .r(new int[] { 15456, 34199, 19980, 6486, 55487, 35024 }, -208629647).length()));
                        item.setState(p);
                    } catch (NumberFormatException e) {
                        // Leaving the loop skips any payloads after the bad one.
                        break;
                    }
                    // Mode 2 redraws the subtitle, bar drawable, progress and size for the new
                    // state.
                    updateProgress(holder, item, 2);
                    fullyHandled = true;
                }
            }
        }

        if (JniBridge.ji(fullyHandled ? 1 : 0, 1148042167, -1221810988, -1540161927) == 0) {
            bindItem(holder, i, item);
        }
    }

    /**
     * Sets the overlay from selection mode and the holder's current binding adapter position; the
     * set holds positions, not items.
     */
    public final void updateSelectionView(ItemViewHolder holder) {
        View overlay = holder.findView(overlayId);
        if (JniBridge.ji(selectionMode ? 1 : 0, 996228351, 1404813271, 1068065330) != 0) {
            int pos = holder.getBindingAdapterPosition();
            overlay.setVisibility(
                    JniBridge.ji(selectedPositions.contains(Integer.valueOf(pos)) ? 1 : 0, 2047609645,
                            -1617404435, -1293436966) != 0
                            ? View.VISIBLE
                            : ConstEncrypt.a(1263729438, 471931404));
            return;
        }
        // Outside selection mode the overlay always takes this visibility, whatever is in
        // selectedPositions.
        overlay.setVisibility(ConstEncrypt.a(-1296989424, -440245758));
    }

    /**
     * The viewType argument is ignored; every holder is built with the layout type given to the
     * constructor.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, Context context) {
        return new ItemViewHolder(this.viewType, viewGroup);
    }

    /**
     * Cancels every running tracked animator and empties both maps, so the first update after
     * reattaching uses the default animation length because no earlier timestamp exists.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        Iterator<ValueAnimator> iterator = animators.values().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -68382922, 830888396, -1659291680) != 0) {
            ValueAnimator a = iterator.next();
            if (JniBridge.jo(a, -908587618, 1767505640, -135130516) != null
                    && JniBridge.ji(a.isRunning() ? 1 : 0, -806621805, 1733356969, -3612384) != 0)
                a.cancel();
        }
        animators.clear();
        lastUpdateTimes.clear();
    }

    /**
     * Cancels the recycled row's bar animation so an animator still targeting that bar cannot keep
     * moving it after the holder is bound to another item; a lookup or cast failure is ignored.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        int x2 = JniBridge.x2(-85887002);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        TamperFallback.trigger();
                        return;
                    }
                    TamperActions.handleCodeThree();
                    return;
                }
                TamperAlert.trigger();
                return;
            }
            TamperActions.handleCodeOne();
            return;
        }
        super.onViewRecycled(holder);
        if (JniBridge.ji(JniBridge.i(holder, ItemViewHolder.class) ? 1 : 0, 1875660125, 595465196, 465682347) != 0) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            try {
                ProgressBar progressBar = (ProgressBar) itemHolder.findView(DownloadListAdapter.progressBarId);
                cancelBarAnimation(progressBar);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Cancels running animators and empties positionMap and the animator map before handing the
     * new list to submitList. lastUpdateTimes is kept, so items whose URLs remain keep their
     * update timing.
     */
    public final void replaceItems(ArrayList arrayList) {
        int x = JniBridge.x(1623137892);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperFallback.trigger();
                        return;
                    }
                    TamperActions.handleCodeThree();
                    return;
                }
                TamperAlert.trigger();
                return;
            }
            TamperActions.handleCodeOne();
            return;
        }
        positionMap.clear();

        Iterator<ValueAnimator> iterator = animators.values().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1551343724, -435624356, -317937878) != 0) {
            ValueAnimator animator = iterator.next();
            if (JniBridge.jo(animator, -273636078, 875885100, -1929923036) != null
                    && JniBridge.ji(animator.isRunning() ? 1 : 0, -2012345717, -2018708756, 1490098557) != 0) {
                animator.cancel();
            }
        }
        animators.clear();

        submitList(arrayList, null);
        StringEncrypt.r(new int[] { 47021, 64141, 11229, 31826, 48052, 30694, 61056, 18641, 37182, 27780 }, -208629647);
        if (JniBridge.jo(arrayList, 944745210, 1731936072, 134706344) != null) {
            arrayList.size();
        }
        DebugLog.flush();
    }

    /**
     * Performs a full bind of one row, in this order: title, cover, badge, bar drawable, subtitle
     * by state, progress and percent, size, action chip, then selection overlay. Two native checks
     * run before anything is touched, and any exception during binding is logged, which can leave
     * the row partly bound.
     */
    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        int x1 = JniBridge.x1(2008400919);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperFallback.trigger();
                        return;
                    }
                    TamperActions.handleCodeThree();
                    return;
                }
                TamperAlert.trigger();
                return;
            }
            TamperActions.handleCodeOne();
            return;
        }
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        DownloadItem2 downloadItem = (DownloadItem2) obj;
        int x = JniBridge.x(-689131770);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperFallback.trigger();
                        return;
                    }
                    TamperActions.handleCodeThree();
                    return;
                }
                TamperAlert.trigger();
                return;
            }
            TamperActions.handleCodeOne();
            return;
        }

        try {
            if (JniBridge.jo(downloadItem, -571494475, -1164333224, 805691895) == null) {
                return;
            }

            ImageView cover = (ImageView) holder.findView(coverId);
            TextView title = (TextView) holder.findView(titleId);
            TextView subtitle = (TextView) holder.findView(subtitleId);
            TextView percentText = (TextView) holder.findView(percentTextId);
            ProgressBar progressBar = (ProgressBar) holder.findView(progressBarId);

            String downloadTitle = downloadItem.getTitle();
            String downloadSubtitle = downloadItem.getIndexText();

            // A non-empty index text is formatted by formatIndex and appended to the title after a
            // separator string; otherwise the title is shown alone.
            if (JniBridge.ji(TextUtils.isEmpty(downloadSubtitle) ? 1 : 0, -1219456826, -1104468095, 1577604701) == 0) {
                String index = formatIndex(downloadSubtitle);
                title.setText(downloadTitle + StringEncrypt.r(new int[]{15422}, -208629647) + index);
            } else {
                title.setText(downloadTitle);
            }

            loadCover(downloadItem, cover);

            // The badge text depends only on isSegmented, so it is set on every full bind.
            String badgeText = JniBridge.ji(downloadItem.isSegmented() ? 1 : 0, -430433762, 1388298001, -476822507) != 0
                    ? StringEncrypt.r(new int[]{15454, 34256, 20024, 6426}, -208629647)
                    : StringEncrypt.r(new int[]{15454, 34227, 20057}, -208629647);
            ((TextView) holder.findView(badgeId)).setText(badgeText);

            int progress = downloadItem.getProgress();
            int state = downloadItem.getState();

            // Only state 4 passes true to setBarLoading; every other state restores the plain
            // drawable.
            boolean disableProgress = JniBridge.jeq(state, 4, 893766337, 1942891741, 301467398);
            setBarLoading(progressBar, disableProgress);

            switch (state) {
                case 1:
                    subtitle.setText(StringEncrypt.r(new int[]{18266, 55910, 102, 38495, 38647}, -208629647));
                    subtitle.setTextColor(grayColor);
                    break;

                case 2:
                    subtitle.setText(StringEncrypt.r(new int[]{22384, 53963, 102, 38495}, -208629647));
                    subtitle.setTextColor(resolveAccentColor(subtitle));
                    break;

                case 3:
                    subtitle.setText(StringEncrypt.r(new int[]{29208, 2718, 5601, 31538}, -208629647));
                    subtitle.setTextColor(greenColor);
                    // A state 3 item shows a fixed progress value instead of its stored progress,
                    // both on the bar and in the percent text.
                    progress = ConstEncrypt.a(-627986228, -1914547790);
                    break;

                case 4:
                    subtitle.setText(StringEncrypt.r(new int[]{29208, 2718, 5980, 37895}, -208629647));
                    subtitle.setTextColor(redColor);
                    break;

                case 8:
                    subtitle.setText(StringEncrypt.r(new int[]{22932, 51989, 79, 16403}, -208629647));
                    subtitle.setTextColor(orangeColor);
                    break;

                // States 5, 6 and any state without a case here take their label from statusText.
                default:
                    subtitle.setText(statusText(state));
                    subtitle.setTextColor(darkGrayColor);
                    break;
            }

            // Any running animation is cancelled before the direct write below, so it cannot
            // overwrite the freshly bound value.
            cancelBarAnimation(progressBar);
            progressBar.setMax(ConstEncrypt.a(469882956, 1265777342));
            // The bar's max and a multiplier both come from constants, so the bar holds progress
            // times the multiplier while the percent text gets the unscaled progress.
            progressBar.setProgress(ConstEncrypt.a(2121746091, 688170939) * progress);

            setPercentText(percentText, progress);

            TextView sizeText = (TextView) holder.findView(sizeTextId);
            bindSize(sizeText, downloadItem);

            TextView action = (TextView) holder.findView(actionViewId);
            // The action view becomes a styled chip only when actionVisible is set; otherwise it
            // only gets a ConstEncrypt.a visibility.
            if (JniBridge.ji(actionVisible ? 1 : 0, -122046754, 1040717877, -1849536527) != 0) {
                styleStatusView(action, state);
            } else {
                action.setVisibility(ConstEncrypt.a(-114682184, -1369835606));
            }

            updateSelectionView(holder);
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{45951, 59009, 51115, 20444, 34776, 54994, 30403, 15903}, -208629647, e);
        }
    }

    // mode 1 refreshes the progress, mode 2 the state, mode 3 both.
    public final void updateProgress(ItemViewHolder holder, DownloadItem2 itemState, int mode) {
        // Progress section, run for modes 1 and 3: it moves the bar toward the item's new progress
        // and animates only forward moves.
        boolean progressMode = JniBridge.jeq(mode, 1, -1622693464, -222902210, 981631116);
        if (progressMode || JniBridge.jeq(mode, 3, 1661210481, 836610277, 95045262)) {
            int progress = itemState.getProgress();
            ProgressBar progressBar = (ProgressBar) holder.findView(progressBarId);
            TextView percentText = (TextView) holder.findView(percentTextId);
            String url = itemState.getUrl();

            long scaled = JniBridge.w(progress, ConstEncrypt.b(-6771357831941506422L, 6417205129512147866L));
            int maxProgress = ConstEncrypt.a(-650941045, -1908371591);
            // If the constant max is negative, an error is reported and the whole update,
            // including any state section in mode 3, is abandoned.
            if (maxProgress < 0) {
                ErrorReporter.report(TextJoin.join(maxProgress, "0 > "));
                return;
            }
            // Clamps the scaled value into [0, maxProgress]: a negative value becomes 0 and
            // anything above the max becomes the max.
            int safeProgress = (int) Math.min(maxProgress, Math.max(scaled, 0L));

            // Cancelling first leaves the bar wherever the previous animation stopped, so current
            // below is the bar's actual position.
            cancelBarAnimation(progressBar);

            int current = progressBar.getProgress();
            long now = System.currentTimeMillis();

            // put records this update's time and returns the previous one, which is null on the
            // first update for a URL.
            Long previousTime = lastUpdateTimes.put(url, now);

            // Three cases: an equal value only refreshes the text; a smaller one, for example from
            // 60 down to 40, is written directly with no backward animation; a larger one animates
            // from current up to the target.
            if (JniBridge.jeq(current, safeProgress, 1068868550, 1874727572, 125325384)) {
                setPercentText(percentText, progress);
            } else if (!JniBridge.jge(safeProgress, current, 385263401, 1623728484, 558720855)) {
                progressBar.setProgress(safeProgress);
                setPercentText(percentText, progress);
            } else {
                // The first update for a URL animates for a fixed default length. Later ones use
                // the time since the previous update, clamped to the bounds, so a gap of 500 ms
                // that lies inside the bounds gives a 500 ms animation that roughly ends when the
                // next update arrives.
                long duration;
                if (JniBridge.jo(previousTime, -1303937726, 1105695606, -1529671890) == null) {
                    duration = ConstEncrypt.b(-8338093280308789141L, 8592894116062060637L);
                } else {
                    long actual = JniBridge.v(now, previousTime);
                    long minDuration = ConstEncrypt.b(-4805284375822347895L, 5069083596483735631L);
                    long maxDuration = ConstEncrypt.b(4590862555889744046L, -4269633626708058876L);
                    if (minDuration > maxDuration) {
                        throw new IllegalArgumentException(minDuration + " > " + maxDuration);
                    }
                    duration = Math.min(maxDuration, Math.max(actual, minDuration));
                }

                // ObjectAnimator.ofInt drives the bar through the setter named by the property
                // string, which is the same string used as the progress key in the Bundle and
                // String payloads.
                ObjectAnimator animator = ObjectAnimator.ofInt(progressBar,
                        StringEncrypt.r(new int[] { 15459, 34193, 19970, 6469, 55464, 34959, 30346, 15948 }, -208629647),
                        new int[] { current, safeProgress });
                animator.setDuration(duration);
                animator.setInterpolator(new LinearInterpolator());
                // The update listener receives the adapter and the percent view, so the text can
                // follow the animated value.
                animator.addUpdateListener(new PaddingUpdateListener(this, percentText));
                animator.start();

                // The animator is stored on the bar for cancelBarAnimation and in the map by URL
                // so that bulk cancels can reach it; a newer animator for the same URL replaces
                // the map entry.
                progressBar.setTag(animatorTagKey, animator);
                animators.put(url, animator);
            }

            // A finished (state 3) item also gets its size label rebound during a progress-only
            // refresh.
            if (JniBridge.jeq(itemState.getState(), 3, 1938387452, 1009016708, 417255266)) {
                TextView size = (TextView) holder.findView(sizeTextId);
                bindSize(size, itemState);
            }
        }

        // State section, run for modes 2 and 3; mode 1 stops here.
        if (!JniBridge.jeq(mode, 2, 1258815686, -1869140331, -1930637495)
                && !JniBridge.jeq(mode, 3, 1753386709, 186926012, 886385779)) {
            return;
        }

        TextView subtitle = (TextView) holder.findView(subtitleId);
        ProgressBar progressBar = (ProgressBar) holder.findView(progressBarId);
        TextView percent = (TextView) holder.findView(percentTextId);

        int state = itemState.getState();
        int progress = itemState.getProgress();

        // Same drawable choice as in bindItem: only state 4 uses the loading drawable.
        boolean disableProgress = JniBridge.jeq(state, 4, -1336098082, 1911886132, -1764085008);
        setBarLoading(progressBar, disableProgress);

        TextView sizeText;
        switch (state) {
            case 1:
                subtitle.setText(StringEncrypt.r(new int[] { 18266, 55910, 102, 38495, 38647 }, -208629647));
                subtitle.setTextColor(grayColor);
                break;

            case 2:
                subtitle.setText(StringEncrypt.r(new int[] { 22384, 53963, 102, 38495 }, -208629647));
                subtitle.setTextColor(resolveAccentColor(subtitle));
                break;

            case 3:
                subtitle.setText(StringEncrypt.r(new int[] { 29208, 2718, 5601, 31538 }, -208629647));
                subtitle.setTextColor(greenColor);
                progress = ConstEncrypt.a(-463162508, -1290317302);
                // When an item reaches state 3, its animator is cancelled and its timestamp
                // dropped, so a later restart of the same URL begins again with the default
                // animation length.
                ValueAnimator animatorToKill = animators.remove(itemState.getUrl());
                if (JniBridge.jo(animatorToKill, -922650358, 219974771, -1821502365) != null
                        && JniBridge.ji(animatorToKill.isRunning() ? 1 : 0, 1614600313, -586270354, -364838899) != 0) {
                    animatorToKill.cancel();
                }
                lastUpdateTimes.remove(itemState.getUrl());
                break;

            case 4:
                subtitle.setText(StringEncrypt.r(new int[] { 29208, 2718, 5980, 37895 }, -208629647));
                subtitle.setTextColor(redColor);
                break;

            case 8:
                subtitle.setText(StringEncrypt.r(new int[] { 22932, 51989, 79, 16403 }, -208629647));
                subtitle.setTextColor(orangeColor);
                break;

            default:
                subtitle.setText(statusText(state));
                subtitle.setTextColor(darkGrayColor);
                break;
        }

        // The state section writes the bar directly, so any animation started in the progress
        // section of a mode-3 call is cancelled here.
        cancelBarAnimation(progressBar);
        progressBar.setMax(ConstEncrypt.a(563602713, 1994655723));
        // As in bindItem, the bar receives the scaled value and the percent text the unscaled one;
        // for state 3 this is the fixed progress value chosen above.
        progressBar.setProgress(ConstEncrypt.a(-668699410, -1890085378) * progress);
        setPercentText(percent, progress);

        sizeText = (TextView) holder.findView(sizeTextId);
        bindSize(sizeText, itemState);
    }
}
