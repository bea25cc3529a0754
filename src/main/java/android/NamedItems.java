/*
 * Immutable pair of a text and a list, each replaced by a fallback when JniBridge.jo returns null
 * for the given argument.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItems {

    public final String text;
    public final List items;

    public NamedItems(String str, ArrayList arrayList) {
        int emptyKey = -1518810666;
        this.text = JniBridge.jo(str, 1246191510, -861104786, -778556446) == null ? StringEncrypt.r(new int[]{}, emptyKey) : str;
        // The list is wrapped unmodifiable rather than copied, so later changes to the caller's
        // list still show through; the fallback is the shared empty list.
        this.items = JniBridge.jo(arrayList, 1570751393, -1205144108, -1295591569) != null ? Collections.unmodifiableList(arrayList) : Collections.EMPTY_LIST;
    }
}
