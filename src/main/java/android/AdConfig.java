/*
 * Turns a JSON string into an immutable ad configuration and answers whether it may be shown or
 * played. parse reads fields into an AdConfigBuilder, and the constructor copies them into final
 * fields. Empty input, a missing object and any exception each yield a config built from an
 * untouched builder, so parse never returns null. Content fields come from one JSON object, while
 * the preload and enabled flags come only from a second nested section. isAvailable combines
 * isDisplayable and isPlayable, and both of those start from hasId.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig {
    /**
     * Compiled once when the class loads and shared by all instances; Pattern objects are
     * immutable, so one instance can serve many matchers.
     */
    public static final Pattern validPattern = Pattern.compile(StringEncrypt.r(new int[]{39095, 8528, 60125, 48527, 31757, 11303, 53848, 39657, 20643, 14143, 61740, 47996, 3494, 20232, 40265, 49747, 2060, 16626, 50814, 522, 19274, 40092, 57305, 2525, 45835, 30771, 14236, 54947, 37648, 23599, 11334, 61037, 47542, 24650, 10518, 59146, 9726, 25469, 44500, 65217}, 1706876766));
    public final String id;
    public final String label;
    public final String detail;
    public final boolean hasSource;
    public final boolean autoPlay;
    public final boolean enabled;
    public final boolean optionEnabled;
    /**
     * Raw List of tag strings; parse filters each array entry through an emptiness test before
     * adding it.
     */
    public final List tags;
    public final boolean preload;

    /**
     * Copies each builder value into a final field, so the builder can be dropped afterwards; only
     * tags keeps a link to the builder's own list.
     */
    public AdConfig(AdConfigBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.detail = builder.detail;
        if (JniBridge.jo(builder.kind, -1392020572, -1511953159, 1603665479) == null) {
            ConfigKind fallbackKind = ConfigKind.DEFAULT;
        }
        this.hasSource = builder.hasSource;
        this.autoPlay = builder.autoPlay;
        this.optionEnabled = builder.optionEnabled;
        // Collections.unmodifiableList wraps rather than copies, so later changes to the builder's
        // list still show through; both this view and Collections.emptyList reject add and remove.
        this.tags = JniBridge.jo(builder.tags, -1844056910, -527872428, 636437500) != null ? Collections.unmodifiableList(builder.tags) : Collections.emptyList();
        this.preload = builder.preload;
        this.enabled = builder.enabled;
    }

    /**
     * The fields may sit under a nested object or directly at the root, and the code accepts
     * either layout.
     */
    public static AdConfig parse(String str) {
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1492235390, -458632614, 349468866) != 0) {
            return new AdConfig(new AdConfigBuilder());
        }
        try {
            JSONObject json = new JSONObject(str);
            // optJSONObject yields null when the key is missing or holds a non-object, so an
            // absent section leaves this null instead of throwing.
            JSONObject primary = json.optJSONObject(StringEncrypt.r(new int[]{39154, 8458, 60053, 48591}, 1706876766));
            // This second section supplies only the preload and enabled flags read further down.
            JSONObject secondary = json.optJSONObject(StringEncrypt.r(new int[]{39161, 8458, 60032, 48602, 31779, 11284, 53776, 39616}, 1706876766));
            // Without the nested object, a root that has the id key is read directly.
            if (JniBridge.jo(primary, -354280570, -192722504, 1225962276) == null
                    && JniBridge.ji(json.has(StringEncrypt.r(new int[]{39158, 8459}, 1706876766)) ? 1 : 0, -632914498, -1548824506, 781929698) != 0) {
                // In the root layout the second section is dropped, so preload and enabled keep
                // the builder's values.
                secondary = null;
            } else {
                // Otherwise the nested object becomes the source; it is null when neither it nor a
                // root id exists, and the next check then returns the default config.
                json = primary;
            }
            if (JniBridge.jo(json, -1178353486, 1016978782, -768738058) == null) {
                return new AdConfig(new AdConfigBuilder());
            }
            AdConfigBuilder builder = new AdConfigBuilder();
            builder.id = json.optString(StringEncrypt.r(new int[]{39158, 8459}, 1706876766), StringEncrypt.r(new int[0], 1706876766));
            builder.label = json.optString(StringEncrypt.r(new int[]{39153, 8462, 60044, 48587}, 1706876766), StringEncrypt.r(new int[0], 1706876766));
            builder.detail = json.optString(StringEncrypt.r(new int[]{39165, 8462, 60050, 48587, 31747, 11284, 53785}, 1706876766), StringEncrypt.r(new int[0], 1706876766));
            // The kind text goes to ConfigKind.parse, with a separate fallback text supplied when
            // the key is absent.
            builder.kind = ConfigKind.parse(json.optString(StringEncrypt.r(new int[]{39156, 8454, 60047, 48586}, 1706876766), StringEncrypt.r(new int[]{39145, 8448, 60037}, 1706876766)));
            builder.hasSource = json.optBoolean(StringEncrypt.r(new int[]{39148, 8455, 60046, 48604, 31778, 11298, 53767, 39634, 20655, 14195, 61722, 47909, 3576, 20293}, 1706876766), false);
            builder.autoPlay = json.optBoolean(StringEncrypt.r(new int[]{39148, 8455, 60046, 48604, 31778, 11298, 53767, 39634, 20655, 14195, 61701, 47913, 3562, 20291, 40309, 49766}, 1706876766), false);
            // Unlike the other flags, this one falls back to true when the key is missing or not
            // readable as a boolean.
            builder.optionEnabled = json.optBoolean(StringEncrypt.r(new int[]{39151, 8462, 60051, 48602, 31807, 11269, 53788, 39619, 20643, 14182, 61747, 47877, 3557, 20348, 40311, 49767, 2123, 16594, 50814, 522, 19274, 40092, 57305}, 1706876766), true);
            json.optInt(StringEncrypt.r(new int[]{39148, 8458, 60032, 48604, 31797, 11278, 53818, 39617, 20646, 14199, 61732}, 1706876766), 0);
            JSONArray array = json.optJSONArray(StringEncrypt.r(new int[]{39148, 8455, 60046, 48604, 31778, 11298, 53767, 39634, 20655, 14195, 61717, 47917, 3583, 20308, 40305, 49761, 2135, 16616, 50814, 536}, 1706876766));
            if (JniBridge.jo(array, -1519865772, -1576994213, 1343990549) != null) {
                // Presized to the array length; skipped entries make the final list shorter than
                // that size.
                ArrayList list = new ArrayList(array.length());
                for (int i = 0; !JniBridge.jge(i, array.length(), -2010479018, 2133525980, -1603116400); i++) {
                    // optString turns non-string elements into text, so a number 7 in the array
                    // becomes the tag "7".
                    String item = array.optString(i, StringEncrypt.r(new int[0], 1706876766));
                    if (JniBridge.ji(TextUtils.isEmpty(item) ? 1 : 0, 74385467, 818734460, 1674579037) == 0) {
                        list.add(item);
                    }
                }
                builder.tags = list;
            }
            if (JniBridge.jo(secondary, 1087581805, -283331304, -121865617) != null) {
                // Both flags come only from the second section; when it is absent or was dropped,
                // they keep the builder's values.
                builder.preload = secondary.optBoolean(StringEncrypt.r(new int[]{39148, 8458, 60032, 48604, 31797, 11278}, 1706876766), false);
                builder.enabled = secondary.optBoolean(StringEncrypt.r(new int[]{39163, 8477, 60032, 48579, 31799, 11306, 53788, 39616, 20662}, 1706876766), false);
                secondary.optBoolean(StringEncrypt.r(new int[]{39163, 8458, 60053, 48591, 31807, 11274}, 1706876766), false);
                secondary.optBoolean(StringEncrypt.r(new int[]{39163, 8458, 60053, 48591, 31807, 11274, 53799, 39638, 20659, 14183, 61747, 47935, 3583}, 1706876766), false);
                secondary.optBoolean(StringEncrypt.r(new int[]{39155, 8454, 60055, 48587, 31770, 11279, 53766, 39623}, 1706876766), false);
                secondary.optInt(StringEncrypt.r(new int[]{39151, 8462, 60051, 48605, 31795, 11284, 53814, 39644, 20663, 14204, 61730}, 1706876766), 0);
                secondary.optInt(StringEncrypt.r(new int[]{39154, 8540, 60052, 48534, 31760, 11279, 53785, 39623, 20647, 14176, 61717, 47907, 3582, 20319, 40290}, 1706876766), 0);
            }
            return new AdConfig(builder);
        } catch (Exception unused) {
            return new AdConfig(new AdConfigBuilder());
        }
    }

    public final boolean hasId() {
        return JniBridge.ji(TextUtils.isEmpty(this.id) ? 1 : 0, 886060142, 130543024, 1684289732) == 0;
    }

    /**
     * An ad counts as available if it can either be shown or be played; both routes need an id.
     */
    public final boolean isAvailable() {
        return JniBridge.ji(isDisplayable() ? 1 : 0, -724061876, 473820252, -1617314806) != 0
                || JniBridge.ji(isPlayable() ? 1 : 0, 1075772546, -936412357, -549296477) != 0;
    }

    /**
     * Display needs the id, the enabled flag from the second section, and some content: either the
     * source flag or a non-empty tag list.
     */
    public final boolean isDisplayable() {
        return JniBridge.ji(hasId() ? 1 : 0, 1431149536, 1076323912, 1108942002) != 0
                && JniBridge.ji(this.enabled ? 1 : 0, 1934221342, -346175252, -815281688) != 0
                && (JniBridge.ji(this.hasSource ? 1 : 0, -1711898773, 1857647543, -1606619706) != 0
                || JniBridge.ji(this.tags.isEmpty() ? 1 : 0, 1352481503, -37173895, -98165060) == 0);
    }

    /**
     * Playback needs the id plus both the preload flag from the second section and the autoPlay
     * flag from the main object.
     */
    public final boolean isPlayable() {
        return JniBridge.ji(hasId() ? 1 : 0, 328783917, -268601037, -1424605180) != 0
                && JniBridge.ji(this.preload ? 1 : 0, 847489891, -394379239, -1920071072) != 0
                && JniBridge.ji(this.autoPlay ? 1 : 0, -1248580060, 111807647, -464665695) != 0;
    }
}
