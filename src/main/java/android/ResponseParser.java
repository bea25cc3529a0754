/*
 * Turns JSON reply text into lists of ItemList.ItemEntry and turns them back into JSON.
 * parseResponse accepts either a bare array or an object holding an array under one key, and hands
 * the array text to parseItems, which copies six string fields from each object into a new entry.
 * applyAndSerialize stamps shared source, type, category, site and availability values on every
 * entry and serializes the result as an ItemList through the shared JsonParser. Each public path
 * first consults JniBridge, so its result depends on those checks as well as on the input.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ResponseParser {
    /**
     * Created once when the class loads and shared by every call to applyAndSerialize.
     */
    public static final JsonParser gson = new JsonParser();
    public static ArrayList parseItems(String content) {
        // Parsing runs only when JniBridge.x2 gives 0; other values call a handler and return null
        // instead of a list.
        switch (JniBridge.x2(-1846141643)){
            case 0:
                ArrayList items = new ArrayList();
                // Whether content is empty is passed to JniBridge.ji; only a zero result parses,
                // otherwise the empty list is returned.
                if (JniBridge.ji(TextUtils.isEmpty(content)?1:0, -1374969692, 112913307, -4019675) == 0) {
                    // A malformed array or a failing step ends the loop early, and the entries
                    // already added stay in the returned list.
                    try {
                        JSONArray arr = new JSONArray(content);
                        // The loop ends once JniBridge.jge, given i and the array length, returns
                        // true.
                        for (int i = 0;
                             !JniBridge.jge(i, arr.length(), 1876598698, 1381050397, 1794660013);
                             i++) {
                            // optJSONObject gives null for an element that is not an object, and
                            // the JniBridge.jo check decides whether this element becomes an
                            // entry.
                            JSONObject o = arr.optJSONObject(i);
                            if (JniBridge.jo(o, 1081446762, -807841577, -656465753) != null) {
                                ItemList.ItemEntry entry = new ItemList.ItemEntry(0);
                                // Both the keys and the defaults for missing keys come from
                                // StringEncrypt.r.
                                entry.setPrimaryText(o.optString(StringEncrypt.r(new int[]{36851, 13854, 64909, 43738, 27435}, 176295125), StringEncrypt.r(new int[]{}, 176295125)));
                                entry.setSecondaryText(o.optString(StringEncrypt.r(new int[]{36847, 13829, 64924, 43728}, 176295125), StringEncrypt.r(new int[]{}, 176295125)));
                                entry.setTertiaryText(o.optString(StringEncrypt.r(new int[]{36855, 13854, 64922}, 176295125), StringEncrypt.r(new int[]{}, 176295125)));
                                entry.setBaseText(o.optString(StringEncrypt.r(new int[]{36851, 13842, 64897, 43714}, 176295125), StringEncrypt.r(new int[]{}, 176295125)));
                                entry.setBaseTextVariant(o.optString(StringEncrypt.r(new int[]{36851, 13842, 64897, 43714, 27516}, 176295125), StringEncrypt.r(new int[]{}, 176295125)));
                                entry.setExtraText(o.optString(StringEncrypt.r(new int[]{36849, 13848, 64925, 43746, 27447, 15118, 50440}, 176295125), StringEncrypt.r(new int[]{}, 176295125)));
                                items.add(entry);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return items;
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
        return null;
    }

    public static String applyAndSerialize(ArrayList entries, ItemInfo2 info, AdConfig adConfig, String sourceName) {
        // The copy is shallow: the list is new but the entries are shared, so the setters below
        // also change the caller's entries.
        ArrayList modified = new ArrayList(entries);
        // The work runs only when JniBridge.x1 gives 0; other values call a handler and return
        // null.
        switch (JniBridge.x1(1830974323)){
            case 0:
                // The source is the non-empty info.getSource(), or else the non-empty
                // adConfig.label, or else this StringEncrypt.r default.
                String resolvedSource = StringEncrypt.r(new int[]{}, 176295125);
                if (JniBridge.jo(info, 1773017515, 1731552492, 1508416605) != null && JniBridge.ji(TextUtils.isEmpty(info.getSource()) ? 1 : 0, -1241904814, 1875531461, -1924940147) == 0) {
                    resolvedSource = info.getSource();
                } else if (JniBridge.jo(adConfig, -2078516682, -1604045146, 1930136970) != null && JniBridge.ji(TextUtils.isEmpty(adConfig.label) ? 1 : 0, 1005985344, 780913641, 1108227251) == 0) {
                    resolvedSource = adConfig.label;
                }
                String typeName = null;
                if (JniBridge.jo(info, -1472010500, 1048335604, -1051897070) != null) {
                    typeName = info.getTypeName();
                }
                String categoryId = null;
                if (JniBridge.jo(info, -2054958371, -1341230462, 1660830021) != null) {
                    categoryId = info.getCategoryId();
                }
                String siteId = null;
                // The site id is the non-empty adConfig.id, or else info.siteId, which can itself
                // be empty or null.
                if (JniBridge.jo(adConfig, -469887497, -1183080241, 234247202) != null && JniBridge.ji(TextUtils.isEmpty(adConfig.id) ? 1 : 0, 1299177701, 275919833, 174993958) == 0) {
                    siteId = adConfig.id;
                } else if (JniBridge.jo(info, -1318545960, 390447198, -245451620) != null) {
                    siteId = info.siteId;
                }
                Iterator it = modified.iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, 1948491099, -1927415631, -1370651408) != 0) {
                    ItemList.ItemEntry e = (ItemList.ItemEntry) it.next();
                    e.setResolvedSource(resolvedSource);
                    e.setTypeName(typeName);
                    e.setCategoryId(categoryId);
                    e.setSourceName(sourceName);
                    // An empty site id leaves each entry's existing site id as it is, while the
                    // other fields are always overwritten, null included.
                    if (JniBridge.ji(TextUtils.isEmpty(siteId) ? 1 : 0, -1966937381, -412830940, 987085029) == 0) {
                        e.setSiteId(siteId);
                    }
                    // Availability needs both the JniBridge.jo check on adConfig and
                    // adConfig.isAvailable() passed through JniBridge.ji.
                    e.setAvailable(JniBridge.jo(adConfig, 639804128, 1527068031, 710178437) != null && JniBridge.ji(adConfig.isAvailable() ? 1 : 0, 70098226, -2092874327, -803260031) != 0);
                }
                ItemList list = new ItemList(0);
                list.setItems(modified);
                // The ItemList wraps the stamped copy, so the JSON carries the new values.
                return gson.toJson(list);
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
        return null;
    }

    public static ParseResult parseResponse(String body) {
        // An empty body, an object without the array key and any parse error all give a null
        // message and an empty list.
        if (JniBridge.ji(TextUtils.isEmpty(body)?1:0, -179059300, 2039357005, -609338677) != 0) return new ParseResult(null, new ArrayList());
        String trimmed = body.trim();
        try {
            // The check uses the trimmed text, but parseItems gets the original body; JSONArray
            // skips leading whitespace, so both agree.
            if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{36828}, 176295125))?1:0, 1530339011, -329927851, -535737204) != 0) {
                return new ParseResult(null, parseItems(body));
            }
            JSONObject json = new JSONObject(body);
            JSONArray arr = json.optJSONArray(StringEncrypt.r(new int[]{36843, 13854, 64906, 43714}, 176295125));
            if (JniBridge.jo(arr, -1747863747, 2112958493, -1118607814) != null) {
                // A null or empty message is stored as null, so callers test for null only.
                String msg = json.optString(StringEncrypt.r(new int[]{36835, 13829, 64920, 43739, 27439, 15154, 50436, 36312, 18350, 8281, 58938, 44085, 6887, 22604}, 176295125), null);
                if (JniBridge.jo(msg, -1621527006, 1184282023, -1900272993) == null || JniBridge.ji(msg.isEmpty()?1:0, -1752145086, 411598486, -664011570) != 0) {
                    msg = null;
                }
                return new ParseResult(msg, parseItems(arr.toString()));
            }
        } catch (Exception ignored) {
        }
        return new ParseResult(null, new ArrayList());
    }

}
