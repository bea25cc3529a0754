package android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    /** An insertion-ordered map of the pairs; a later pair with the same key wins. */
    public static <K, V> Map<K, V> mapOf(ValuePair... pairs) {
        Map<K, V> map = new LinkedHashMap<>(pairs.length * 2);
        for (ValuePair pair : pairs) {
            map.put((K) pair.first, (V) pair.second);
        }
        return map;
    }
}
