package android;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.video.activity.Activity_Historys;
import com.video.db.AppDatabase;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void syncedHistoryIsStoredOnceAndShownUnderOneDateHeader() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        HistoryDao dao = db.getHistoryDao();
        HistorySyncCallback sync = new HistorySyncCallback(new RemoteSyncManager(), dao);
        String body = "{\"data\":[{\"videoname\":\"Film A\",\"address\":\"http://127.0.0.1/a\",\"updatetime\":\"2024-05-01T10:00:00\"},"
                + "{\"videoname\":\"Film B\",\"address\":\"http://127.0.0.1/b\",\"updatetime\":\"2024-05-02T10:00:00\"}]}";
        sync.onSuccess(body, "");
        sync.onSuccess(body, "");
        // What the history screen's loader (BackgroundTask) builds from the table.
        ArrayList rows = AppDatabase.executor.submit(
                () -> Activity_Historys.groupByDate(Activity_Historys.toHistoryItems(dao.listHistory()))).get();
        assertEquals(3, rows.size());
        assertEquals(HistoryRow.TYPE_HEADER, ((HistoryRow) rows.get(0)).type);
        assertEquals("http://127.0.0.1/b", ((HistoryRow) rows.get(1)).source.getAddress());
        assertEquals("Film A", ((HistoryRow) rows.get(2)).source.getVideoName());
        db.close();
    }
}
