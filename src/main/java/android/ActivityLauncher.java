package android;

import android.content.Context;
import android.content.Intent;

import com.video.app.utils.StringEncrypt;

/** Fills a player intent for a play request: the entry travels under the extra PlayerIntentHandler reads. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void fillPlayIntent(Context context, ItemList.ItemEntry entry, Intent intent) {
        if (entry != null && intent != null) {
            intent.putExtra(StringEncrypt.decrypt(new int[]{6924, 41721, 26978, 15928, 65507, 45044, 20963, 6442}, -1542322301), entry);
        }
    }

    /** A picked search result played as an entry: its name, link and cover. */
    public static void prepareIntent(Context context, SearchResponse.SearchItem item, Intent intent) {
        ItemList.ItemEntry entry = new ItemList.ItemEntry(0);
        entry.setTitle(item.getName());
        entry.setUrl(item.getLink());
        entry.setPoster(item.getCover());
        fillPlayIntent(context, entry, intent);
    }
    /** The script's id kind and alternate id, under the extras PlayerIntentHandler reads. */
    public static void putPrimaryInfo(Intent intent, DeviceIdInfo info) {
        intent.putExtra(StringEncrypt.decrypt(new int[]{6924, 41725, 26978, 15928, 65480, 45053, 20957, 6454, 54096, 46228, 29396, 14558, 36367, 52402, 7870, 16788, 35767, 49922, 17796, 33267, 51371}, -1542322301), info.getKind());
        if (info.alternateId != null) {
            intent.putExtra(StringEncrypt.decrypt(new int[]{6924, 41725, 26978, 15928, 65480, 45053, 20957, 6454, 54096, 46228, 29396, 14558, 36367, 52402, 7870, 16795, 35773, 49938, 17813}, -1542322301), info.alternateId);
        }
    }

    /** The script's extra parameters, merged by PlayerIntentHandler with the entry's own. */
    public static void putSecondaryInfo(Intent intent, DeviceIdInfo info) {
        if (info.extra != null) {
            intent.putExtra(StringEncrypt.decrypt(new int[]{6924, 41725, 26978, 15928, 65480, 45053, 20957, 6454, 54096, 46228, 29396, 14558, 36367, 52402, 7870, 16785, 35767, 49943, 17800, 33273, 51389, 8059}, -1542322301), info.extra);
        }
    }
}
