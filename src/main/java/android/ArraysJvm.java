package android;

import java.util.Collection;

public final class ArraysJvm {
    public static int[] toIntArray(Collection<? extends Number> values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Number value : values) {
            result[i++] = value.intValue();
        }
        return result;
    }
}
