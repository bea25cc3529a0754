package android;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.video.db.VideoHistoryDB;

import java.util.List;

/**
 * Room DAO of the watch-history table; VideoHistoryDao is its implementation.
 */
@Dao
public interface HistoryDao {

    @Query("SELECT * FROM VideoHistoryDB WHERE videoUrl = :path LIMIT 1")
    VideoHistoryDB findByPath(String path);

    @Query("SELECT * FROM VideoHistoryDB")
    List<VideoHistoryDB> listAll();

    /** Synced rows keep the video name in coverUrl (see HistorySyncCallback). */
    @Query("SELECT * FROM VideoHistoryDB WHERE coverUrl = :name")
    List<VideoHistoryDB> findByVideoName(String name);

    @Delete
    void delete(VideoHistoryDB entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoHistoryDB entity);

    @Query("SELECT * FROM VideoHistoryDB ORDER BY watchedAt DESC LIMIT 1")
    VideoHistoryDB findNewest();

    @Query("DELETE FROM VideoHistoryDB")
    void clearAll();

    @Query("SELECT * FROM VideoHistoryDB ORDER BY watchedAt DESC")
    List<VideoHistoryDB> listHistory();

    @Query("SELECT * FROM VideoHistoryDB WHERE videoId = :id")
    VideoHistoryDB findById(int id);

    @Update
    void update(VideoHistoryDB entity);

    @Query("SELECT * FROM VideoHistoryDB WHERE title LIKE '%' || :key || '%' ORDER BY watchedAt DESC LIMIT :limit")
    List<VideoHistoryDB> listByKeyAndLimit(String key, int limit);
}
