package android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new modifiable list holding the array's elements in order. */
    public static List toList(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** A new list of the items in their natural order. */
    public static List sorted(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        Collections.sort(list);
        return list;
    }

    /** A new modifiable list holding the iterable's elements in order. */
    public static List toList(Iterable iterable) {
        List list = new ArrayList<>();
        for (Object o : iterable) list.add(o);
        return list;
    }

    /** Joins the items' text; a null prefix, postfix or separator counts as empty. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object unused, int flags) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        String sep = separator == null ? "" : separator;
        int n = 0;
        for (Object item : items) {
            if (n++ > 0) {
                sb.append(sep);
            }
            sb.append(item);
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
