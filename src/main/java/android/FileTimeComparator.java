/*
 * Orders File objects by lastModified time, oldest first, and treats a null argument as greater.
 */
package android;

import java.io.File;
import java.util.Comparator;

final class FileTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        File file = (File) first;
        File file1 = (File) second;
        // When either file is null, both tests fail and the result is 1 whichever argument is
        // null, so the ordering is not symmetric for nulls.
        if (file != null && file1 != null && file.lastModified() < file1.lastModified()) {
            return -1;
        }
        if (file != null && file1 != null && file.lastModified() == file1.lastModified()) {
            return 0;
        }
        return 1;
    }
}
