/*
 * Receives the collection-sync response and mirrors it into the local collection table. onSuccess
 * hands this callback, the body and the DAO to a TitleRunnable on AppDatabase.executor, and
 * storeCollectionsOf is the static route into the private storeCollections. storeCollections
 * parses the JSON, replaces every stored row that shares an item's cover URL with one fresh row,
 * and then posts finishNotify to the main looper. finishNotify passes completion to the listener
 * that RemoteSyncManager holds statically.
 */
package android;

import android.os.Handler;
import android.os.Looper;

import com.video.app.utils.JniBridge;
import com.video.db.AppDatabase;
import com.video.db.VideoCollectionDB;

import java.util.Iterator;
import java.util.List;

class CollectionSyncCallback implements ResultCallback4 {
    final CollectionDao collectionDao;
    final RemoteSyncManager outer;
    public CollectionSyncCallback(RemoteSyncManager outer, CollectionDao dao){
        this.collectionDao = dao;
        this.outer = outer;
    }
    /**
     * Reads the listener through getSyncListener, so the listener set at call time receives
     * onSyncComplete; nothing is called when the null test fails.
     */
    private static void notifyListener(){
        if (JniBridge.jo(RemoteSyncManager.getSyncListener(), 1769648781, 1777568841, 1476059102) != null) {
            RemoteSyncManager.getSyncListener().onSyncComplete();
        }
    }
    private void storeCollections(String body, CollectionDao dao){
                        try {
            JsonParser parser = ResponseParser.gson;
            // 解析收藏同步接口返回
            CollectionSyncResponse response = (CollectionSyncResponse) parser.parse(body, new TypeHolder<>(CollectionSyncResponse.class));
            // An empty item list ends the method here, before finishNotify is posted, so an empty
            // response sends no completion to the listener.
            if (JniBridge.ji(response.getItems().isEmpty() ? 1 : 0, -1087692678, 1377424156, -1170140548) != 0) {
                return;
            }
            List<CollectionSyncResponse.CollectionItem> items = response.getItems();
            for (int i = 0; !JniBridge.jge(i, items.size(), 1675789980, 1982778591, 1119857497); i++) {
                // 逐条替换本地收藏记录
                CollectionSyncResponse.CollectionItem it = items.get(i);
                // Rows are matched by cover URL. Every match is deleted and exactly one new row is
                // inserted per item, so duplicates collapse into one.
                List<VideoCollectionDB> existing = dao.findByKey(items.get(i).getCoverUrl());
                Iterator<VideoCollectionDB> iterator = existing.iterator();
                while(JniBridge.ji(iterator.hasNext() ? 1 : 0, -687381748, -5466595, 2144867339) != 0){
                    dao.delete(iterator.next());
                }
                VideoCollectionDB record = new VideoCollectionDB();
                record.setCoverUrl(it.getCoverUrl());
                record.setVideoUrl(it.getVideoUrl());
                record.setEpisodeCount(it.getEpisodeCount());
                // The createdAt choice keys on whether the list fetched before deletion had rows.
                // When it had, the later of the first old row's createdAt and the parsed update
                // time wins, e.g. old 5000 and parsed 3000 gives 5000.
                if(JniBridge.ji(existing.isEmpty() ? 1 : 0, -1082930624, 784672138, -960164144) == 0){
                    record.setCreatedAt(Math.max(existing.get(0).getCreatedAt(), RemoteSyncManager.parseTimestampOf(outer, it.getUpdateTime())));
                } else {
                    record.setCreatedAt(RemoteSyncManager.parseTimestampOf(outer, it.getUpdateTime()));
                }
                dao.insert(record);
            }
            new Handler(Looper.getMainLooper()).post(CollectionSyncCallback::finishNotify);
        } catch (Exception e) {
            ErrorLogger.log(new int[]{47544, 16161, 64252, 19786, 33485, 1560, 65135, 25277, 9683, 16921}, 728896964, e);
        }
                }

    public static void storeCollectionsOf(CollectionSyncCallback callback, String body, CollectionDao dao){
        callback.storeCollections(body, dao);
    }
    public static void finishNotify(){
        notifyListener();
    }

    /**
     * A failed request is ignored here: nothing is logged and no listener is called.
     */
    @Override
    public void fail(int code, String msg) {

    }

    @Override
    public void onSuccess(String data, String message) {
        AppDatabase.executor.execute(new TitleRunnable(this, data, collectionDao, 0x01));
    }
}
