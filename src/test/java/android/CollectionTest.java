package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.room.Room;

import com.video.db.AppDatabase;
import com.video.db.VideoCollectionDB;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Test
    public void syncedCollectionKeepsOneRowPerVideoAndListsNewestFirst() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        CollectionDao dao = db.getCollectionDao();
        CollectionSyncCallback sync = new CollectionSyncCallback(new RemoteSyncManager(), dao);
        String body = "{\"data\":[{\"coverUrl\":\"http://127.0.0.1/a\",\"videoUrl\":\"A\",\"updateTime\":\"2024-05-01T10:00:00\"},"
                + "{\"coverUrl\":\"http://127.0.0.1/b\",\"videoUrl\":\"B\",\"updateTime\":\"2024-05-02T10:00:00\"}]}";
        sync.onSuccess(body, "");
        // A second sync replaces each video's row (delete, then insert) instead of adding another.
        sync.onSuccess(body, "");
        List<VideoCollectionDB> rows = AppDatabase.executor.submit(dao::getAll).get();
        assertEquals(2, rows.size());
        assertEquals("B", rows.get(0).getVideoUrl());
        assertEquals(1, AppDatabase.executor.submit(() -> dao.findByKey("http://127.0.0.1/b")).get().size());
        db.close();
    }

    @Test
    public void backInSelectionModeWithNothingSelectedLeavesTheScreen() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatActivity host = controller.setup().get();
        CollectionFragment fragment = new CollectionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        fragment.adapter.selectionMode = true;
        fragment.backCallback.setEnabled(true);
        host.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(host.isFinishing());
    }
}
