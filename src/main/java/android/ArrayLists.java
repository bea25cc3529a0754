package android;

import java.util.Arrays;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * List helpers.
 */
public final class ArrayLists {
    private ArrayLists() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A fixed-size list view of the elements. */
    public static List asList(Object... elements) {
        return Arrays.asList(elements);
    }

    /** Every line of file, read as UTF-8. */
    public static List<String> readLines(File file) throws IOException {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }
}
