/*
 * Static helpers that build display text for download items, look up cached rule entries by key,
 * and split tab text into trimmed names. The name helpers prefer a non-empty title or name and
 * fall back otherwise, and their prefixes and fallback text come from StringEncrypt.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Collections;
import java.util.List;

public abstract class DownloadItemUtils {
    /**
     * Uses the item's name when it is non-empty and getFallbackName() otherwise, each with its own
     * prefix; item must not be null.
     */
    public static String getDisplayName(ItemInfo2 item) {
        if (JniBridge.ji(TextUtils.isEmpty(item.name) ? 1 : 0, 2106924314, 1206323030, 1828846422) == 0) {
            return StringEncrypt.r(new int[]{60733, 21696, 40720}, -753100887) + item.name;
        }
        return StringEncrypt.r(new int[]{60710, 21709, 40782, 51295}, -753100887) + item.getFallbackName();
    }

    /**
     * Tries the title and then the name, each trimmed, and gives the same fallback text for a null
     * item or when both are empty. A title of only spaces is not empty, so it comes back as "".
     */
    public static String getTrimmedName(ItemInfo2 item) {
        if (JniBridge.jo(item, 365096420, 744896947, 1859597645) == null) {
            return StringEncrypt.r(new int[]{39609, 1731}, -753100887);
        }
        String title = item.getTitle();
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 110908668, 2101117491, 752039893) == 0) {
            return title.trim();
        }
        if (JniBridge.ji(TextUtils.isEmpty(item.name) ? 1 : 0, 150133914, 707291555, 1974031395) == 0) {
            return item.name.trim();
        }
        return StringEncrypt.r(new int[]{39609, 1731}, -753100887);
    }

    /**
     * Returns an empty list for a blank key or while AdSdkBridge has no context; otherwise returns
     * the entries of the cached rule for that key.
     */
    public static List getEntriesForKey(String rulesKey) {
        if (JniBridge.ji(AdSdkBridge.isBlank(rulesKey) ? 1 : 0, 1435731028, 1319909907, 1280073565) != 0) {
            return Collections.EMPTY_LIST;
        }
        Context context = AdSdkBridge.appContext;
        if (JniBridge.jo(context, -1471903424, -1255552468, 1243521654) == null) {
            return Collections.EMPTY_LIST;
        }
        return RuleCache.getCachedRule(context, rulesKey).entries;
    }

    /** The tab names in a tab text, split at '&', ',' or line breaks, trimmed, blanks dropped. */
    public static List<String> splitTabs(String text) {
        List<String> tabs = new java.util.ArrayList<>();
        if (TextUtils.isEmpty(text)) return tabs;
        for (String part : text.split("[&,\\n]")) {
            if (!part.trim().isEmpty()) tabs.add(part.trim());
        }
        return tabs;
    }
}
