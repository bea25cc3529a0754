/*
 * Read-only view of a zip archive held at rootPath in the delegate file system, backed by a
 * prebuilt map from resolved paths to ZipEntry records. list returns the children of an entry.
 * metadata builds FileMetadata, first reading the entry's local header through the delegate when
 * an offset is known. Opening file contents throws UnsupportedOperationException.
 */
package android;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class ZipFileSystem extends FileSystem {

    public static final class Sentinel {}

    /**
     * Incoming paths are resolved against this root before any map lookup.
     */
    public static final FilePath ROOT_PATH;

    public final FilePath rootPath;
    public final FileSystem delegate;
    public final LinkedHashMap entries;

    static {
        String separator = FilePath.SEPARATOR;
        ROOT_PATH = FilePath.Companion.parse("/");
    }

    public ZipFileSystem(
            FilePath rootPath,
            FileSystem delegate,
            LinkedHashMap entries) {
        super();
        this.rootPath = rootPath;
        this.delegate = delegate;
        this.entries = entries;
    }

    @Override
    public final List list(FilePath path) {
        // An unknown path returns null rather than throwing.
        ZipEntry entry = (ZipEntry) this.entries.get(PathUtil.resolve(ROOT_PATH, path, true));
        return entry == null ? null : ArrayUtils.asList(entry.children);
    }

    @Override
    public final FileMetadata metadata(FilePath path) {
        try {
            ZipEntry entry = (ZipEntry) this.entries.get(PathUtil.resolve(ROOT_PATH, path, true));
            if (entry == null) {
                return null;
            }
            // -1 means no local header is read, and the archive is opened only when an offset is
            // present.
            long offset = entry.localHeaderOffset;

            if (offset != -1L) {
                // 读取本地文件头并合并到条目中
                RefCountedSource handle = this.delegate.openReadOnly(this.rootPath);
                try {
                    Source rawSource = handle.newSourceAt(offset);
                    BufferedSource source = new BufferedSource(rawSource);
                    try {
                        // The returned entry replaces the map's entry for every field read below.
                        entry = EntryReader.readLocalHeader(source, entry);
                        Objects.requireNonNull(entry);
                    } catch (Throwable readError) {
                        try {
                            source.close();
                        } catch (Throwable closeError) {
                            ExceptionUtils.addSuppressed(readError, closeError);
                        }
                        throw readError;
                    }
                    source.close();
                } catch (Throwable error) {
                    if (handle != null) {
                        try {
                            handle.close();
                        } catch (Throwable closeError) {
                            ExceptionUtils.addSuppressed(error, closeError);
                        }
                    }
                    throw error;
                }
                handle.close();
            }

            boolean isDirectory = entry.isDirectory;
            boolean isRegularFile = !isDirectory;
            // Directories report no size.
            Long size = isDirectory ? null : Long.valueOf(entry.size);

            // NTFS 时间戳（100 纳秒，自 1601 年起）转换为 Unix 毫秒
            Long ntfsCreatedAt = entry.ntfsCreatedAt;
            Long createdAt;
            if (ntfsCreatedAt != null) {
                // For example, 116444736000000000 (the Unix epoch in NTFS ticks) gives
                // 11644473600000 - 11644473600000 = 0.
                createdAt = ntfsCreatedAt / 10000L - 11644473600000L;
            } else {
                Integer extendedCreatedAt = entry.extendedCreatedAt;
                // Extended timestamps are in seconds. Multiplying by 1000L widens to long before
                // the product can overflow an int.
                createdAt = extendedCreatedAt != null ? Long.valueOf(extendedCreatedAt.intValue() * 1000L) : null;
            }

            // Last-modified has a third fallback to the DOS fields, while the created and accessed
            // times have only two sources.
            Long ntfsLastModifiedAt = entry.ntfsLastModifiedAt;
            Long lastModifiedAt;
            if (ntfsLastModifiedAt != null) {
                lastModifiedAt = ntfsLastModifiedAt / 10000L - 11644473600000L;
            } else {
                Integer extendedLastModifiedAt = entry.extendedLastModifiedAt;
                if (extendedLastModifiedAt != null) {
                    lastModifiedAt = extendedLastModifiedAt.intValue() * 1000L;
                } else {
                    int dosTime = entry.dosTime;
                    if (dosTime != -1) {
                        int dosDate = entry.dosDate;
                        if (dosTime != -1) {
                            // 由 DOS 日期和时间计算毫秒时间戳
                            Calendar calendar = new GregorianCalendar();
                            // Field 14 is Calendar.MILLISECOND. It is zeroed because the set call
                            // below leaves the current time's milliseconds untouched.
                            calendar.set(14, 0);
                            // The DOS date packs year-1980 in bits 9-15, the 1-based month in bits
                            // 5-8 and the day in bits 0-4. Time packs hours in bits 11-15, minutes
                            // in bits 5-10 and seconds/2 in bits 0-4. Date 0x5021 gives year 2020,
                            // month 1 (Calendar month 0) and day 1.
                            calendar.set((dosDate >> 9 & 0x7f) + 1980, (dosDate >> 5 & 0xf) - 1, dosDate & 0x1f,
                                    dosTime >> 11 & 0x1f, dosTime >> 5 & 0x3f, (dosTime & 0x1f) << 1);
                            lastModifiedAt = calendar.getTime().getTime();
                        } else {
                            lastModifiedAt = null;
                        }
                    } else {
                        lastModifiedAt = null;
                    }
                }
            }

            Long ntfsLastAccessedAt = entry.ntfsLastAccessedAt;
            Long lastAccessedAt;
            if (ntfsLastAccessedAt != null) {
                lastAccessedAt = ntfsLastAccessedAt / 10000L - 11644473600000L;
            } else {
                Integer extendedLastAccessedAt = entry.extendedLastAccessedAt;
                lastAccessedAt = extendedLastAccessedAt != null
                        ? Long.valueOf(extendedLastAccessedAt.intValue() * 1000L)
                        : null;
            }
            return new FileMetadata(
                    isRegularFile,
                    isDirectory,
                    null,
                    size,
                    createdAt,
                    lastModifiedAt,
                    lastAccessedAt);
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions from the delegate, is rethrown
            // unchanged, without wrapping and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RefCountedSource openReadOnly(FilePath path) {
        throw new UnsupportedOperationException("not implemented yet!");
    }

    /**
     * The unchecked cast to T lets a checked exception pass the compiler. The RuntimeException
     * return type only lets callers write throw, and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
