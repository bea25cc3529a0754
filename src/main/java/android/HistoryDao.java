package android;

import com.video.db.VideoHistoryDB;

import java.util.List;

/**
 * Room DAO of the watch-history table; VideoHistoryDao is its implementation.
 */
public interface HistoryDao {

    VideoHistoryDB findByPath(String path);

    List<VideoHistoryDB> listAll();

    void delete(VideoHistoryDB entity);

    void insert(VideoHistoryDB entity);

    VideoHistoryDB findNewest();

    void clearAll();

    List<VideoHistoryDB> listHistory();

    VideoHistoryDB findById(int id);

    void update(VideoHistoryDB entity);

    List<VideoHistoryDB> listByKeyAndLimit(String key, int limit);
}
