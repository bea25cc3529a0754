package android;

import java.util.ArrayList;
import java.util.List;

/** Helpers over int arrays. */
public final class IntArrays {
    private IntArrays() {
    }

    public static List<Integer> toList(int[] values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int v : values) list.add(v);
        return list;
    }
}
