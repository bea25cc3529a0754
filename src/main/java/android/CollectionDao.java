package android;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.video.db.VideoCollectionDB;

import java.util.List;

/**
 * Room DAO of the collection (favourites) table; VideoCollectionDao is its implementation.
 */
@Dao
public interface CollectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoCollectionDB collection);

    /** Binds the key alone, as VideoCollectionDao's adapter does: the row leaves the collection. */
    @Delete
    void delete(VideoCollectionDB collection);

    @Query("SELECT * FROM VideoCollectionDB ORDER BY createdAt DESC")
    List<VideoCollectionDB> getAll();

    @Query("SELECT * FROM VideoCollectionDB WHERE coverUrl = :key")
    List<VideoCollectionDB> findByKey(String key);
}
