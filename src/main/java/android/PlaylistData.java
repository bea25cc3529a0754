/*
 * Immutable playlist description: title, subtitle, a list of named item groups, a map from group
 * key to item list, and an expanded flag. parse reads a JSON string, builds NamedItems of
 * ResultItem entries, and passes them with the map from AppUtils.parseJsonMap to the main
 * constructor. The constructor replaces missing values and copies the map. Null, empty and count
 * checks are routed through JniBridge calls (jo, ji, jge, jeq), and the comments below follow the
 * branch each result selects. Empty input or any parse exception produces a title-only instance.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaylistData {
    public final String title;
    public final String subtitle;
    public final List groups;
    public final Map groupedItems;
    public final boolean expanded;

    public PlaylistData(String title, String subtitle, List groups, Map groupedItems, boolean expanded) {
        // When the jo check returns null, title and subtitle take the StringEncrypt.r result for
        // an empty array instead of the argument.
        this.title = JniBridge.jo(title, -1204010956, 1412128389, -1151008853) == null ? StringEncrypt.r(new int[0], -1376747372) : title;
        this.subtitle = JniBridge.jo(subtitle, 1172405093, 716483429, 942027034) == null ? StringEncrypt.r(new int[0], -1376747372) : subtitle;
        // groups is wrapped read-only, not copied, so later changes to the caller's list show
        // through.
        this.groups = JniBridge.jo(groups, 2079513946, -252434788, -596305188) != null ? Collections.unmodifiableList(groups) : Collections.emptyList();
        Map mapCopy;
        // The map is rebuilt only when both checks pass; otherwise the shared empty map is used.
        if (JniBridge.jo(groupedItems, 2124106111, 1175242332, 1877241401) != null && JniBridge.ji(groupedItems.isEmpty() ? 1 : 0, -1283539385, -696340949, 846459254) == 0) {
            Map linkedHashMap = new LinkedHashMap();
            Iterator it = groupedItems.entrySet().iterator();
            while (JniBridge.ji(it.hasNext() ? 1 : 0, -2140443461, -1575427732, 1962962125) != 0) {
                Map.Entry next = (Map.Entry) it.next();
                String str = (String) next.getKey();
                // An entry is kept only if its key passes the jo and ToastHelper2.isBlank checks
                // and its list passes the null and empty checks. Keys are trimmed, so " a " and
                // "a" collide: the later list wins but keeps the first key's position.
                if (JniBridge.jo(str, -285133022, -1197951338, 15360174) != null && ToastHelper2.isBlank(str, 1848628013, 1820363992, 1440530159) == 0) {
                    List list = (List) next.getValue();
                    if (JniBridge.jo(list, 2062730247, 1599972217, 1927054948) != null && JniBridge.ji(list.isEmpty() ? 1 : 0, 872772081, -1053343613, -1572745112) == 0) {
                        // Each list is copied before wrapping, so this map does not see later
                        // changes to the source lists.
                        linkedHashMap.put(str.trim(), Collections.unmodifiableList(new ArrayList(list)));
                    }
                }
            }
            // If every entry was dropped, the shared empty map is used rather than an empty
            // wrapper.
            mapCopy = JniBridge.ji(linkedHashMap.isEmpty() ? 1 : 0, 376816169, -26742831, -1084109598) != 0 ? Collections.emptyMap() : Collections.unmodifiableMap(linkedHashMap);
        } else {
            mapCopy = Collections.emptyMap();
        }
        this.groupedItems = mapCopy;
        this.expanded = expanded;
    }

    public static PlaylistData parse(String str) {
        // Null or empty input, per TextUtils.isEmpty through ji, returns a title-only instance
        // without touching the JSON parser.
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1417626305, 694296828, 711885607) != 0) {
            return new PlaylistData(StringEncrypt.r(new int[0], -1376747372));
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.optString(StringEncrypt.r(new int[]{44739, 5938, 56490, 35829, 18972, 6711, 58429, 44287, 26259, 325, 50944}, -1376747372), StringEncrypt.r(new int[0], -1376747372));
            String string2 = jSONObject.optString(StringEncrypt.r(new int[]{44753, 5944, 56509, 35778, 18967, 6702, 58408}, -1376747372), StringEncrypt.r(new int[0], -1376747372));
            JSONArray optJSONArray = jSONObject.optJSONArray(StringEncrypt.r(new int[]{44757, 5944, 56492, 35810, 18955, 6701}, -1376747372));
            ArrayList arrayList = new ArrayList();
            if (JniBridge.jo(optJSONArray, -420420211, 1029592979, -1931652348) != null) {
                // The loop stops once JniBridge.jge reports true for the index and the array
                // length.
                for (int i = 0; !JniBridge.jge(i, optJSONArray.length(), 147353029, -464004612, -1142139613); i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (JniBridge.jo(optJSONObject, 235791128, -727894143, -1914489469) != null) {
                        // A missing group name defaults to a fixed prefix plus the 1-based
                        // position, so index 0 gets suffix 1.
                        String optString = optJSONObject.optString(StringEncrypt.r(new int[]{44745, 5942, 56500, 35827}, -1376747372), StringEncrypt.r(new int[]{53272, 39608}, -1376747372) + (i + 1));
                        JSONArray optJSONArray2 = optJSONObject.optJSONArray(StringEncrypt.r(new int[]{44738, 5927, 56496, 35813, 18945, 6714, 58408, 44280}, -1376747372));
                        ArrayList arrayList2 = new ArrayList();
                        if (JniBridge.jo(optJSONArray2, -577831649, -1680748841, 288150226) != null) {
                            for (int i2 = 0; !JniBridge.jge(i2, optJSONArray2.length(), 1741224879, -1031403499, -230878560); i2++) {
                                JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i2);
                                if (JniBridge.jo(optJSONObject2, -1742362765, -1528596155, 1807040300) != null) {
                                    // A missing item title is built from two fixed strings around
                                    // JniBridge.f(i2, 1).
                                    String optString2 = optJSONObject2.optString(StringEncrypt.r(new int[]{44755, 5950, 56493, 35834, 18955}, -1376747372), StringEncrypt.r(new int[]{54667}, -1376747372) + JniBridge.f(i2, 1) + StringEncrypt.r(new int[]{14433}, -1376747372));
                                    String optString3 = optJSONObject2.optString(StringEncrypt.r(new int[]{44754, 5925, 56501}, -1376747372), StringEncrypt.r(new int[0], -1376747372));
                                    // Items whose third field is empty are dropped. A group left
                                    // with no items is not added, as checked below.
                                    if (JniBridge.ji(TextUtils.isEmpty(optString3) ? 1 : 0, 428615643, 952680959, 1983317822) == 0) {
                                        arrayList2.add(new ResultItem(optString2, optString3));
                                    }
                                }
                            }
                        }
                        if (JniBridge.ji(arrayList2.isEmpty() ? 1 : 0, 206419654, 572028685, 2032541905) == 0) {
                            arrayList.add(new NamedItems(optString, arrayList2));
                        }
                    }
                }
            }
            // expanded is the jeq result of comparing the key's optInt value (default 0) with 1.
            // The map comes from the whole JSON object, not from the parsed groups.
            return new PlaylistData(string, string2, arrayList, AppUtils.parseJsonMap(jSONObject), JniBridge.jeq(jSONObject.optInt(StringEncrypt.r(new int[]{44753, 5944, 56509, 35785, 18954, 6711, 58430, 44266, 26264, 326, 50955, 36139, 15319, 31078, 43865, 62552, 15985, 30422, 61506, 13367}, -1376747372), 0), 1, 713514424, 1047783928, 1132942682));
        } catch (Exception unused) {
            // Any exception, such as malformed JSON, yields the same title-only fallback as empty
            // input.
            return new PlaylistData(StringEncrypt.r(new int[0], -1376747372));
        }
    }

    public PlaylistData(String title) {
        // Title-only instance: subtitle goes through the same jo check as in the main constructor,
        // and groups, map and expanded are empty or false.
        this(title, null, Collections.emptyList(), Collections.emptyMap(), false);
    }
}
