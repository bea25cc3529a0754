package android;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.video.activity.Activity_LocalVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reads the device's videos from MediaStore on a worker thread and hands them to the screen grouped by folder. */
public final class LocalVideoLoader implements Runnable {
    public final Activity_LocalVideo activity;

    public LocalVideoLoader(Activity_LocalVideo activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArrayList<LocalVideoItem> found;
        try {
            found = query(activity.getContentResolver());
        } catch (RuntimeException e) {
            activity.runOnUiThread(() -> activity.showMessage(String.valueOf(e.getMessage())));
            return;
        }
        activity.runOnUiThread(() -> {
            activity.allVideos.clear();
            activity.allVideos.addAll(found);
            activity.videosByFolder.clear();
            for (LocalVideoItem item : found) {
                ((List) activity.videosByFolder.computeIfAbsent(item.folder, k -> new ArrayList<>())).add(item);
            }
            activity.tagContainer.removeAllViews();
            activity.tagViews.clear();
            for (Object entry : activity.videosByFolder.entrySet()) {
                Map.Entry folder = (Map.Entry) entry;
                activity.addTagView(((List) folder.getValue()).size(), (String) folder.getKey());
            }
            activity.updateTagStyles();
            activity.showLoading(false);
            activity.stopRefresh();
            activity.applyFilter();
        });
    }

    /** The device's videos as MediaStore lists them (id, name, path, folder, size, length, date). */
    public static ArrayList<LocalVideoItem> query(ContentResolver resolver) {
        ArrayList<LocalVideoItem> found = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_MODIFIED};
        try (Cursor c = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null,
                null, null)) {
            while (c != null && c.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                found.add(new LocalVideoItem(c.getString(1), c.getString(2), uri, c.getString(3), c.getInt(4),
                        c.getInt(5), c.getLong(6), c.getLong(7), c.getLong(8) * 1000L));
            }
        }
        return found;
    }
}
