/*
 * Static helpers for a video list: bindItemView fills a row view from an ItemEntry and wires its
 * click and long-click handlers, playVideo tries to start playback directly and otherwise opens
 * the search screen with the title, and getItemAt reads a list entry with bounds checks. Clicks on
 * a bound row go to SourceClickListener, which gets the same context and entry.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public abstract class VideoListHelper {
    public static void bindItemView(Context context, View convertView, ItemEntry itemEntry) {
        // A missing entry clears the cover image and sets the row to a visibility value from
        // ConstEncrypt, so the view keeps no earlier cover.
        if (JniBridge.jo(itemEntry, -821341925, 328841932, -1948185907) == null) {
            ImageView imageView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.itemCover);
            ImageLoader.loadImageSafe(imageView, null);
            convertView.setVisibility(ConstEncrypt.a(-713797741, -2113425791));
            return;
        }
        // Visibility 0 is View.VISIBLE, undoing whatever visibility a previous null entry set on
        // this view.
        convertView.setVisibility(0);
        ImageView imageView2 = (ImageView) convertView.findViewById(ResourceIds.ViewIds.itemCover);
        // The same key loads the cover and is handed to the long-click listener, so both refer to
        // the same image.
        String buildKey = UrlKeyBuilder.buildKey(itemEntry);
        ImageLoader.loadImageDefault(imageView2, buildKey, ImageCacheType.defaultType);
        convertView.setOnLongClickListener(new ImageLongClickListener(imageView2, buildKey, 2));
        TextView titleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.itemTitle);
        TextView subtitleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.itemSubtitle);
        // Title and subtitle views are optional in the layout; a null or empty text is replaced by
        // a fixed StringEncrypt.r string.
        if (JniBridge.jo(titleView, -1191812097, -1550447225, 1276350306) != null) {
            titleView.setText(JniBridge.ji(TextUtils.isEmpty(itemEntry.getTitle()) ? 1 : 0, 1082223503, -275853718, -126073601) != 0 ? StringEncrypt.r(new int[0], 295428824) : itemEntry.getTitle());
        }
        if (JniBridge.jo(subtitleView, 334377043, 1896337325, 899292900) != null) {
            subtitleView.setText(JniBridge.ji(TextUtils.isEmpty(itemEntry.getSubtitle()) ? 1 : 0, 1046410619, -2005843114, -514042057) != 0 ? StringEncrypt.r(new int[0], 295428824) : itemEntry.getSubtitle());
        }
        TextBinder.bindTexts(convertView, itemEntry.getPrimaryTag(), itemEntry.getSecondaryTag(), itemEntry.getExtraTag());
        convertView.setOnClickListener(new SourceClickListener(context, itemEntry, 1));
    }

    public static void playVideo(Context context, ItemEntry itemEntry, boolean fallback) {
        switch (JniBridge.x(-1703101299)) {
            case 0:
                // Without a context or entry, or with an empty title, nothing happens, since the
                // title is needed for both playback and search.
                if (JniBridge.jo(context, -1486007757, 1445261931, -1506131646) == null || JniBridge.jo(itemEntry, 791938151, -748874058, -1424297013) == null) {
                    return;
                }
                String videoTitle = itemEntry.getTitle();
                if (JniBridge.ji(TextUtils.isEmpty(videoTitle) ? 1 : 0, -1360306580, -2030302589, 2137306613) != 0) {
                    return;
                }
                // Direct playback needs an Activity; with any other Context, or when the check on
                // startPlayback's result is 0, control falls through to the search intent below.
                if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -1642442329, 1720519363, -1343964546) != 0) {
                    String buildKeyOrFallback = UrlKeyBuilder.buildKeyOrFallback(itemEntry, fallback);
                    if (JniBridge.ji(VideoSearchManager.startPlayback((Activity) context, itemEntry.getSubtitle(), itemEntry.id, videoTitle, buildKeyOrFallback, itemEntry.extra) ? 1 : 0, -728365108, 1829234633, -287178465) != 0) {
                        return;
                    }
                }
                // Playback was not started directly, so fall back to the search screen.
                Intent intent = new Intent(context, Activity_Video_Search.class);
                // The title is the only extra, stored under a fixed key.
                intent.putExtra(StringEncrypt.r(new int[]{59642, 20741, 39559, 52672}, 295428824), videoTitle);
                context.startActivity(intent);
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.fallback();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
    }

    public static ItemEntry getItemAt(int i, List list) {
        // A null list, a negative index or an index failing the jge check against the size yields
        // null instead of an exception.
        if (JniBridge.jo(list, -319477427, -196423750, 1338771437) == null || i < 0 || JniBridge.jge(i, list.size(), 1778280120, -924322685, -160795871)) {
            return null;
        }
        return (ItemEntry) list.get(i);
    }
}
