package android;

import com.video.db.VideoCollectionDB;

import java.util.List;

/**
 * Room DAO of the collection (favourites) table; VideoCollectionDao is its implementation.
 */
public interface CollectionDao {

    void insert(VideoCollectionDB collection);

    void update(VideoCollectionDB collection);

    List<VideoCollectionDB> getAll();

    List<VideoCollectionDB> findByKey(String key);
}
