/*
 * Turns a JSON array text into immutable MediaItem2 records wrapped in an ExpandableItems result.
 * parseItems walks the array and reads each entry's fields through optNonEmptyString and
 * trimToValid. It then passes them to the constructor, which fills in fallback strings for some
 * fields and stores the rest as given. Several steps first ask JniBridge for a state and stop
 * early unless it is 0. Lookup keys and fallback values come from StringEncrypt.r with the same
 * second argument throughout.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// One item parsed from a JSON array entry; missing text fields fall back to defaults.
public final class MediaItem2 {
    public final int index;               // position of the entry in the source JSON array
    /**
     * The only constructor sets this to true, so every instance holds true.
     */
    public final boolean valid;
    public final String title, subtitle, description, url, kind, source, thumbnail, label,
            duration, extra, footer;
    /**
     * Unmodifiable view of the list given to the constructor, or an empty list when JniBridge.jo
     * returns null for it.
     */
    public final List tags;
    /**
     * title, subtitle, description and label get fallbacks; url, source, thumbnail, duration,
     * extra and footer are stored as given and may be null.
     */
    public MediaItem2(int i, String t, String st, String desc, String u, String k, String src, String thumb,
                      String eff, String dur, String ext, ArrayList tagList, String foot) {
        index = i;
        // The subtitle fallback uses the same StringEncrypt.r arguments as the first subtitle
        // value accepted by parseItems.
        title = JniBridge.jo(t, -1000510210, 1315084471, -582216365) == null ? StringEncrypt.r(new int[0], -1662951338) : t;
        subtitle = JniBridge.jo(st, 832603478, 2045780484, 522405448) == null
                ? StringEncrypt.r(new int[]{22450, 61019, 9673, 29319}, -1662951338) : st;
        description = JniBridge.jo(desc, -1923102855, -1809163596, 1309048023) == null ? StringEncrypt.r(new int[0], -1662951338) : desc;
        url = u;
        // kind is normalized to one of two fixed strings: the compared string when k matches it
        // ignoring case (as judged through JniBridge.ji), otherwise a second string. So any other
        // input, including null, maps to the second.
        kind = JniBridge.ji(StringEncrypt.r(new int[]{22408, 61031, 9717, 29373}, -1662951338).equalsIgnoreCase(k) ? 1 : 0, -1637531579, -17990283, 939252778) != 0
                ? StringEncrypt.r(new int[]{22408, 61031, 9717, 29373}, -1662951338)
                : StringEncrypt.r(new int[]{22431, 61037, 9714}, -1662951338);
        source = src;
        thumbnail = thumb;
        label = JniBridge.jo(eff, 2057574171, -2123243158, -1398401173) != null
                ? eff
                : StringEncrypt.r(new int[0], -1662951338);
        duration = dur;
        extra = ext;
        // tagList is wrapped, not copied, so later changes to it would show through; parseItems
        // passes a fresh local list.
        tags = JniBridge.jo(tagList, -419638826, -1516712723, 337116193) != null ? Collections.unmodifiableList(tagList)
                : Collections.emptyList();
        footer = foot;
        valid = true;
    }

    // Returns the value of "key" as a string if it exists and its toString() is non-empty, else null.
    public static String optNonEmptyString(String key, JSONObject obj) {
        // Any state other than 0 goes to a failure handler and yields null without reading obj.
        int state = JniBridge.x(659409795);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.onInvalidState();
                        return null;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return null;
                    }
                } else {
                    FallbackHandler.onInvalidState();
                    return null;
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
                return null;
            }
        } else {
            // Non-string values are turned into text with toString, so a number 42 gives "42".
            if (JniBridge.ji(obj.has(key) ? 1 : 0, -2049836394, -358945666, 943257586) != 0) {
                Object raw = obj.opt(key);
                if (JniBridge.jo(raw, 1661504719, 629862803, 301046854) != null) {
                    String value = raw.toString();
                    if (JniBridge.ji(value.isEmpty() ? 1 : 0, 1838713785, 1804471700, 1365600055) == 0) {
                        return value;
                    }
                }
            }
            return null;
        }
    }

    // Trims the value; returns null when it is null, empty or one of the placeholder values.
    public static String trimToValid(String value) {
        // Returns null before trimming when JniBridge.jo returns null for the input.
        if (JniBridge.jo(value, -144992003, 905559704, -1781414017) == null) {
            return null;
        }
        // For example "  abc " becomes "abc", which is returned if it is not one of the three
        // rejected values.
        String trimmed = value.trim();
        // The first placeholder is compared case-sensitively; the other two are compared ignoring
        // case.
        if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, 895111158, 521474735, 2101132355) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{22403, 61045}, -1662951338).equals(trimmed) ? 1 : 0, 428786377, -496473042, -1399500803) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{22454, 61021, 9674, 29317}, -1662951338).equalsIgnoreCase(trimmed) ? 1 : 0, 1784142056, 1386777007, 1871491165) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{22445, 60998, 9666, 29324, 45943, 58184, 7516, 21905, 40929}, -1662951338).equalsIgnoreCase(trimmed) ? 1 : 0, 1877375515, 514826736, 641350385) == 0) {
            return trimmed;
        }
        return null;
    }

    // Parses a JSON array into items; returns an empty result for null, empty or malformed input.
    public static ExpandableItems parseItems(String json) {
        // Null or empty text skips parsing and falls through to the empty result at the end.
        if (JniBridge.jo(json, -1619411002, -2015560144, 1339465964) != null && JniBridge.ji(json.isEmpty() ? 1 : 0, -223147673, 61202934, -1503327861) == 0) {
            try {
                JSONArray arr = new JSONArray(json);
                // Presized to the array length, the upper bound on accepted entries.
                ArrayList items = new ArrayList<>(arr.length());
                // Becomes true when any entry with a non-empty title has a subtitle outside the
                // three accepted values; such entries are not added as items.
                boolean usedTabName = false;
                for (int i = 0; !JniBridge.jge(i, arr.length(), 1741430268, 282198702, 544079432); i++) {
                    // optJSONObject yields null for entries that are not objects, so those
                    // positions are skipped.
                    JSONObject obj = arr.optJSONObject(i);
                    if (JniBridge.jo(obj, 1203967510, 642073200, 922072444) != null) {
                        String title = obj.optString(StringEncrypt.r(new int[]{22454, 61001, 9675, 29324}, -1662951338), StringEncrypt.r(new int[0], -1662951338));
                        // Entries with an empty or missing title are skipped without touching
                        // usedTabName.
                        if (JniBridge.ji(title.isEmpty() ? 1 : 0, -1670043414, 1843593510, -1494890282) == 0) {
                            // The subtitle is trimmed and lower-cased before comparison, so " ABC
                            // " is compared as "abc".
                            String subtitle = obj.optString(StringEncrypt.r(new int[]{22444, 61009, 9686, 29324}, -1662951338), StringEncrypt.r(new int[0], -1662951338)).trim().toLowerCase();
                            // Entries whose subtitle matches none of the three values only set the
                            // flag; the else branch builds an item.
                            if (JniBridge.ji(StringEncrypt.r(new int[]{22450, 61019, 9673, 29319}, -1662951338).equals(subtitle) ? 1 : 0, 2141621378, -1876213544, -1191301824) == 0
                                    && JniBridge.ji(StringEncrypt.r(new int[]{22443, 60998, 9679, 29327, 45943}, -1662951338).equals(subtitle) ? 1 : 0, 234577563, -819091403, -1784342604) == 0
                                    && JniBridge.ji(StringEncrypt.r(new int[]{22460, 60993, 9684, 29324, 45938, 58197}, -1662951338).equals(subtitle) ? 1 : 0, 983840522, 1302597278, 544462990) == 0) {
                                usedTabName = true;
                            } else {
                                ArrayList tags = new ArrayList<>();
                                Object tagsObj = obj.opt(StringEncrypt.r(new int[]{22460, 60999, 9675, 29320, 45944, 58191, 7489}, -1662951338));
                                // Tags are read only when JniBridge.i accepts the value for
                                // JSONArray.class; each element is stored via toString, and
                                // elements JniBridge.jo maps to null are dropped.
                                if (JniBridge.ji(JniBridge.i(tagsObj, JSONArray.class) ? 1 : 0, 1513738531, -332186974, -512161125) != 0) {
                                    JSONArray tagsArr = (JSONArray) tagsObj;
                                    for (int j = 0; !JniBridge.jge(j, tagsArr.length(), -1103473723, 1159326164, -1404019957); j++) {
                                        Object t = tagsArr.opt(j);
                                        if (JniBridge.jo(t, 691743724, 546075614, 1589950760) != null) {
                                            tags.add(t.toString());
                                        }
                                    }
                                }
                                // url stays null when the key is absent or its text is empty.
                                String url = optNonEmptyString(StringEncrypt.r(new int[]{22448, 61005, 9671, 29325, 45940, 58195, 7489}, -1662951338), obj);
                                String thumb = null;
                                // The thumbnail value may be an object, whose JSON text is kept,
                                // or a string kept as-is; any other type gives null.
                                if (JniBridge.ji(obj.has(StringEncrypt.r(new int[]{22440, 60996, 9671, 29328, 45913, 58180, 7507, 21904, 40928, 63527, 15970}, -1662951338)) ? 1 : 0, 2006229381, -1355043871, -1881347202) != 0) {
                                    Object thumbObj = obj.opt(StringEncrypt.r(new int[]{22440, 60996, 9671, 29328, 45913, 58180, 7507, 21904, 40928, 63527, 15970}, -1662951338));
                                    String thumbUrl = JniBridge.ji(JniBridge.i(thumbObj, JSONObject.class) ? 1 : 0, -1256293088, 412380192, -84283366) != 0
                                            ? thumbObj.toString()
                                            : (JniBridge.ji(JniBridge.i(thumbObj, String.class) ? 1 : 0, 36344365, 272295247, 1164154488) != 0 ? (String) thumbObj : null);
                                    thumb = thumbUrl;
                                    // An empty thumbnail string is stored as null rather than "".
                                    if (JniBridge.jo(thumbUrl, -398399530, -955457065, 2017453851) != null && JniBridge.ji(thumbUrl.isEmpty() ? 1 : 0, -341788287, -235562423, 1294385874) != 0) {
                                        thumb = null;
                                    }
                                }
                                // Nested optString gives a fallback chain: the first key, else the
                                // second key, else the default.
                                String desc = obj.optString(StringEncrypt.r(new int[]{22440, 61001, 9684, 29338, 45940, 58228, 7488, 21912}, -1662951338), obj.optString(StringEncrypt.r(new int[]{22445, 61018, 9674}, -1662951338), StringEncrypt.r(new int[0], -1662951338)));
                                // The default kind uses the same StringEncrypt.r arguments as the
                                // constructor's fallback kind, so missing and unrecognized kinds
                                // end up equal.
                                String kind = obj.optString(StringEncrypt.r(new int[]{22442, 61005, 9687, 29340, 45940, 58194, 7494, 21945, 40928, 63521, 15993, 29796, 49832}, -1662951338), StringEncrypt.r(new int[]{22431, 61037, 9714}, -1662951338));
                                String source = optNonEmptyString(StringEncrypt.r(new int[]{22442, 61005, 9687, 29340, 45940, 58194, 7494, 21942, 40938, 63537, 15976}, -1662951338), obj);
                                String eff = obj.optString(StringEncrypt.r(new int[]{22451, 61005, 9695}, -1662951338), StringEncrypt.r(new int[0], -1662951338));
                                // duration, extra and footer are read only for entries whose
                                // subtitle equals the second accepted value above; other items get
                                // null for all three.
                                String duration = JniBridge.ji(StringEncrypt.r(new int[]{22443, 60998, 9679, 29327, 45943}, -1662951338).equals(subtitle) ? 1 : 0, 252728812, 721802100, 1936091010) != 0
                                        ? trimToValid(optNonEmptyString(StringEncrypt.r(new int[]{22447, 60992, 9679, 29341, 45940, 58221, 7515, 21895, 40945}, -1662951338), obj)) : null;
                                String extra = JniBridge.ji(StringEncrypt.r(new int[]{22443, 60998, 9679, 29327, 45943}, -1662951338).equals(subtitle) ? 1 : 0, -888362793, -396448612, 1948378449) != 0
                                        ? trimToValid(optNonEmptyString(StringEncrypt.r(new int[]{22458, 60996, 9671, 29322, 45946, 58221, 7515, 21895, 40945}, -1662951338), obj)) : null;
                                String footer = JniBridge.ji(StringEncrypt.r(new int[]{22443, 60998, 9679, 29327, 45943}, -1662951338).equals(subtitle) ? 1 : 0, -1383173762, 1639304855, -1689755917) != 0
                                        ? trimToValid(optNonEmptyString(StringEncrypt.r(new int[]{22440, 61001, 9665, 29324, 45917, 58190, 7507, 21904, 40911, 63526}, -1662951338), obj)) : null;
                                // The index is the array position, not the item count, so skipped
                                // entries leave gaps: [object, "x", object] yields items with
                                // indexes 0 and 2.
                                items.add(new MediaItem2(i, title, subtitle, desc, url, kind, source, thumb, eff, duration, extra, tags, footer));
                            }
                        }
                    }
                }
                return new ExpandableItems(items, usedTabName);
            } catch (Exception e) {
                return new ExpandableItems(Collections.emptyList(), false);
            }
        }
        return new ExpandableItems(Collections.emptyList(), false);
    }
}
