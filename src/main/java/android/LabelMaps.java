/*
 * Builds, once when the class loads, an unmodifiable map from six label strings to drawable ids;
 * defaultIndex holds the drawable mapped to the first label. Each key and value must be non-null
 * and the keys must be distinct.
 */
package android;

import com.video.app.utils.StringEncrypt;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class LabelMaps {
    public static final int defaultIndex = ResourceIds.Drawable2.cf;
    public static final Map labelMap;

    static {
        Map.Entry[] entries = new Map.Entry[]{
                new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43569, 5086, 55375, 36611}, 792589206), ResourceIds.Drawable2.cf),
                new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43583, 5058, 55364, 36612, 20203, 7883, 57567, 43024}, 792589206), ResourceIds.Drawable2.un),
                new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43583, 5060, 55371, 36621, 20223, 7875, 57567}, 792589206), ResourceIds.Drawable2.db),
                new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43553, 5060, 55371, 36621, 20203, 7883}, 792589206), ResourceIds.Drawable2.bn),
                new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43572, 5086, 55368, 36623, 20219}, 792589206), ResourceIds.Drawable2.nl),
                new AbstractMap.SimpleEntry<>(StringEncrypt.r(new int[]{43561, 5058, 55373, 36619, 20220}, 792589206), ResourceIds.Drawable2.mo)};
        // Sized for the six entries added below.
        HashMap map = new HashMap<>(6);
        Map result = null;
        int i = 0;
        while (true) {
            if (i < 6) {
                Map.Entry entry = entries[i];
                Object key = entry.getKey();
                // A null key or value throws NullPointerException during class initialisation, so
                // LabelMaps cannot be used at all afterwards.
                Objects.requireNonNull(key);
                Object value = entry.getValue();
                Objects.requireNonNull(value);
                // put returns the previous value, so a non-null result means a repeated key; that
                // path calls FallbackHandler2.failWith and skips the assignment below, which
                // leaves labelMap null if failWith returns.
                if (map.put(key, value) == null) {
                    i++;
                    continue;
                }
                FallbackHandler2.failWith(key, "duplicate key: ");
                break;
            }
            // Wrapping makes later put or remove calls on labelMap throw
            // UnsupportedOperationException.
            result = Collections.unmodifiableMap(map);
            break;
        }
        labelMap = result;
    }
}
