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
}
