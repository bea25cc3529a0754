/*
 * Stores, deletes and reads video collection rows through Room. insert() and delete() run a
 * RepositoryCallback in a blocking write transaction; the callback type 1 or 0 picks the insert or
 * delete path. getAll() and findByKey() run a blocking read with a callback object. The private
 * workers insertRow and deleteRow use the two adapters built in the constructor. queryAll and
 * queryByKey prepare a statement, map each row to a VideoCollectionDB and close the statement. The
 * static accessors let code outside the instance reach these private workers with an explicit DAO
 * or connection.
 */
package android;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoCollectionDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoCollectionDao implements CollectionDao {
    /**
     * Database handed to every DBUtil.performBlocking call; the adapters never hold it themselves.
     */
    private final RoomDatabase database;

    /**
     * Builds and binds the insert statement; only insertRow uses it, and only on its first branch.
     */
    private final EntityInsertAdapter<VideoCollectionDB> insertAdapter;
    /**
     * Delete adapter; deleteRow is its only caller.
     */
    private final EntityDeleteOrUpdateAdapter<VideoCollectionDB> deleteOrUpdateAdapter;

    /**
     * Static bridge to the private insertRow, the insert counterpart of deleteRowStatic; it
     * returns whatever insertRow returns, which is always null.
     */
    public static Object insertRowStatic(VideoCollectionDao videoCollectionDao, VideoCollectionDB videoCollectionDB, SQLiteConnection sQLiteConnection) {
        return videoCollectionDao.insertRow(videoCollectionDB, sQLiteConnection);
    }

    /**
     * Only stores the database and builds the two adapters; no SQL runs until a DAO method is
     * called.
     */
    public VideoCollectionDao(RoomDatabase __db) {
        this.database = __db;

        // The SQL comes from StringEncrypt.r, so the placeholder count and order must match the
        // positions used in bind() below.
        this.insertAdapter = new EntityInsertAdapter<VideoCollectionDB>() {
            @Override
            public String createQuery() { return StringEncrypt.r(new int[]{7054, 41593, 27114, 16051, 65372, 44906, 20749, 6564, 54216, 46186, 29276, 14417, 36483, 52261, 7695, 16661, 35640, 50169, 17674, 33149, 51252, 8168, 23753, 35498, 12375, 64358, 46277, 21996, 4219, 57179, 44887, 28000, 15070, 58125, 43521, 25625, 42638, 57384, 11976, 32222, 48423, 60387, 4884, 21838, 38195, 63195, 14445, 32463, 19563, 517, 56230, 33485, 17747, 1167, 34737, 18498, 3527, 56438, 37397, 18459, 29321, 46301, 63462, 6070, 22860, 40414, 60284, 9056, 30932, 42612, 58453, 9865, 24603, 10524, 60565, 48086, 29097, 10668, 54933, 38713, 22183, 12569, 64048, 46046, 2668, 16892, 34536, 51093, 1857, 31222, 49517, 3025, 23794, 39430, 53303, 63226, 46139, 30270, 10547, 54128, 39865, 27796, 10702, 57368, 42941, 25724, 9606, 39072, 9026, 27790, 48537, 63906, 14204, 22046, 38349, 53994, 2215, 29224, 48248, 3713, 51306, 34714, 17708, 1352, 50089, 48003, 640, 52571, 40508, 20728, 5800}, 1628824513); }

            // Binds six values in a fixed order: videoId, episodeCount, title, coverUrl, videoUrl,
            // then createdAt.
            @Override
            public void bind(SQLiteStatement statement, VideoCollectionDB entity) {
                statement.bindLong(1, entity.videoId);
                statement.bindLong(2, entity.episodeCount);
                // Each text field goes through the same null check: if the JniBridge.jo result is
                // null, the position gets SQL NULL. Otherwise the getter is called a second time
                // and its value is bound as text. For example, a null result for the title binds
                // NULL at position 3.
                if (JniBridge.jo(entity.getTitle(), 1017781972, 1823136703, 124986481) == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                if (JniBridge.jo(entity.getCoverUrl(), -2124755326, 1332845283, -1722239621) == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getCoverUrl());
                }
                if (JniBridge.jo(entity.getVideoUrl(), 120470305, 1611706544, 810379915) == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getVideoUrl());
                }
                // The bind position for createdAt is computed by ConstEncrypt.a rather than
                // written as a literal. It has to be the slot after videoUrl's position 5.
                statement.bindLong(ConstEncrypt.a(-168697170, -1568537678), entity.getCreatedAt());
            }
        };
        // Adapter used by delete(). bind() supplies only videoId at position 1, so the statement
        // matches rows by videoId alone.
        this.deleteOrUpdateAdapter = new EntityDeleteOrUpdateAdapter<VideoCollectionDB>() {
            @Override
            public String createQuery() {
                // The value from JniBridge.x picks one of five paths. Only 0 yields SQL text. 1, 2
                // and 3 call StateLogger.logStart, Dispatcher.dispatch and StateLogger.logEnd, and
                // any other value calls ErrorHandler.handle. All four of those return null as the
                // query.
                int i = JniBridge.x(1825151956);
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                ErrorHandler.handle();
                                return null;
                            } else {
                                StateLogger.logEnd();
                                return null;
                            }
                        } else {
                            Dispatcher.dispatch();
                            return null;
                        }
                    } else {
                        StateLogger.logStart();
                        return null;
                    }
                } else {
                    return StringEncrypt.r(new int[]{62474, 19963, 34428, 53562, 4307, 16626, 48772, 63012, 15425, 23436, 40394, 55229, 24890, 9110, 61870, 44731, 25745, 11327, 43669, 28377, 10118, 61506, 45836, 25894, 57291, 5362, 23361, 47727, 65523, 12525, 16541, 33489, 54643, 3245, 17855, 35766, 18771, 4008, 49479, 37469, 21166, 1130, 64648, 47751, 31468}, -1939938997);
                }
            }

            @Override
            public void bind(SQLiteStatement statement, VideoCollectionDB entity) {
                // Only the key column is bound. Every other field of the entity passed in is
                // ignored when matching the row to remove.
                statement.bindLong(1, entity.videoId);
            }
        };
    }

    @Override
    public void insert(final VideoCollectionDB collection) {
        // The arguments after the database are read-only false and in-transaction true, so the
        // insert is atomic. The trailing 1 here and the 0 in delete() are the only difference
        // between the two callbacks.
        DBUtil.performBlocking(this.database, false, true, new RepositoryCallback(this, collection, 1));
    }

    @Override
    public void delete(final VideoCollectionDB collection) {
        // Same transaction flags as insert(). The callback type 0 selects the delete path.
        DBUtil.performBlocking(this.database, false, true, new RepositoryCallback(this, collection, 0));
    }

    /**
     * Uses the same five-way JniBridge.x split as the delete adapter's createQuery. Only a result
     * of 0 writes the row through insertAdapter; the other four paths call a helper and write
     * nothing. Every path returns null, so a caller cannot tell from the return value whether a
     * row was inserted.
     */
    private Object insertRow(VideoCollectionDB collection, SQLiteConnection sqLiteConnection) {
        int i = JniBridge.x(-1571661301);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorHandler.handle();
                    } else {
                        StateLogger.logEnd();
                    }
                } else {
                    Dispatcher.dispatch();
                }
            } else {
                StateLogger.logStart();
            }
        } else {
            this.insertAdapter.insert(sqLiteConnection, collection);
        }
        // Null is the only return value, which serves as the callback result for performBlocking.
        return null;
    }

    @Override
    public List<VideoCollectionDB> getAll() {
        // Same five-way split again. Every value other than 0 makes getAll return null instead of
        // a list, so callers must handle a null result as well as an empty one.
        int i = JniBridge.x(-481037728);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ErrorHandler.handle();
                        return null;
                    }
                    StateLogger.logEnd();
                    return null;
                }
                Dispatcher.dispatch();
                return null;
            }
            StateLogger.logStart();
            return null;
        }
        // Decodes the same arrays and key that queryAll passes to StringEncrypt.r, and the result
        // is discarded. Removing the call leaves the query unchanged only if StringEncrypt.r has
        // no side effects.
        StringEncrypt.r(new int[]{23545, 57887, 10648, 32478, 48928, 61191, 4448, 23014, 37761, 62542, 12807, 30748, 52945, 35931, 24128, 340, 52092, 33752, 1355, 49469, 34937, 24483, 7403, 51913, 28716, 47948, 62636, 5517, 20509, 40713, 61305, 11555, 31372, 41772, 60009, 9342, 59123, 41036, 28390, 15869, 64842, 43992, 21304, 5415, 54610, 46781, 30783, 16109, 3081, 16999, 39880, 49833, 1329, 17651, 51158, 2100, 19885, 39956, 53816, 2121, 13038, 62651, 46983, 22427, 6436, 56741, 43788, 25344, 14518, 58971, 41991, 26363, 8315, 26997, 44221, 64405, 12793, 27008, 38645, 55122, 5829, 28980, 47697, 62374, 18955, 390, 50840, 34786, 18224, 14753, 33033, 19444, 7327, 55859, 36883, 46746, 62533, 13914, 26899, 37720, 56301, 11495, 27020, 41039, 59385, 9262, 26030, 55430, 25397, 11519, 65015, 47565, 30488, 5691, 54760, 37581, 18575, 12801, 64581, 20197, 34922, 51099, 1357, 17786, 33693, 64440, 17061, 36201, 56913, 4234, 22156, 62857, 47698, 29674, 10945, 56789, 40157, 28524, 8384, 58812, 42210, 27177, 8296, 6488, 44200, 61312, 16165, 28934, 46558, 54414, 7081, 20634, 36352, 64751, 16363, 2298, 49524, 33996, 17193, 2614, 49547, 48744, 3970, 52971, 39121, 21027, 2968, 12880, 31108, 45546, 61263, 7982, 25009, 43107, 57940, 9461, 25186, 43155, 40682, 24517, 61038, 45374, 31544, 13105, 54445, 37164, 22678, 3978, 52285, 48604, 32943, 52090, 1270, 17904, 33127, 53119, 15941, 32146, 51813, 4317, 23104, 38060, 46535, 30489, 16257, 60752, 44335, 23131, 9204, 60005, 42389, 26231, 10047, 61170, 24008, 37431, 11223, 29654, 46532, 62619, 5999, 22717, 40449, 52418, 618, 30891, 49429, 34053, 18356, 1915, 51562, 36165, 31902, 12959, 34918, 22106, 5146, 55170, 28810, 47391, 64732, 11040, 25245, 39397, 58993, 10124, 26115, 41176, 60096, 9037, 6930, 53543, 27089, 14188, 63325, 46616, 20547, 6816, 52346, 35430, 16691, 50876, 2017, 17906, 39203, 49160, 2950, 31876, 47384, 61688, 22070, 37905, 54681, 26723, 13078, 64325, 44538, 26882, 10136, 59013, 42089, 25247, 14350, 57965, 44139, 40328, 57175, 6143, 46357, 62737, 13019, 19425, 37401, 56376, 3817, 20255}, 1329411206);
        // Read-only true and in-transaction false, the reverse of insert and delete. The list
        // comes from a DispatchFunction built with 15 and is cast without a check.
        return (List) DBUtil.performBlocking(this.database, true, false, new DispatchFunction(15));
    }

    @Override
    public List<VideoCollectionDB> findByKey(String key) {
        // Decodes the same text that queryByKey prepares; the result is not used.
        StringEncrypt.r(new int[]{23545, 57887, 10648, 32478, 48928, 61191, 4448, 22956, 37847, 62561, 12849, 30774, 52979, 35876, 24149, 338, 52084, 33745, 1345, 49409, 34926, 24485, 7400, 51915, 28713, 47873, 62648, 5517, 20502, 40711, 61305, 11573, 31383, 41801, 59995, 9298, 59063, 41050, 28323, 15801, 64847, 43969, 21311, 5410, 54618, 46775, 30784, 16051, 3142, 16948, 39812, 49807, 1309, 17611, 51187, 2074, 19863, 39985, 53814, 2155, 12996, 62618, 47018, 22437, 6424}, 1329411206);
        // The key is passed into a DbCallbackFunction with 2, and the blocking read's result is
        // cast to List without a check.
        return (List) DBUtil.performBlocking(this.database, true, false, new DbCallbackFunction(key, 2));
    }

    /**
     * Static accessor so a callback class can reach the private deleteRow with an explicit DAO
     * instance.
     */
    public static Object deleteRowStatic(VideoCollectionDao videoCollectionDao, VideoCollectionDB videoCollectionDB, SQLiteConnection sQLiteConnection) {
        return videoCollectionDao.deleteRow(videoCollectionDB, sQLiteConnection);
    }

    /**
     * Runs the delete adapter on the caller's connection, so the enclosing transaction started by
     * delete() covers it. It always returns null.
     */
    private Object deleteRow(VideoCollectionDB collection, SQLiteConnection sqLiteConnection) {
        this.deleteOrUpdateAdapter.handle(sqLiteConnection, collection);
        return null;
    }

    /**
     * Static entry to queryByKey, so code with only a connection and a key can run the keyed
     * query.
     */
    public static List queryByKeyStatic(String str, SQLiteConnection sQLiteConnection) {
        return queryByKey(str, sQLiteConnection);
    }

    /**
     * Static entry to queryAll, for code that holds only a connection.
     */
    public static List queryAllStatic(SQLiteConnection sQLiteConnection) {
        return queryAll(sQLiteConnection);
    }

    /**
     * Returns an immutable empty list, so adding to it throws.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    /**
     * Prepares the keyed query, binds the key, looks up each column by name, and builds one
     * VideoCollectionDB per row. An empty match gives an empty list, never null.
     */
    private static List<VideoCollectionDB> queryByKey(String key, SQLiteConnection _connection) {
        String _sql = StringEncrypt.r(new int[]{23545, 57887, 10648, 32478, 48928, 61191, 4448, 22956, 37847, 62561, 12849, 30774, 52979, 35876, 24149, 338, 52084, 33745, 1345, 49409, 34926, 24485, 7400, 51915, 28713, 47873, 62648, 5517, 20502, 40711, 61305, 11573, 31383, 41801, 59995, 9298, 59063, 41050, 28323, 15801, 64847, 43969, 21311, 5410, 54618, 46775, 30784, 16051, 3142, 16948, 39812, 49807, 1309, 17611, 51187, 2074, 19863, 39985, 53814, 2155, 12996, 62618, 47018, 22437, 6424}, 1329411206);
        // The statement must be closed on every exit. The try/finally below does this even when a
        // column lookup or a step throws.
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // The key is handled like the text fields in the insert bind: a null JniBridge.jo
            // result binds SQL NULL at position 1, otherwise the key itself is bound as text.
            if (JniBridge.jo(key, 1233112065, 941064036, 639324799) == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, key);
            }
            // Column indexes are found by name once before the loop. getColumnIndexOrThrow throws
            // if the result set lacks a name, so a change to the SQL's column list fails here
            // rather than reading the wrong column.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, StringEncrypt.r(new int[]{23491, 57918}, 1329411206));
            int _columnIndexOfEpisodeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, StringEncrypt.r(new int[]{23497, 57909, 10680, 32503, 48902, 61232, 4404, 23023, 37784, 62537, 12860, 30736, 52954}, 1329411206));
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, StringEncrypt.r(new int[]{23519, 57907, 10672}, 1329411206));
            int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, StringEncrypt.r(new int[]{23516, 57907, 10672, 32510, 48908, 61245, 4385, 23019, 37778}, 1329411206));
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, StringEncrypt.r(new int[]{23514, 57907, 10679, 32495, 48918, 61217, 4389}, 1329411206));
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, StringEncrypt.r(new int[]{23518, 57907, 10681, 32510}, 1329411206));
            List<VideoCollectionDB> _result = new ArrayList<>();
            // Each step() result is turned into 1 or 0 and passed through JniBridge.ji. The loop
            // continues while that returns non-zero.
            while (JniBridge.ji(_stmt.step() ? 1 : 0, 344671491, 1365955486, 311588743) != 0) {
                VideoCollectionDB _item = new VideoCollectionDB();
                _item.videoId = _stmt.getLong(_columnIndexOfId);
                // The column is read as a long and narrowed to int. A stored value above
                // Integer.MAX_VALUE, such as 2147483648, comes back as -2147483648.
                _item.episodeCount = (int) _stmt.getLong(_columnIndexOfEpisodeCount);
                // Each nullable text column is set to null when the JniBridge.ji result for isNull
                // is non-zero; otherwise its text is read. createdAt and the two numeric columns
                // have no such check.
                _item.setTitle(JniBridge.ji(_stmt.isNull(_columnIndexOfTitle) ? 1 : 0, -1589296909, -69882754, 232983959) != 0 ? null : _stmt.getText(_columnIndexOfTitle));
                _item.setCoverUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfCoverUrl) ? 1 : 0, 899673588, 1010986797, 1588487107) != 0 ? null : _stmt.getText(_columnIndexOfCoverUrl));
                _item.setVideoUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfVideoUrl) ? 1 : 0, 2089564589, 1318552100, 1701337747) != 0 ? null : _stmt.getText(_columnIndexOfVideoUrl));
                _item.setCreatedAt(_stmt.getLong(_columnIndexOfCreatedAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing here also runs after the return above, once the list is fully built.
            _stmt.close();
        }
    }

    /**
     * Same row mapping as queryByKey, but columns are read by fixed position 0 to 5. This relies
     * on the query selecting videoId, episodeCount, title, coverUrl, videoUrl and createdAt in
     * exactly that order.
     */
    private static List<VideoCollectionDB> queryAll(SQLiteConnection _connection) {
        String _sql = StringEncrypt.r(new int[]{23545, 57887, 10648, 32478, 48928, 61191, 4448, 23014, 37761, 62542, 12807, 30748, 52945, 35931, 24128, 340, 52092, 33752, 1355, 49469, 34937, 24483, 7403, 51913, 28716, 47948, 62636, 5517, 20509, 40713, 61305, 11555, 31372, 41772, 60009, 9342, 59123, 41036, 28390, 15869, 64842, 43992, 21304, 5415, 54610, 46781, 30783, 16109, 3081, 16999, 39880, 49833, 1329, 17651, 51158, 2100, 19885, 39956, 53816, 2121, 13038, 62651, 46983, 22427, 6436, 56741, 43788, 25344, 14518, 58971, 41991, 26363, 8315, 26997, 44221, 64405, 12793, 27008, 38645, 55122, 5829, 28980, 47697, 62374, 18955, 390, 50840, 34786, 18224, 14753, 33033, 19444, 7327, 55859, 36883, 46746, 62533, 13914, 26899, 37720, 56301, 11495, 27020, 41039, 59385, 9262, 26030, 55430, 25397, 11519, 65015, 47565, 30488, 5691, 54760, 37581, 18575, 12801, 64581, 20197, 34922, 51099, 1357, 17786, 33693, 64440, 17061, 36201, 56913, 4234, 22156, 62857, 47698, 29674, 10945, 56789, 40157, 28524, 8384, 58812, 42210, 27177, 8296, 6488, 44200, 61312, 16165, 28934, 46558, 54414, 7081, 20634, 36352, 64751, 16363, 2298, 49524, 33996, 17193, 2614, 49547, 48744, 3970, 52971, 39121, 21027, 2968, 12880, 31108, 45546, 61263, 7982, 25009, 43107, 57940, 9461, 25186, 43155, 40682, 24517, 61038, 45374, 31544, 13105, 54445, 37164, 22678, 3978, 52285, 48604, 32943, 52090, 1270, 17904, 33127, 53119, 15941, 32146, 51813, 4317, 23104, 38060, 46535, 30489, 16257, 60752, 44335, 23131, 9204, 60005, 42389, 26231, 10047, 61170, 24008, 37431, 11223, 29654, 46532, 62619, 5999, 22717, 40449, 52418, 618, 30891, 49429, 34053, 18356, 1915, 51562, 36165, 31902, 12959, 34918, 22106, 5146, 55170, 28810, 47391, 64732, 11040, 25245, 39397, 58993, 10124, 26115, 41176, 60096, 9037, 6930, 53543, 27089, 14188, 63325, 46616, 20547, 6816, 52346, 35430, 16691, 50876, 2017, 17906, 39203, 49160, 2950, 31876, 47384, 61688, 22070, 37905, 54681, 26723, 13078, 64325, 44538, 26882, 10136, 59013, 42089, 25247, 14350, 57965, 44139, 40328, 57175, 6143, 46357, 62737, 13019, 19425, 37401, 56376, 3817, 20255}, 1329411206);
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            List<VideoCollectionDB> _result = new ArrayList<>();
            // Same loop condition as in queryByKey, with its own constants for JniBridge.ji. A
            // result set with no rows returns an empty list.
            while (JniBridge.ji(_stmt.step() ? 1 : 0, 1794062556, 6531786, 1040151308) != 0) {
                VideoCollectionDB _item = new VideoCollectionDB();
                _item.videoId = _stmt.getLong(0);
                // Narrowed to int the same way as in queryByKey, with the same wrap-around for
                // values beyond the int range.
                _item.episodeCount = (int) _stmt.getLong(1);
                _item.setTitle(JniBridge.ji(_stmt.isNull(2) ? 1 : 0, 1354755461, -130240798, -1006979) != 0 ? null : _stmt.getText(2));
                _item.setCoverUrl(JniBridge.ji(_stmt.isNull(3) ? 1 : 0, 1819202878, -279525278, -733217722) != 0 ? null : _stmt.getText(3));
                _item.setVideoUrl(JniBridge.ji(_stmt.isNull(4) ? 1 : 0, -1354220830, -345043648, 324327096) != 0 ? null : _stmt.getText(4));
                // createdAt at position 5 is read with getLong without a null check.
                _item.setCreatedAt(_stmt.getLong(5));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is closed after the loop ends or if a read throws, so the connection
            // is not left holding an open statement.
            _stmt.close();
        }
    }
}
