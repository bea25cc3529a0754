/*
 * Turns JSON text into playlist state: two counters, a list of LotteryState items, a list of
 * LotteryHistoryEntry history rows, a position, a finished flag, a page and a summary string. load
 * rebuilds the state from one document, refresh adds more history rows and returns JniBridge.g of
 * the history sizes after and before, and parseEntry reads one result, updates the counters and
 * puts a new history row at the front. load, refresh and parseEntry start with loadDocument, which
 * parses with the shared cache parser and may step into a nested object. Fields are read through
 * the typed getters, which return a default when a value cannot be read.
 */
package android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class MediaPlaylist {
    public int goCount;
    public int drawChances;
    /**
     * The one parser used by every loadDocument call on this instance.
     */
    public final JsonParser cache = new JsonParser();
    /**
     * Raw list; within this class only load adds to it, and only LotteryState objects.
     */
    public ArrayList items;
    /**
     * Holds LotteryHistoryEntry objects: addItems appends them in array order, and parseEntry
     * inserts at index 0 so its newest result comes first.
     */
    public ArrayList history;
    /**
     * Read from the document in load and refresh; load may replace it with the history size, and
     * parseEntry updates it through JniBridge.u.
     */
    public long position;
    public boolean finished;
    public int page;
    public boolean loading;
    public String summary;

    /**
     * Starts on page 1 with two new lists; the summary starts as the fallback string that
     * buildSummary also uses.
     */
    public MediaPlaylist() {
        ConstEncrypt.a(-1390091316, -94960932);
        items = new ArrayList();
        history = new ArrayList();
        page = 1;
        summary = StringEncrypt.r(new int[0], -434438303);
    }

    /**
     * Rebuilds the whole state from one document in a fixed order: counters, items, history,
     * position, finished flag and summary, and loading is cleared last.
     */
    public static void load(MediaPlaylist mediaPlaylist, String json) {
        JsonObject document = mediaPlaylist.loadDocument(json);
        mediaPlaylist.goCount = getInt(document, StringEncrypt.r(new int[]{36960, 10628, 57885, 46418, 29827, 9370, 55946, 37470}, -434438303), 0);
        mediaPlaylist.drawChances = getInt(document, StringEncrypt.r(new int[]{36976, 10655, 57884, 46418, 29856, 9395, 55945, 37452, 22575}, -434438303), 0);
        getInt(document, StringEncrypt.r(new int[]{36960, 10628, 57885, 46418, 29826, 9374, 55956}, -434438303), 3);
        getInt(document, StringEncrypt.r(new int[]{36976, 10655, 57884, 46418, 29856, 9394, 55949, 37458}, -434438303), ConstEncrypt.a(-223491078, -1512166678));
        // items gets a new list rather than being cleared, so a reference to the old list that is
        // held elsewhere keeps its old contents.
        mediaPlaylist.items = new ArrayList();
        JsonElement itemsElement = document.get(StringEncrypt.r(new int[]{36982, 10628, 57873, 46413, 29866, 9356}, -434438303));
        // The guard joins a null test on the element with whether it is a JsonArray, each routed
        // through JniBridge.
        if (JniBridge.jo(itemsElement, -1937258235, 684142585, -214759450) != null
                && JniBridge.ji(itemsElement instanceof JsonArray ? 1 : 0, 890254659, 473553920, 2119829593) != 0) {
            Iterator it = itemsElement.getAsJsonArray().iterator();
            while (JniBridge.ji(it.hasNext() ? 1 : 0, -679637819, 219105045, -1929303350) != 0) {
                // Gson's getAsJsonObject throws IllegalStateException for an element that is not a
                // JSON object, and nothing in this loop catches it.
                JsonObject itemObject = ((JsonElement) it.next()).getAsJsonObject();
                LotteryState mediaItem = null;
                if (JniBridge.jo(itemObject, -389423596, 316895739, -1386656011) != null) {
                    // The id is read as an int and then turned into its decimal string, so a
                    // non-numeric id makes getAsInt throw and becomes the string form of 0.
                    String itemId = String.valueOf(getInt(itemObject, StringEncrypt.r(new int[]{36975, 10642}, -434438303), 0));
                    String itemName = getString(itemObject, StringEncrypt.r(new int[]{36968, 10647, 57877, 46418}, -434438303), StringEncrypt.r(new int[0], -434438303));
                    int levelValue = getInt(itemObject, StringEncrypt.r(new int[]{36975, 10648, 57868, 46418, 29864, 9357, 55949, 37446}, -434438303), 0);
                    // classifyLevel of the level value is only the default here, so a type field
                    // in the document overrides the computed class.
                    int levelClass = getInt(itemObject, StringEncrypt.r(new int[]{36978, 10655, 57885, 46405}, -434438303), classifyLevel(levelValue));
                    // The first text falls back to the item name when its key is missing or
                    // unreadable.
                    String primaryText = getString(itemObject, StringEncrypt.r(new int[]{36977, 10654, 57885, 46418, 29859, 9395, 55941, 37444, 22590, 16314}, -434438303), itemName);
                    String secondaryText = getString(itemObject, StringEncrypt.r(new int[]{36977, 10654, 57885, 46418, 29859, 9395, 55941, 37444, 22590, 16313}, -434438303), StringEncrypt.r(new int[0], -434438303));
                    // Whether the array holds one text or two depends on the TextUtils.isEmpty
                    // test on the secondary text, passed through JniBridge.ji.
                    String[] texts = JniBridge.ji(TextUtils.isEmpty(secondaryText) ? 1 : 0, -1768570244, -1831539442, 1395838568) != 0
                            ? new String[]{primaryText} : new String[]{primaryText, secondaryText};
                    // The third argument is one of two fixed strings chosen by levelValue being
                    // above zero; for example, a level of 0 or a missing level takes the second
                    // one.
                    mediaItem = new LotteryState(itemId, itemName, levelValue > 0 ? StringEncrypt.r(new int[]{52724, 29358, 45853, 14353, 5880}, -434438303) : StringEncrypt.r(new int[]{56845, 17111, 47877, 15079}, -434438303), levelClass, texts);
                }
                // mediaItem stays null when the test on itemObject fails, and a null test on
                // mediaItem decides whether it is added.
                if (JniBridge.jo(mediaItem, 1107779715, -121772046, -305568149) != null) {
                    mediaPlaylist.items.add(mediaItem);
                }
            }
        }
        // History and page are reset before any history is read, so load never merges with history
        // from an earlier call.
        mediaPlaylist.history = new ArrayList();
        mediaPlaylist.page = 1;
        mediaPlaylist.position = getLong(document, StringEncrypt.r(new int[]{36980, 10643, 57883, 46424, 29885, 9371, 55967, 37502, 22580, 16383, 63918, 46009}, -434438303), ConstEncrypt.b(-1539744439902664023L, 1272417990235384755L));
        mediaPlaylist.finished = getBoolean(document, StringEncrypt.r(new int[]{36980, 10643, 57883, 46424, 29885, 9371, 55967, 37474, 22586, 16376, 63874, 46010, 1376, 18381}, -434438303));
        JsonElement historyElement = document.get(StringEncrypt.r(new int[]{36980, 10643, 57883, 46424, 29885, 9371, 55967}, -434438303));
        if (JniBridge.jo(historyElement, -1535675861, -1549601316, 1353082605) != null
                && JniBridge.ji(historyElement instanceof JsonArray ? 1 : 0, -1255196787, -1542098729, 1179231808) != 0) {
            mediaPlaylist.addItems(historyElement.getAsJsonArray());
        }
        // The comparison yields -1, 0 or 1 in the same way as Long.compare; when the JniBridge
        // test on that and the one on an empty history both pass, position is replaced by the
        // history size.
        long position = mediaPlaylist.position;
        long reference = ConstEncrypt.b(-5142467833781494983L, 4876126523983608355L);
        if (JniBridge.ji(position < reference ? -1 : position == reference ? 0 : 1, 885585127, 1789975451, 151768678) == 0
                && JniBridge.ji(mediaPlaylist.history.isEmpty() ? 1 : 0, 1060174779, 1524817073, 849462800) == 0) {
            mediaPlaylist.position = mediaPlaylist.history.size();
        }
        // finished can only be switched on here when position is greater than the history size
        // (for example position 12 with 10 rows) and the two other tests on finished and the
        // history size pass.
        if (JniBridge.ji(mediaPlaylist.finished ? 1 : 0, 615760843, -1808022532, -402923219) == 0
                && !JniBridge.jlt(mediaPlaylist.history.size(), ConstEncrypt.a(-1895111458, -663157301), -806261962, 1406782801, -883210371)
                && mediaPlaylist.position > mediaPlaylist.history.size()) {
            mediaPlaylist.finished = true;
        }
        mediaPlaylist.summary = buildSummary(document);
        // Within this class loading is only ever assigned false.
        mediaPlaylist.loading = false;
    }

    /**
     * Reads another page of history. The history size is taken first; position, finished and page
     * are then updated, rows are appended from one of two arrays, and loading is cleared.
     */
    public static int refresh(MediaPlaylist mediaPlaylist, String json) {
        JsonObject document = mediaPlaylist.loadDocument(json);
        // The literal 0 is passed in, so whether history and page are reset depends only on what
        // JniBridge.ji returns for it.
        if (JniBridge.ji(0, 1441211380, -656078720, -630076818) != 0) {
            mediaPlaylist.history = new ArrayList();
            mediaPlaylist.page = 1;
        }
        // Taken before any rows are added, so the value passed to JniBridge.g at the end is the
        // size from before this call.
        int size = mediaPlaylist.history.size();
        // position and page keep their current values when their keys are absent or unreadable,
        // but finished drops to false in that case because getBoolean takes no default.
        mediaPlaylist.position = getLong(document, StringEncrypt.r(new int[]{36978, 10649, 57868, 46422, 29859}, -434438303), mediaPlaylist.position);
        mediaPlaylist.finished = getBoolean(document, StringEncrypt.r(new int[]{36974, 10647, 57867, 46458, 29856, 9357, 55945}, -434438303));
        mediaPlaylist.page = getInt(document, StringEncrypt.r(new int[]{36982, 10647, 57887, 46418}, -434438303), mediaPlaylist.page);
        // When the null test through JniBridge.jo holds for this element, a second lookup under
        // the history key that load uses is made instead.
        JsonElement element = document.get(StringEncrypt.r(new int[]{36975, 10626, 57885, 46426, 29884}, -434438303));
        if (JniBridge.jo(element, 64083123, 1592996263, 173081614) == null) {
            element = document.get(StringEncrypt.r(new int[]{36980, 10643, 57883, 46424, 29885, 9371, 55967}, -434438303));
        }
        if (JniBridge.jo(element, -1734605992, 391799301, -659193785) != null
                && JniBridge.ji(element instanceof JsonArray ? 1 : 0, 21397826, -958331800, -1865128912) != 0) {
            mediaPlaylist.addItems(element.getAsJsonArray());
        }
        mediaPlaylist.loading = false;
        return JniBridge.g(mediaPlaylist.history.size(), size);
    }

    /**
     * Parses the text into a JsonObject and, when it has a given key holding a JSON object,
     * returns that inner object instead. A nonzero JniBridge.x1 result calls one handler and
     * returns null without parsing.
     */
    public final JsonObject loadDocument(String json) {
        int check = JniBridge.x1(-730050387);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raiseAlternate();
            } else {
                FallbackHandler2.handle();
            }
            return null;
        }
        JsonObject document = (JsonObject) this.cache.fromJson(json, new TypeToken<>(JsonObject.class));
        // parseEntry repeats this same unwrapping on the object returned here, so a second level
        // of nesting under this key is unwrapped there as well.
        String key = StringEncrypt.r(new int[]{36962, 10647, 57868, 46422}, -434438303);
        if (JniBridge.ji(document.has(key) ? 1 : 0, -618130881, -1779375760, 430641749) != 0
                && JniBridge.ji(document.get(StringEncrypt.r(new int[]{36962, 10647, 57868, 46422}, -434438303)) instanceof JsonObject ? 1 : 0, -806815820, 76105849, -1676517673) != 0) {
            document = document.getAsJsonObject(StringEncrypt.r(new int[]{36962, 10647, 57868, 46422}, -434438303));
        }
        return document;
    }

    /**
     * Appends one LotteryHistoryEntry per array element whose text field is not empty. Each entry
     * pairs a second string from the element, which has its own fallback, with that text. Rows go
     * after whatever history already holds.
     */
    public final void addItems(JsonArray arrayNode) {
        Iterator it = arrayNode.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -428204120, -1332087071, 26216531) != 0) {
            JsonObject entry = ((JsonElement) it.next()).getAsJsonObject();
            String text = getString(entry, StringEncrypt.r(new int[]{36982, 10628, 57873, 46413, 29866, 9393, 55949, 37447, 22590}, -434438303), StringEncrypt.r(new int[0], -434438303));
            if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -2064607971, -902203478, 431621037) == 0) {
                this.history.add(new LotteryHistoryEntry(getString(entry, StringEncrypt.r(new int[]{36978, 10655, 57877, 46418}, -434438303), StringEncrypt.r(new int[0], -434438303)), text));
            }
        }
    }

    /**
     * Returns the stored value only when the object, the key and a JSON primitive under it pass
     * the tests; otherwise, or when reading throws, it returns false. For a string primitive
     * Gson's getAsBoolean parses the text, so "yes" gives false without an exception.
     */
    public static boolean getBoolean(JsonObject object, String key) {
        if (JniBridge.jo(object, 200974878, -795828320, -1944462172) != null
                && JniBridge.ji(object.has(key) ? 1 : 0, 1379345729, 671083250, 582692521) != 0
                && JniBridge.ji(object.get(key) instanceof JsonPrimitive ? 1 : 0, -1775352736, 850808154, -202643424) != 0) {
            try {
                return object.get(key).getAsBoolean();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * A JSON null is a JsonNull, not a JsonPrimitive, so it fails the instanceof test; a primitive
     * such as "abc" makes getAsInt throw NumberFormatException, which also leads to defaultValue.
     */
    public static int getInt(JsonObject object, String key, int defaultValue) {
        if (JniBridge.jo(object, -335348985, 2143368065, -995087972) != null
                && JniBridge.ji(object.has(key) ? 1 : 0, 2000671550, 776793574, 234938306) != 0
                && JniBridge.ji(object.get(key) instanceof JsonPrimitive ? 1 : 0, -146563023, -216900297, 1394744348) != 0) {
            try {
                return object.get(key).getAsInt();
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Works like getInt for longs, but first checks JniBridge.x2, and a nonzero result calls a
     * handler and returns 0 rather than defaultValue.
     */
    public static long getLong(JsonObject object, String key, long defaultValue) {
        int check = JniBridge.x2(-376317999);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raiseAlternate();
            } else {
                FallbackHandler2.handle();
            }
            return 0L;
        }
        if (JniBridge.jo(object, 1299329594, 681319457, 849202945) != null
                && JniBridge.ji(object.has(key) ? 1 : 0, -685845124, 543536992, -1610054906) != 0
                && JniBridge.ji(object.get(key) instanceof JsonPrimitive ? 1 : 0, 835046551, -2093193636, -443921455) != 0) {
            try {
                return object.get(key).getAsLong();
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Any primitive is converted by getAsString, so a number 5 comes back as "5"; a caught
     * exception also falls through to defaultValue.
     */
    public static String getString(JsonObject object, String key, String defaultValue) {
        if (JniBridge.jo(object, 945202924, 391141528, 2020941678) != null
                && JniBridge.ji(object.has(key) ? 1 : 0, 302655326, 623771806, 1616365274) != 0
                && JniBridge.ji(object.get(key) instanceof JsonPrimitive ? 1 : 0, -1068228352, -1336578221, 661827401) != 0) {
            try {
                return object.get(key).getAsString();
            } catch (Exception e) {
            }
        }
        return defaultValue;
    }

    /**
     * Builds the summary from a details object stored under one key. It returns the fallback
     * string when the object or key fails its test, when the value is not a JSON object, when a
     * flag inside fails, or when a count is not positive. A non-empty text field wins outright;
     * otherwise the names in an array are joined and wrapped in fixed text.
     */
    public static String buildSummary(JsonObject jsonObject) {
        if (JniBridge.jo(jsonObject, -1273094915, -2037266281, 1711027568) == null
                || JniBridge.ji(jsonObject.has(StringEncrypt.r(new int[]{36982, 10655, 57868, 46414}, -434438303)) ? 1 : 0, -1060220845, 452377110, -1924461729) == 0) {
            return StringEncrypt.r(new int[0], -434438303);
        }
        if (JniBridge.ji(jsonObject.get(StringEncrypt.r(new int[]{36982, 10655, 57868, 46414}, -434438303)) instanceof JsonObject ? 1 : 0, -1041417042, -1744740542, 245334774) != 0) {
            JsonObject details = jsonObject.getAsJsonObject(StringEncrypt.r(new int[]{36982, 10655, 57868, 46414}, -434438303));
            if (JniBridge.ji(getBoolean(details, StringEncrypt.r(new int[]{36963, 10648, 57881, 46421, 29859, 9370, 55944}, -434438303)) ? 1 : 0, -811558221, 598974435, -1151278006) == 0) {
                return StringEncrypt.r(new int[0], -434438303);
            }
            // A non-empty text is returned as it is, and the count and name list are never read.
            String text = getString(details, StringEncrypt.r(new int[]{36974, 10655, 57878, 46403}, -434438303), StringEncrypt.r(new int[0], -434438303));
            if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -784015435, 573355783, -1541699160) == 0) {
                return text;
            }
            // A count that is zero, negative, missing or unreadable gives the fallback string even
            // when a list of names is present.
            int count = getInt(details, StringEncrypt.r(new int[]{36980, 10643, 57877, 46422, 29862, 9361, 55941, 37444, 22588}, -434438303), 0);
            if (count <= 0) {
                return StringEncrypt.r(new int[0], -434438303);
            }
            JsonElement element = details.get(StringEncrypt.r(new int[]{36982, 10628, 57873, 46413, 29866, 9395, 55949, 37448, 22590, 16359, 63932}, -434438303));
            // Names are joined only when this list passes its null, type and size tests; each
            // element is read with getAsString, which throws for a nested object, and nothing
            // catches it here.
            if (JniBridge.jo(element, -836248582, 954943635, -1581288845) != null
                    && JniBridge.ji(element instanceof JsonArray ? 1 : 0, -2124796843, -1330580502, 1721319077) != 0
                    && JniBridge.ji(element.getAsJsonArray().size(), -224840299, -29043941, 1538131860) != 0) {
                StringBuilder sb = new StringBuilder();
                Iterator it = element.getAsJsonArray().iterator();
                int itemCount = 0;
                while (JniBridge.ji(it.hasNext() ? 1 : 0, -1572547792, 306798797, -411151641) != 0) {
                    JsonElement item = (JsonElement) it.next();
                    // The separator goes before every element except the first, so three names
                    // give name, separator, name, separator, name.
                    if (sb.length() > 0) {
                        sb.append((char) ConstEncrypt.a(-911198084, -1631327897));
                    }
                    sb.append(item.getAsString());
                    itemCount++;
                }
                // The suffix is one of two strings, chosen by the jeq test on whether exactly one
                // name was joined.
                String suffix = StringEncrypt.r(JniBridge.ji(JniBridge.jeq(itemCount, 1, 1265408319, -2051065200, -1717550411) ? 1 : 0, -1770704674, 20842795, -1070016273) != 0
                        ? new int[0] : new int[]{49520, 26587, 44152, 64285}, -434438303);
                // The jgt test on count against 1 picks the form: one fixed prefix, or count
                // formatted into a second builder followed by other fixed text; both forms end
                // with the joined names and the suffix.
                if (!JniBridge.jgt(count, 1, 652116273, -2137060529, -248353948)) {
                    return StringEncrypt.r(new int[]{56845, 17111, 32965, 60513, 11018, 27346}, -434438303) + sb + suffix;
                }
                StringBuilder sb2 = new StringBuilder();
                ToastHelper2.appendFormatted(new int[]{49547, 19275}, -434438303, sb2, count);
                sb2.append(StringEncrypt.r(new int[]{64295, 30259, 44117}, -434438303));
                return sb2.append((Object) sb).append(suffix).toString();
            }
            return StringEncrypt.r(new int[0], -434438303);
        }
        return StringEncrypt.r(new int[0], -434438303);
    }

    // Maps a value to a class from 0 to 3 using two thresholds.
    public static int classifyLevel(int value) {
        // A nonzero JniBridge.x1 result calls a handler and returns class 0 before the value is
        // looked at.
        int check = JniBridge.x1(1033045025);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raiseAlternate();
            } else {
                FallbackHandler2.handle();
            }
            return 0;
        }
        // Zero and negative values, including a missing level that getInt defaults to 0, give
        // class 0 before any threshold is tested.
        if (value <= 0) {
            return 0;
        }
        // The first threshold is tested before the second, so a value that passes it returns 3
        // without reaching the second test; values that pass neither give 1.
        if (!JniBridge.jlt(value, ConstEncrypt.a(-665590432, -1893727202), 1277055930, -2093461708, -1739194988)) {
            return 3;
        }
        if (!JniBridge.jlt(value, ConstEncrypt.a(1235179667, 518830487), 1393312433, -1805243592, -1877374829)) {
            return 2;
        }
        return 1;
    }

    /**
     * Returns null when the first int does not match a constant, or when either check result is
     * nonzero. goCount and drawChances keep their current values when their keys are absent.
     */
    public static LotteryResult parseEntry(MediaPlaylist mediaPlaylist, String json) {
        JsonObject document = mediaPlaylist.loadDocument(json);
        if (!JniBridge.jeq(getInt(document, StringEncrypt.r(new int[]{36965, 10649, 57884, 46418}, -434438303), 0),
                ConstEncrypt.a(-1411993317, -56274743), 117181415, 947333295, 1777910354)) {
            return null;
        }
        String dataKey = StringEncrypt.r(new int[]{36962, 10647, 57868, 46422}, -434438303);
        if (JniBridge.ji(document.has(dataKey) ? 1 : 0, -1682373918, -302316805, 556916995) != 0
                && JniBridge.ji(document.get(StringEncrypt.r(new int[]{36962, 10647, 57868, 46422}, -434438303)) instanceof JsonObject ? 1 : 0, 205751097, 436474882, 1093957153) != 0) {
            document = document.getAsJsonObject(StringEncrypt.r(new int[]{36962, 10647, 57868, 46422}, -434438303));
        }
        // balance starts at -1 and is read again below with -1 as the default, so a missing or
        // unreadable balance key leaves -1.
        LotteryResult itemInfo = new LotteryResult();
        itemInfo.balance = -1;
        itemInfo.rewardAmount = getInt(document, StringEncrypt.r(new int[]{36982, 10628, 57873, 46413, 29866, 9398, 55938, 37454, 22590, 16371}, -434438303), 0);
        itemInfo.levelValue = getInt(document, StringEncrypt.r(new int[]{36975, 10648, 57868, 46418, 29864, 9357, 55949, 37446}, -434438303), 0);
        itemInfo.name = getString(document, StringEncrypt.r(new int[]{36982, 10628, 57873, 46413, 29866, 9393, 55949, 37447, 22590}, -434438303), StringEncrypt.r(new int[0], -434438303));
        itemInfo.detail = getString(document, StringEncrypt.r(new int[]{36981, 10627, 57882, 46403, 29862, 9355, 55936, 37455}, -434438303), StringEncrypt.r(new int[0], -434438303));
        // level is always computed from levelValue here, whereas load lets a type field in the
        // document override the computed class.
        itemInfo.level = classifyLevel(itemInfo.levelValue);
        itemInfo.balance = getInt(document, StringEncrypt.r(new int[]{36978, 10649, 57868, 46422, 29859, 9398, 55938, 37470, 22590, 16364, 63933, 46004, 1406}, -434438303), -1);
        mediaPlaylist.goCount = getInt(document, StringEncrypt.r(new int[]{36960, 10628, 57885, 46418, 29827, 9370, 55946, 37470}, -434438303), mediaPlaylist.goCount);
        mediaPlaylist.drawChances = getInt(document, StringEncrypt.r(new int[]{36976, 10655, 57884, 46418, 29856, 9395, 55945, 37452, 22575}, -434438303), mediaPlaylist.drawChances);
        // A nonzero result here returns null after goCount and drawChances have already been updated.
        int check = JniBridge.x2(581765168);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raiseAlternate();
            } else {
                FallbackHandler2.handle();
            }
            return null;
        }
        // summary is rebuilt only when the document has the details key; otherwise the earlier
        // summary stays.
        if (JniBridge.jo(document, -2079614647, -1541349843, 2002298494) != null
                && JniBridge.ji(document.has(StringEncrypt.r(new int[]{36982, 10655, 57868, 46414}, -434438303)) ? 1 : 0, -1297225617, -2016610306, 1645411979) != 0) {
            mediaPlaylist.summary = buildSummary(document);
        }
        // A history row is made only for a non-empty name; its first string is the current time,
        // formatted with a fixed pattern in the default locale.
        if (JniBridge.ji(TextUtils.isEmpty(itemInfo.name) ? 1 : 0, 678581182, -1478925522, -656879222) == 0) {
            String date = new SimpleDateFormat(StringEncrypt.r(new int[]{36991, 10639, 57857, 46414, 29922, 9394, 55969, 37383, 22591, 16367, 63983, 45981, 1370, 18322, 38370, 51962}, -434438303), Locale.getDefault()).format(new Date());
            LotteryHistoryEntry historyEntry = new LotteryHistoryEntry(date, itemInfo.name);
            int historyCheck = JniBridge.x1(-421389094);
            if (historyCheck != 0) {
                if (historyCheck == 1) {
                    ThrowUtils.raise();
                } else if (historyCheck == 2) {
                    FallbackHandler.handle();
                } else if (historyCheck == 3) {
                    ThrowUtils.raiseAlternate();
                } else {
                    FallbackHandler2.handle();
                }
                return null;
            }
            // Inserting at index 0 puts this result in front of the rows that load and refresh
            // appended.
            mediaPlaylist.history.add(0, historyEntry);
            // position changes only together with this insertion, so a result with an empty name
            // leaves it as it was.
            mediaPlaylist.position = JniBridge.u(mediaPlaylist.position, ConstEncrypt.b(-2601671552012491644L, 2372326614818981279L));
        }
        return itemInfo;
    }

    /**
     * Returns finished, or false without reading it when the JniBridge.x1 result is nonzero.
     */
    public final boolean isFinished() {
        int check = JniBridge.x1(-1135537300);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raiseAlternate();
            } else {
                FallbackHandler2.handle();
            }
            return false;
        }
        return this.finished;
    }
}
