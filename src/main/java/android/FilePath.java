/*
 * Wraps a Cursor2 byte sequence as a file path that accepts both '/' and '\' separators and
 * Windows drive letters. Equality, ordering and hashing all go through the wrapped data, so two
 * paths match only byte for byte. parent, driveLetter and segments work directly on the raw bytes.
 * resolve and Parser.parse turn a string into a path through PathSupport.toPath.
 */
package android;

import java.io.File;
import java.util.ArrayList;

public final class FilePath implements Comparable {
    /**
     * Taken from File.separator; the getClass() call below throws NullPointerException if it were
     * null.
     */
    public static final String SEPARATOR;
    public final Cursor2 data;

    static {
        final String s = File.separator;
        s.getClass();
        SEPARATOR = s;
    }

    public FilePath(final Cursor2 cursor2) {
        // Rejects a null cursor with a NullPointerException before storing it.
        cursor2.getClass();
        this.data = cursor2;
    }

    @Override
    public final int compareTo(final Object o) {
        // A non-FilePath argument throws ClassCastException and null throws NullPointerException;
        // the order is whatever Cursor2.compareTo gives.
        final FilePath filePath = (FilePath)o;
        filePath.getClass();
        return this.data.compareTo(filePath.data);
    }

    public final FilePath parent() {
        // ".", "/" and "\" are roots and have no parent.
        if (AppUtils.safeEquals(this.data, PathSupport.DOT) || AppUtils.safeEquals(this.data, PathSupport.SLASH) || AppUtils.safeEquals(this.data, PathSupport.BACKSLASH)) {
            return null;
        }
        final Cursor2 dotDot = PathSupport.DOT_DOT;
        final Cursor2 data = this.data;
        data.getClass();
        dotDot.getClass();
        // A path whose last segment is ".." ("..", "a/..", "a\..") has no parent here.
        if (data.rangeEquals(data.size() - dotDot.bytes.length, dotDot, dotDot.bytes.length) && (data.size() == 2 || data.rangeEquals(data.size() - 3, PathSupport.SLASH, 1) || data.rangeEquals(data.size() - 3, PathSupport.BACKSLASH, 1))) {
            return null;
        }
        // The last '\' is used only when there is no '/' at all, so "a\b/c" splits at the '/'.
        final int rl = Cursor2.lastIndexOf(data, PathSupport.SLASH);
        int n = rl;
        if (rl == -1) {
            n = Cursor2.lastIndexOf(data, PathSupport.BACKSLASH);
        }
        // For "C:\x" the last separator is at index 2 with a drive letter, so the parent is data
        // cut to 0..3 ("C:\"), and "C:\" itself has none.
        if (n == 2 && this.driveLetter() != null) {
            if (data.size() == 3) {
                return null;
            }
            return new FilePath(Cursor2.substring(data, 0, 3, 1));
        }
        else if (n == 1 && data.rangeEquals(0, PathSupport.BACKSLASH, PathSupport.BACKSLASH.size())) {
            return null;
        }
        else {
            // With no separator but a drive letter, "C:foo" has the parent "C:", and "C:" has
            // none.
            if (n == -1 && this.driveLetter() != null) {
                if (data.size() == 2) {
                    return null;
                }
                return new FilePath(Cursor2.substring(data, 0, 2, 1));
            }
            else {
                if (n != -1) {
                    // "/a" keeps the leading '/' as its parent instead of an empty path, "a/b/c"
                    // gives "a/b", and a bare name like "foo" gives ".".
                    if (n == 0) {
                        return new FilePath(Cursor2.substring(data, 0, 1, 1));
                    }
                    return new FilePath(Cursor2.substring(data, 0, n, 1));
                }
                else {
                    return new FilePath(PathSupport.DOT);
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof FilePath && AppUtils.safeEquals(((FilePath)o).data, this.data);
    }

    public final FilePath resolve(final String str) {
        // Rejects null, writes the string into a buffer as UTF-8, parses it as a path and joins it
        // onto this one through PathSupport.resolve.
        str.getClass();
        final okio.Buffer buffer2 = new okio.Buffer();
        buffer2.writeUtf8(str);
        return PathSupport.resolve(this, PathSupport.toPath(buffer2, false), false);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    public final Character driveLetter() {
        // Any '/' rules out a drive letter, so "C:/x" gives null while "C:\x" gives 'C'.
        if (Cursor2.indexOf(this.data, PathSupport.SLASH) != -1) {
            return null;
        }
        final int qt = this.data.size();
        // Byte 58 is ':'. The first byte must be an ASCII letter, since '{' follows 'z' and '['
        // follows 'Z'.
        if (qt >= 2 && this.data.byteAt(1) == 58) {
            final char c = (char)this.data.byteAt(0);
            if (('a' > c || c >= '{') && ('A' > c || c >= '[')) {
                return null;
            }
            return c;
        }
        else {
            return null;
        }
    }

    public final ArrayList segments() {
        final ArrayList list = new ArrayList();
        // Splitting starts after the root from PathSupport.rootLength, where -1 means there is no
        // root; a '\' right after the root is skipped as well.
        int start = PathSupport.rootLength(this);
        if (start == -1) {
            start = 0;
        }
        else if (start < this.data.size() && this.data.byteAt(start) == 92) {
            ++start;
        }
        final int size = this.data.size();
        int segmentStart = start;
        for (int index = start; index < size; ++index) {
            // Splits on bytes 47 ('/') and 92 ('\'). Doubled separators give empty segments
            // ("a//b" gives "a", "", "b"), but a trailing separator adds none ("a/b/" gives "a",
            // "b").
            if (this.data.byteAt(index) == 47 || this.data.byteAt(index) == 92) {
                list.add(this.data.slice(segmentStart, index));
                segmentStart = index + 1;
            }
        }
        if (segmentStart < this.data.size()) {
            list.add(this.data.slice(segmentStart, this.data.size()));
        }
        return list;
    }

    public final File toFile() {
        // Decodes the bytes as UTF-8, the same text that toString returns.
        return new File(this.data.utf8());
    }

    @Override
    public final String toString() {
        return this.data.utf8();
    }

    public static final class Parser {
        public static FilePath parse(final String str) {
            // Rejects a null string with a NullPointerException.
            str.getClass();
            final Cursor2 slash = PathSupport.SLASH;
            final okio.Buffer buffer2 = new okio.Buffer();
            buffer2.writeUtf8(str);
            return PathSupport.toPath(buffer2, false);
        }
    }
}
