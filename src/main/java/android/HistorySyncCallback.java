/*
 * Receives the cloud watch-history response, adds entries that are not yet stored to the local
 * history table, and then signals completion to RemoteSyncManager. onSuccess passes the body to a
 * TitleRunnable on AppDatabase.executor, and storeHistoryOf is the static route into the private
 * storeHistory. storeHistory parses the JSON, inserts each source whose video name has no local
 * match, and calls triggerCompletion, which posts a completion task to the main looper. fail,
 * empty responses and parse exceptions end with the same call.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;

import java.util.List;

class HistorySyncCallback implements ResultCallback4 {
    final HistoryDao historyDao;
    final RemoteSyncManager outer;
    public HistorySyncCallback(RemoteSyncManager outer, HistoryDao historyDao){
        this.historyDao = historyDao;
        this.outer = outer;
    }
    private void storeHistory(String body, HistoryDao historyDao){
                        try {
            JsonParser parser = ResponseParser.gson;
            // 解析云端返回的历史记录
            SourceListResponse response = (SourceListResponse) parser.parse(body, new TypeHolder<>(SourceListResponse.class));
            // An empty list still reports completion before returning, unlike the collection
            // callback.
            if (JniBridge.ji(response.getData().isEmpty() ? 1 : 0, 2043136650, -1236110915, -1729734099) != 0) {
                RemoteSyncManager.triggerCompletion(outer);
                return;
            }
            List<SourceListResponse.VideoSource> sources = response.getData();
            for (int i = 0; !JniBridge.jge(i, sources.size(), -630780039, -101169562, 1961666565); i++) {
                    SourceListResponse.VideoSource source = sources.get(i);
                    
                    // 检查本地是否已存在该历史记录，避免重复添加
                    List<VideoHistoryDB> existing = historyDao.findByVideoName(sources.get(i).getVideoName());
                    // Only names with no stored match are inserted. An existing entry is left
                    // unchanged, so server changes to it are not applied.
                    if (JniBridge.ji(existing.isEmpty() ? 1 : 0, -567597006, -2137748869, 164381523) != 0) {
                        // The setters do not follow the getter names. The video name goes through
                        // setCoverUrl, the picture through setSourceName, the source id through
                        // setPosition, and so on. Readers of VideoHistoryDB see the values in this
                        // pairing.
                        VideoHistoryDB record = new VideoHistoryDB();
                        record.setCoverUrl(source.getVideoName());
                        record.setVideoUrl(source.getAddress());
                        record.setCurrentEpisode(source.getEpisodes());
                        record.setSourceName(source.getPicture());
                        record.setPosition(source.getSourceId());
                        record.setRegion(source.getRealNumber());
                        record.setTotalEpisodes(source.getSourceIndex());
                        record.setFavorite(source.isApiSource());
                        record.setSubtitle(source.getPlatform());
                        record.setEpisodeUrl(source.getApiRuleId());
                        // The source's seconds feed duration, and the source's duration feeds
                        // lastPosition. A null value, or one not above its threshold, falls back
                        // to a fixed value.
                        record.setDuration(JniBridge.jo(source.getSeconds(), -1488292842, 1381887553, -1570473139) != null
                                && source.getSeconds().longValue() > ConstEncrypt.b(-5763508608594535988L, 5407367990232676566L)
                                ? source.getSeconds().longValue() : ConstEncrypt.b(9160695113627117491L, -8923776735794346327L));
                        record.setLastPosition(JniBridge.jo(source.getDuration(), -1348523731, 1173836080, -1122264825) != null
                                && source.getDuration().longValue() > ConstEncrypt.b(5427186286409830102L, -5739821433800380468L)
                                ? source.getDuration().longValue() : ConstEncrypt.b(-6072615141657504535L, 5814304687069558259L));
                        record.setWatchedAt(RemoteSyncManager.parseTimestampOf(outer, source.getUpdateTime()));     // 观看时间
                        // 本地不存在时插入历史记录
                        historyDao.insert(record);
                    }
                }
            RemoteSyncManager.triggerCompletion(outer);
        } catch (Exception e) {
            ErrorLogger.log(new int[]{1106, 33483, 29094, 9885, 16167, 48114, 17285, 57175, 38969, 65523}, -1943740104, e);
            RemoteSyncManager.triggerCompletion(outer);
        }
                }

    public static void storeHistoryOf(HistorySyncCallback callback, String body, HistoryDao historyDao){
        callback.storeHistory(body, historyDao);
    }

    @Override
    public void fail(int code, String msg) {
        // A failed request still posts completion, so the manager gets its signal either way.
        RemoteSyncManager.triggerCompletion(outer);
    }

    @Override
    public void onSuccess(String data, String message) {
        // 本地完整性校验，非 0 时交由对应处理并返回
        int state = JniBridge.x1(1084713947);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        StringEncrypt.r(new int[]{984, 47708, 43408, 10810, 46323, 58566, 6848, 21011, 38974}, -1943740104);
        AppUtils2.logIfDebug();
        // Both sync callbacks use the same TitleRunnable type: this one passes 0x00 and
        // CollectionSyncCallback passes 0x01.
        AppDatabase.executor.execute(new TitleRunnable(this, data, historyDao, 0x00));
    }
}
