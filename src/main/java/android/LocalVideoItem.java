package android;

import android.net.Uri;

/**
 * A video file found on the device for the local-video screen: display name, file path, content
 * uri (used to delete it), the folder it is grouped under, frame size, byte size, duration and
 * modification time (ms).
 */
public final class LocalVideoItem {
    public final String name;
    public final String path;
    public final Uri uri;
    public final String folder;
    public final int width;
    public final int height;
    public final long size;
    public final long duration;
    public final long dateModified;

    public LocalVideoItem(String name, String path, Uri uri, String folder, int width, int height, long size,
            long duration, long dateModified) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.folder = folder;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.dateModified = dateModified;
    }
}
