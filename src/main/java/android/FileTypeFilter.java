package android;

import java.io.File;
import java.io.FileFilter;

/**
 * File filter chosen by kind: 0 sub-directories (download groups and versions), 1 and 2 plain
 * files of the media cache (removed by "clear cache", counted by its size), 3 and 4 non-empty
 * files of a segment folder (downloaded parts).
 */
public final class FileTypeFilter implements FileFilter {
    public final int kind;

    public FileTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        switch (kind) {
            case 0:
                return file.isDirectory();
            case 1:
            case 2:
                return file.isFile();
            default:
                return file.isFile() && file.length() > 0;
        }
    }
}
