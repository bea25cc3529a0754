/*
 * Accepts entries whose name starts with a lowercase c, whatever the directory.
 */
package android;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(final File file, final String s) {
        return s.startsWith("c");
    }

    public PrefixFileFilter() {}
}
