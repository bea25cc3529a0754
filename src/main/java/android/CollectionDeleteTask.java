package android;

import com.video.app.YcApp;
import com.video.db.VideoCollectionDB;

import java.util.ArrayList;

/** Removes the given collection items (CollectionSyncResponse.CollectionItem) from the local table; runs off the main thread. */
public final class CollectionDeleteTask implements Runnable {
    public final ArrayList items;

    public CollectionDeleteTask(ArrayList items) {
        this.items = items;
    }

    @Override
    public void run() {
        CollectionDao dao = YcApp.appDatabase.getCollectionDao();
        for (Object o : items) {
            String key = ((CollectionSyncResponse.CollectionItem) o).getCoverUrl();
            for (VideoCollectionDB row : dao.findByKey(key)) {
                dao.delete(row);
            }
        }
    }
}
