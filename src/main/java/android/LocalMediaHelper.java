package android;

import java.io.File;

/**
 * Finds the extra file that goes with a downloaded video when it is played: a subtitle file
 * lying next to it.
 */
public final class LocalMediaHelper {
    private static final String[] SUBTITLE_EXTENSIONS = {".srt", ".ass", ".ssa", ".vtt"};

    private LocalMediaHelper() {
    }

    /**
     * The first subtitle file in the video's folder, or null. baseDir, title and url name the
     * download but are not needed once the video's own path is known.
     */
    public static String resolveExtraPath(String baseDir, String title, String url, String filePath) {
        if (filePath == null) {
            return null;
        }
        File folder = new File(filePath).getParentFile();
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(java.util.Locale.ROOT);
            for (String extension : SUBTITLE_EXTENSIONS) {
                if (file.isFile() && name.endsWith(extension)) {
                    return file.getAbsolutePath();
                }
            }
        }
        return null;
    }
}
