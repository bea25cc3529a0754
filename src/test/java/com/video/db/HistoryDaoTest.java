package com.video.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryDaoTest {

    @Test
    public void historyWrittenThroughDaoReadsBackNewestFirst() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .build();
        List<VideoHistoryDB> rows = AppDatabase.executor.submit(() -> {
            for (int i = 1; i <= 2; i++) {
                VideoHistoryDB h = new VideoHistoryDB();
                h.videoId = i;
                h.setTitle("t" + i);
                h.setVideoUrl("http://v/" + i);
                h.setWatchedAt(100L * i);
                db.getHistoryDao().insert(h);
            }
            VideoHistoryDB first = db.getHistoryDao().findByPath("http://v/1");
            first.setWatchedAt(300L);
            db.getHistoryDao().update(first);
            return db.getHistoryDao().listHistory();
        }).get();
        assertEquals(2, rows.size());
        assertEquals("t1", rows.get(0).getTitle());
        assertEquals(200L, rows.get(1).getWatchedAt());
        db.close();
    }
}
