package com.video.activity;

import static org.junit.Assert.assertEquals;

import android.LocalVideoItem;
import android.LocalVideoLoader;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore.Video.Media;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    /** The device's media store: one table of video rows. */
    public static class MediaProvider extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, bucket_display_name TEXT,"
                    + " width INTEGER, height INTEGER, _size INTEGER, duration INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            return db.query("video", cols, sel, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("video", null, values)));
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String sel, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String sel, String[] args) { return 0; }
    }

    @Test
    public void deviceVideosAreReadFromTheMediaStore() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(Media.DISPLAY_NAME, "trip.mp4");
        v.put(Media.DATA, "/sdcard/DCIM/trip.mp4");
        v.put(Media.BUCKET_DISPLAY_NAME, "DCIM");
        v.put(Media.WIDTH, 1280);
        v.put(Media.HEIGHT, 720);
        v.put(Media.SIZE, 2048L);
        v.put(Media.DURATION, 61000L);
        v.put(Media.DATE_MODIFIED, 1700000000L);
        resolver.insert(Media.EXTERNAL_CONTENT_URI, v);

        ArrayList<LocalVideoItem> found = LocalVideoLoader.query(resolver);
        assertEquals(1, found.size());
        LocalVideoItem item = found.get(0);
        assertEquals("DCIM", item.folder);
        assertEquals(1700000000000L, item.dateModified);
        assertEquals(Media.EXTERNAL_CONTENT_URI + "/1", item.uri.toString());
    }
}
