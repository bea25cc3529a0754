/*
 * Reads and writes watch-history rows of VideoHistoryDB through Room's connection-based API. The
 * interface methods wrap each operation in DBUtil.performBlocking: reads run read-only outside a
 * transaction, writes run inside a write transaction, and both hand the connection to a callback
 * object or lambda. Static helpers do the row mapping. Each prepares a statement, binds its
 * parameters, steps it, copies every column into a new VideoHistoryDB and closes the statement in
 * a finally block. Inserts, updates and deletes go through three adapters built once in the
 * constructor. Several paths first switch on a value from JniBridge and do their work only on 0,
 * sending 1, 2, 3 and any other value to IntegrityHandler, IntegrityResponder or IntegrityFallback
 * instead.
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
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the watch history. Several entry points first ask the native guard for a state
 * and only do their work when it reports 0; any other state is handed to the integrity handlers.
 */
public final class VideoHistoryDao implements HistoryDao {
    /**
     * Room database that the interface methods pass to DBUtil.performBlocking. It supplies the
     * connection that the adapters and static query helpers run on, so none of those helpers opens
     * or owns a connection of its own.
     */
    private final RoomDatabase database;
    /**
     * Insert adapter for history rows. Room's EntityInsertAdapter prepares the text from
     * createQuery, calls bind with the entity, steps and closes the statement. insertEntity
     * reaches it only when JniBridge.x returns 0.
     */
    private final EntityInsertAdapter<VideoHistoryDB> insertAdapter;
    /**
     * Delete adapter. Both its query text and its binding are gated on separate JniBridge calls,
     * and videoId is the only value it binds. deleteEntity calls it without a check of its own.
     */
    private final EntityDeleteOrUpdateAdapter<VideoHistoryDB> deleteAdapter;
    /**
     * Update adapter. It binds every entity field and then videoId a second time. updateEntity
     * calls it directly, and no JniBridge switch sits in front of it.
     */
    private final EntityDeleteOrUpdateAdapter<VideoHistoryDB> updateAdapter;

    /**
     * Stores the database and creates the three adapters. No SQL runs and no statement is prepared
     * here, because each adapter builds its text through createQuery only when insert or handle is
     * later called on a live connection.
     */
    public VideoHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<VideoHistoryDB>() {
            @Override
            public String createQuery() {
                // The insert SQL is produced by StringEncrypt.r each time Room asks for it, so the
                // text is rebuilt on every insert. Its parameter list must stay in step with the
                // positions used in bind below: videoId at 1, position at 2, three text fields at
                // 3 to 5, and the rest at positions returned by ConstEncrypt.a.
                return StringEncrypt.r(new int[]{55712, 24663, 43972, 64669, 15730, 27972, 37667, 56202, 4582, 30276,
                        45170, 64127, 19629, 3595, 56353, 33595, 18710, 471, 34596, 17235, 2586, 56774, 40679, 18564,
                        62073, 14664, 30443, 38850, 53845, 7541, 28018, 44872, 63727, 8507, 26661, 42534, 25773, 8719,
                        60585, 49078, 32521, 10628, 53622, 38752, 22360, 13553, 64075, 48292, 36438, 49212, 6536, 16637,
                        34664, 50843, 17813, 35452, 53216, 7707, 20533, 35359, 45223, 30451, 13768, 54680, 39778, 24563,
                        10578, 57678, 47871, 25625, 9845, 58544, 41521, 60211, 11966, 31163, 45961, 60290, 5298, 21782,
                        38043, 62334, 14349, 29171, 51275, 33693, 17618, 1470, 50548, 48094, 855, 51622, 40654, 22585,
                        4624, 13461, 30224, 46086, 60248, 4379, 22959, 44700, 60376, 8715, 26038, 42541, 59368, 23248,
                        57713, 44730, 32686, 15250, 62808, 37939, 22443, 4311, 51909, 45136, 32270, 52468, 2573, 17901,
                        34638, 51061, 459, 31204, 49398, 3887, 23622, 37533, 54479, 30608, 14360, 61887, 43138, 24472,
                        7853, 60706, 41625, 26622, 9903, 59498, 41530, 39695, 11950, 28108, 48507, 62282, 14278, 22239,
                        39423, 53973, 3150, 32423, 48547, 35506, 17198, 1666, 49443, 34933, 17293, 15386, 36347, 19707,
                        6813, 53362, 35287, 45060, 64450, 13290, 27906, 40303, 58349, 10784, 24598, 42734, 57444, 10980,
                        7350, 56706, 27692, 13176, 63800, 45389, 22244, 4979, 56038, 36292, 20075, 16277, 711, 18723,
                        34485, 51112, 822, 19825, 48131, 65473, 18531, 37533, 55303, 5878, 14231, 62795, 48580, 28508,
                        12127, 55334, 41463, 26730, 10182, 58428, 42351, 27820, 57249, 4212, 43396, 61849, 14286, 30375,
                        38181, 56044, 7243, 20169, 32812, 64244, 17260, 1862, 50679, 34106, 19233, 3856, 65246, 45188,
                        2604, 54290, 38466, 21971, 62086, 15176, 32386, 43365, 57565, 7075, 25726, 42383, 58481, 8868,
                        26818, 41239, 39239, 21356, 60316, 46369, 29985, 13322, 53811, 39120, 19994, 2049, 49956, 17648,
                        34196, 51105, 7020, 16961, 35304, 65220, 15128, 29367, 54377, 5723, 22488, 59949, 45406, 30984,
                        12212, 60170, 42443, 25845, 9755, 57597, 47734, 24673, 11829, 8190, 23893, 38314, 14170, 30547,
                        45213, 51630, 4222, 24142, 35989, 52606, 1259, 1872, 51003, 33075, 22952, 4038, 52985, 48343,
                        29207, 13461, 38495, 22608, 4589, 11030, 32578, 48526, 60728, 8762, 26528, 42741, 59524, 8713,
                        31712, 44625, 60843, 23129, 4901, 43263, 29049, 14485, 62347, 36007, 24165, 7339, 51776, 32951,
                        31224, 49507, 2874, 17335, 40287, 52546, 3072, 31325, 45300, 5666, 20629, 39746, 44277, 27937,
                        16052, 58255, 43562, 24963, 9953, 57538, 43527, 32007, 16122, 61404, 21391, 39180, 53586, 30615,
                        45913, 64164, 3087, 20065, 39148, 49753, 2447, 18020, 50975, 34248, 19867, 7334, 57154, 35051,
                        29127, 14552, 63484, 21535, 5574, 56517, 28661, 44819}, 94838106);
            }

            // Copies the entity into the insert statement field by field. Long values are bound
            // directly. Each text field binds SQL NULL when JniBridge.jo returns null for it;
            // otherwise it binds the getter's own value. Adding or reordering a column means
            // changing this method, the update adapter's bind and the query text together.
            @Override
            public void bind(SQLiteStatement statement, VideoHistoryDB entity) {
                // videoId comes from a public field, while every other value is read through a
                // getter. Both longs are bound at fixed positions 1 and 2.
                statement.bindLong(1, entity.videoId);
                statement.bindLong(2, entity.getPosition());
                // Only a null result from jo sends the title to bindNull. The other branch binds
                // entity.getTitle() again rather than anything jo returned, so the stored text is
                // always the getter's value.
                if (JniBridge.jo(entity.getTitle(), -1960782755, -1458707315, 1969148362) == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                // The cover URL uses the same null test as the title, with its own jo arguments,
                // and lands at position 4.
                if (JniBridge.jo(entity.getCoverUrl(), -831158024, 573337542, -1154873820) == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getCoverUrl());
                }
                // The video URL is the last field bound at a literal position, 5. Every later
                // position is computed by ConstEncrypt.a.
                if (JniBridge.jo(entity.getVideoUrl(), -1531901761, -1519428354, 1454224731) == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getVideoUrl());
                }
                if (JniBridge.jo(entity.getSourceName(), -748317059, -1932990906, 148803873) == null) {
                    // From here the parameter index comes from ConstEncrypt.a. The null branch and
                    // the text branch call it with different arguments, so both calls must yield
                    // the same index, or a null source name and a present one would be stored in
                    // different places.
                    statement.bindNull(ConstEncrypt.a(2131037465, 678882309));
                } else {
                    statement.bindText(ConstEncrypt.a(-1600303304, -135352796), entity.getSourceName());
                }
                // Quality follows the same two-branch pattern: one ConstEncrypt.a call for the
                // NULL position and another for the text position.
                if (JniBridge.jo(entity.getQuality(), 555133196, -311271878, -1692985812) == null) {
                    statement.bindNull(ConstEncrypt.a(2142693354, 684001015));
                } else {
                    statement.bindText(ConstEncrypt.a(383355787, 1101687446), entity.getQuality());
                }
                // Category is bound only as text or NULL. No trimming or other normalisation
                // happens before it is stored.
                if (JniBridge.jo(entity.getCategory(), 1759370788, -1495895021, -1720169683) == null) {
                    statement.bindNull(ConstEncrypt.a(-865827764, -1692965538));
                } else {
                    statement.bindText(ConstEncrypt.a(-1678805395, -862152833), entity.getCategory());
                }
                // Director uses its own jo arguments and its own pair of ConstEncrypt.a calls for
                // the two branches.
                if (JniBridge.jo(entity.getDirector(), -1918407941, 1603467907, -2058981022) == null) {
                    statement.bindNull(ConstEncrypt.a(-1054647734, -1773094055));
                } else {
                    statement.bindText(ConstEncrypt.a(-1595488887, -141220710), entity.getDirector());
                }
                // Actors is bound as a single text value. Any list structure inside it is whatever
                // the getter already returns.
                if (JniBridge.jo(entity.getActors(), 1355238935, 169011757, 229000480) == null) {
                    statement.bindNull(ConstEncrypt.a(-1849437999, -961531455));
                } else {
                    statement.bindText(ConstEncrypt.a(-65437370, -1419091882), entity.getActors());
                }
                // Region is the last text field before the block of long values.
                if (JniBridge.jo(entity.getRegion(), 361667209, 293942562, 1400393393) == null) {
                    statement.bindNull(ConstEncrypt.a(-1593119054, -159838301));
                } else {
                    statement.bindText(ConstEncrypt.a(49689770, 1434834363), entity.getRegion());
                }
                // Total episodes, current episode and watched-at time are bound as longs with no
                // null branch, so these three columns always receive a number from the getters.
                statement.bindLong(ConstEncrypt.a(1205808032, 279759542), entity.getTotalEpisodes());
                statement.bindLong(ConstEncrypt.a(-664643485, -1894663820), entity.getCurrentEpisode());
                statement.bindLong(ConstEncrypt.a(811294674, 1730723526), entity.getWatchedAt());
                // favorite is stored as exactly 0 or 1. The boolean becomes 1 or 0 and is passed
                // through ji, and the result is collapsed again: a ji result of 0 binds 0, and any
                // other result, for example 7 or -1, binds 1.
                statement.bindLong(ConstEncrypt.a(-1710482305, -847250070), JniBridge.ji(entity.favorite ? 1 : 0, 2075012912, 1065080608, 329652490) == 0 ? 0 : 1);
                // Subtitle resumes the text pattern: NULL when jo returns null, otherwise the
                // getter's string.
                if (JniBridge.jo(entity.getSubtitle(), 2095007757, 512574214, 891415057) == null) {
                    statement.bindNull(ConstEncrypt.a(1099216012, 385308038));
                } else {
                    statement.bindText(ConstEncrypt.a(-1107851550, -360421400), entity.getSubtitle());
                }
                // The episode URL is bound separately from the video URL at position 5, so both
                // can be present in one row.
                if (JniBridge.jo(entity.getEpisodeUrl(), 1787773614, 416223491, 624145079) == null) {
                    statement.bindNull(ConstEncrypt.a(-1971398053, -586335408));
                } else {
                    statement.bindText(ConstEncrypt.a(-749884535, -2076292478), entity.getEpisodeUrl());
                }
                // Duration and last position are bound as longs without a null test, right after
                // the episode URL.
                statement.bindLong(ConstEncrypt.a(1109999186, 358276954), entity.getDuration());
                statement.bindLong(ConstEncrypt.a(-1351514702, -134060869), entity.getLastPosition());
                // Language uses the same jo test and paired ConstEncrypt.a positions as the other
                // text fields.
                if (JniBridge.jo(entity.getLanguage(), -153873023, 1502760584, -130696685) == null) {
                    statement.bindNull(ConstEncrypt.a(-645798681, -1896741399));
                } else {
                    statement.bindText(ConstEncrypt.a(204380598, 1532852408), entity.getLanguage());
                }
                // Note is bound as text or NULL, independent of remark below.
                if (JniBridge.jo(entity.getNote(), -496508781, -872810769, 2129524582) == null) {
                    statement.bindNull(ConstEncrypt.a(2138309126, 671605513));
                } else {
                    statement.bindText(ConstEncrypt.a(873309229, 1669219618), entity.getNote());
                }
                // Remark is the last value this adapter binds. A new column bound after it must
                // also appear at the matching place in the insert text.
                if (JniBridge.jo(entity.getRemark(), -444585612, 835446856, -2093473754) == null) {
                    statement.bindNull(ConstEncrypt.a(-873337726, -1669198450));
                } else {
                    statement.bindText(ConstEncrypt.a(639016059, 1902476663), entity.getRemark());
                }
            }
        };
        // Delete adapter whose query text and binding each ask JniBridge for a state on every
        // call, rather than once when the adapter is built.
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<VideoHistoryDB>() {
            @Override
            public String createQuery() {
                // The delete SQL is returned only when x1 yields 0. States 1 and 3 go to
                // IntegrityHandler, state 2 to IntegrityResponder and any other value to
                // IntegrityFallback, and each of these paths returns null instead of text.
                switch (JniBridge.x1(-1751465064)) {
                    case 0:
                        // The delete statement text comes from StringEncrypt.r with its own array
                        // and key. Position 1 is the only parameter bind below fills.
                        return StringEncrypt.r(new int[]{32846, 14783, 62008, 42366, 25751, 13494, 51904, 33376, 18437, 12232,
                                59790, 41977, 5502, 22482, 34282, 56063, 4309, 22651, 57041, 6806, 21444, 33817, 51024, 4456,
                                43934, 24763, 12044, 52836, 35726, 17537, 13500, 63120, 41274, 30860, 12745, 65502, 15699,
                                31724, 46410, 58944, 9898, 28721}, -2043239973);
                    case 1:
                        IntegrityHandler.onStateOne();
                        return null;
                    case 2:
                        IntegrityResponder.onStateTwo();
                        return null;
                    case 3:
                        IntegrityHandler.onStateThree();
                        return null;
                    default:
                        IntegrityFallback.onOtherState();
                        return null;
                }
            }

            // Runs a second, separate check through x rather than x1. The entity's id is bound
            // only when this check also returns 0. Otherwise a handler is called and the statement
            // is left without a bound value.
            @Override
            public void bind(SQLiteStatement statement, VideoHistoryDB entity) {
                switch (JniBridge.x(1257216448)) {
                    case 0:
                        // Only videoId is bound for a delete. Every other field of the entity
                        // plays no part in which rows the statement touches.
                        statement.bindLong(1, entity.videoId);
                        return;
                    case 1:
                        IntegrityHandler.onStateOne();
                        return;
                    case 2:
                        IntegrityResponder.onStateTwo();
                        return;
                    case 3:
                        IntegrityHandler.onStateThree();
                        return;
                    default:
                        IntegrityFallback.onOtherState();
                        return;
                }
            }
        };
        // Update adapter. Its text and binding run without any JniBridge state check, unlike the
        // delete adapter.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<VideoHistoryDB>() {
            @Override
            public String createQuery() {
                // The update SQL is rebuilt by StringEncrypt.r on each call. Its parameter
                // positions must match bind below, including the final videoId.
                return StringEncrypt.r(new int[]{45137, 2468, 49726, 38260, 21657, 1208, 64206, 45671, 30731, 8105,
                        55692, 37781, 9567, 26616, 46553, 60085, 8414, 26732, 61161, 10900, 25542, 46091, 63349, 8545,
                        39819, 20671, 7958, 65061, 48037, 29886, 1175, 50924, 37154, 18663, 499, 53145, 3417, 19435,
                        34048, 54803, 5796, 16445, 47327, 65234, 16053, 23836, 37798, 54601, 59323, 43473, 28773, 10512,
                        61061, 44918, 11384, 58257, 42509, 30714, 14725, 58279, 55580, 8022, 23589, 48172, 62086, 13836,
                        16566, 35047, 54090, 3515, 20425, 36112, 52177, 33485, 18266, 4126, 55905, 33377, 32085, 15614,
                        64873, 39571, 20979, 6221, 41467, 60028, 11616, 27663, 44176, 53809, 27306, 41050, 63267, 12756,
                        31726, 23847, 8189, 56765, 33508, 30899, 12307, 51002, 33313, 19454, 3154, 53135, 36369, 13118,
                        34973, 51037, 5718, 21037, 40171, 64923, 15897, 31034, 41768, 55741, 6119, 42254, 25579, 11265,
                        61111, 44764, 26662, 4191, 43346, 26247, 13804, 64296, 48418, 7719, 20966, 38991, 49535, 13926,
                        30543, 33988, 52065, 3678, 20253, 33218, 52122, 62126, 18191, 1079, 54413, 39610, 24123, 16166,
                        61457, 47997, 26103, 5892, 54293, 58134, 10971, 28537, 43158, 57757, 10877, 22003, 58399, 9541,
                        29474, 47579, 57440, 55734, 37423, 23129, 1258, 62592, 35358, 17350, 2543, 53018, 35214, 17208,
                        30016, 46178, 1412, 23240, 37081, 55551, 16204, 31373, 45863, 58407, 10115, 22115, 27414, 8408,
                        61278, 44638, 27341, 9370, 54771, 38444, 8578, 64301, 45498, 32584, 24119, 40114, 54314, 1710,
                        18089, 45525, 51221, 463, 20014, 36291, 52370, 1288, 46638, 31179, 49187, 38964, 24102, 8054,
                        64723, 45824, 30119, 10108, 59844, 37694, 10893, 28325, 44048, 60633, 8840, 26291, 38771, 55674,
                        25485, 48635, 65459, 15423, 39765, 21168, 6006, 49294, 35073, 29277, 3536, 52343, 36254, 19270,
                        299, 51427, 61672, 15069, 33330, 56472, 7359, 24054, 48091, 61744, 10234, 25073, 43739, 11531,
                        60500, 44629, 29320, 11241, 57418, 38761, 21222, 6934, 48532, 32699, 15908, 33744, 55438, 4342,
                        17999, 33504, 52252, 3366, 20458, 35088, 54162, 2499, 18362, 30303, 13542, 64521, 24242, 7841,
                        55669, 40972, 31132, 14269, 58736, 42113, 27935, 28415, 44682, 59549, 12305, 26200, 42759,
                        54571, 7149, 23934, 65466, 12733, 30725, 17137, 5790, 54383, 33940, 19336, 3592, 53067, 33061,
                        19373, 4701, 51078, 33894, 13185, 31487, 49462, 6308, 20787, 39441, 58709, 14216, 30027, 41901,
                        59738, 4103, 43231, 25271, 10754, 62715, 42234, 26038, 5116, 55558, 32734, 14695, 62140, 50443,
                        1152, 22294, 35362, 50073, 2107, 20305, 35170, 50102, 5293, 22391, 34428, 14888, 61609, 47337,
                        7737, 56020, 37641, 26044, 10178, 61787, 44020, 24637, 12165, 44784, 60457, 9334, 30027, 46832,
                        57690, 6265, 20856, 40535, 15804, 31861, 46439, 1612, 50824, 37076, 19403, 3585, 53048, 36250,
                        17341, 1287, 55258, 39204, 16428, 31412, 48724, 64714, 23665, 37865, 54834, 10177, 26835, 45831,
                        60113, 12075, 27704, 27723, 8867, 59748, 45189, 31036, 8996, 56814, 40882, 23916, 64104, 45745,
                        30806}, -1099362507);
            }

            // Binds the same fields in the same order as the insert adapter, with different jo and
            // ConstEncrypt.a arguments at each step. It then binds videoId once more as the final
            // parameter, so the id appears twice in each update.
            @Override
            public void bind(SQLiteStatement statement, VideoHistoryDB entity) {
                // The leading videoId and position use literal positions 1 and 2, exactly as in
                // the insert binding.
                statement.bindLong(1, entity.videoId);
                statement.bindLong(2, entity.getPosition());
                // A null result from jo binds NULL at 3. Otherwise the title getter's value is
                // bound.
                if (JniBridge.jo(entity.getTitle(), 1508206776, -933866751, -960439645) == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                if (JniBridge.jo(entity.getCoverUrl(), 414899019, 1908475308, 1040728061) == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getCoverUrl());
                }
                if (JniBridge.jo(entity.getVideoUrl(), 102793252, 886450300, 1703233858) == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getVideoUrl());
                }
                // From the source name on, indices come from ConstEncrypt.a, and the two branches
                // must again resolve to one shared index.
                if (JniBridge.jo(entity.getSourceName(), -164797047, 1329411609, -295456118) == null) {
                    statement.bindNull(ConstEncrypt.a(767566714, 2058601062));
                } else {
                    statement.bindText(ConstEncrypt.a(1563472478, 172184386), entity.getSourceName());
                }
                if (JniBridge.jo(entity.getQuality(), 1796005327, -1800730463, -1462487948) == null) {
                    statement.bindNull(ConstEncrypt.a(1311867430, 423781179));
                } else {
                    statement.bindText(ConstEncrypt.a(122936324, 1344290073), entity.getQuality());
                }
                if (JniBridge.jo(entity.getCategory(), -1302020975, -286464768, 201046155) == null) {
                    statement.bindNull(ConstEncrypt.a(410019691, 1325631097));
                } else {
                    statement.bindText(ConstEncrypt.a(1804560226, 1023182448), entity.getCategory());
                }
                if (JniBridge.jo(entity.getDirector(), 1579352772, 866179486, 988822080) == null) {
                    statement.bindNull(ConstEncrypt.a(1165564312, 302708875));
                } else {
                    statement.bindText(ConstEncrypt.a(1669546154, 888185273), entity.getDirector());
                }
                if (JniBridge.jo(entity.getActors(), -35687453, 1746283750, -1027949025) == null) {
                    statement.bindNull(ConstEncrypt.a(-1142320115, -325421795));
                } else {
                    statement.bindText(ConstEncrypt.a(-227603029, -1524831045), entity.getActors());
                }
                if (JniBridge.jo(entity.getRegion(), 338085876, 1976361745, 916047359) == null) {
                    statement.bindNull(ConstEncrypt.a(-647970238, -1911348397));
                } else {
                    statement.bindText(ConstEncrypt.a(409073817, 1326586248), entity.getRegion());
                }
                // The three episode and time values are bound as longs with no null check,
                // matching the insert adapter.
                statement.bindLong(ConstEncrypt.a(-1018570495, -1808123881), entity.getTotalEpisodes());
                statement.bindLong(ConstEncrypt.a(-848926080, -1709864041), entity.getCurrentEpisode());
                statement.bindLong(ConstEncrypt.a(-565714696, -1993080340), entity.getWatchedAt());
                // favorite is written as 0 or 1 after passing through ji: only a zero result stays
                // 0, and any other result, such as 3, becomes 1.
                statement.bindLong(ConstEncrypt.a(-1016062642, -1811678117), JniBridge.ji(entity.favorite ? 1 : 0, 1405907322, 802965937, 727964113) == 0 ? 0 : 1);
                if (JniBridge.jo(entity.getSubtitle(), -1022383168, 2094914267, -392065023) == null) {
                    statement.bindNull(ConstEncrypt.a(1399927078, 67293228));
                } else {
                    statement.bindText(ConstEncrypt.a(-1994098211, -564684585), entity.getSubtitle());
                }
                if (JniBridge.jo(entity.getEpisodeUrl(), -452257725, -912425701, 2078639170) == null) {
                    statement.bindNull(ConstEncrypt.a(1461031108, 6713807));
                } else {
                    statement.bindText(ConstEncrypt.a(1897219027, 644260568), entity.getEpisodeUrl());
                }
                // Duration and last position keep their long form here as well, bound after the
                // episode URL.
                statement.bindLong(ConstEncrypt.a(-943231364, -1867214988), entity.getDuration());
                statement.bindLong(ConstEncrypt.a(-263635115, -1489314212), entity.getLastPosition());
                if (JniBridge.jo(entity.getLanguage(), -2013158823, 1348380117, -1892882794) == null) {
                    statement.bindNull(ConstEncrypt.a(-635367025, -1923944319));
                } else {
                    statement.bindText(ConstEncrypt.a(1188862451, 296712445), entity.getLanguage());
                }
                if (JniBridge.jo(entity.getNote(), -798798906, -1557339880, 607931332) == null) {
                    statement.bindNull(ConstEncrypt.a(239596554, 1496585477));
                } else {
                    statement.bindText(ConstEncrypt.a(-127583911, -1357457322), entity.getNote());
                }
                // Remark is the last entity column bound before the id is repeated.
                if (JniBridge.jo(entity.getRemark(), -912111249, 1445349123, -923275402) == null) {
                    statement.bindNull(ConstEncrypt.a(539371749, 2002110953));
                } else {
                    statement.bindText(ConstEncrypt.a(125059798, 1342677978), entity.getRemark());
                }
                // videoId is bound a second time after all column values, at an index from
                // ConstEncrypt.a. The update is not complete until this final parameter is set.
                statement.bindLong(ConstEncrypt.a(216386619, 1536568630), entity.videoId);
            }
        };
    }

    /**
     * Runs the update adapter on the given connection and drops the affected-row count that handle
     * returns. It returns null so it can serve as the body of an Object-returning callback.
     */
    private Object updateEntity(VideoHistoryDB entity, SQLiteConnection _connection) {
        updateAdapter.handle(_connection, entity);
        return null;
    }

    /**
     * Public static entry into queryByKeyAndLimit. listByKeyAndLimit calls it from its lambda,
     * passing the connection Room hands out.
     */
    public static List runQueryByKeyAndLimit(String key, int limit, SQLiteConnection _connection) {
        return queryByKeyAndLimit(key, limit, _connection);
    }

    /**
     * Returns the first row for the given path, or null. Nothing is read unless x1 reports 0. In
     * states 1 to 3 and any other value it calls the matching handler and returns null without
     * preparing a statement, so a null result does not by itself mean no row matched.
     */
    private static VideoHistoryDB queryByPath(String path, SQLiteConnection _connection) {
        switch (JniBridge.x1(874526649)) {
            case 0:
                break;
            case 1:
                IntegrityHandler.onStateOne();
                return null;
            case 2:
                IntegrityResponder.onStateTwo();
                return null;
            case 3:
                IntegrityHandler.onStateThree();
                return null;
            default:
                IntegrityFallback.onOtherState();
                return null;
        }
        // The statement is prepared only after the gate passes, and the try that closes it begins
        // immediately afterwards. A failure in any later step still releases the statement.
        SQLiteStatement _stmt = _connection.prepare(StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295,
                10776, 54399, 40115, 22216, 12670, 63278, 48425, 3052, 18747, 39754, 50253, 3691, 18126, 49246, 1054,
                19834, 39612, 55784, 4044, 46396, 32271, 12714, 53467, 38193, 23102, 10755, 59439, 49029, 26163, 12128,
                57697, 9196, 25942, 43962, 63660, 14420, 28380, 38443, 53372, 4117, 29677, 48448, 64433, 51514, 34651,
                24311, 1951, 49164, 33228, 741, 52580, 34974, 22818, 5959, 52599, 63424, 12690, 29396, 37540, 56343,
                6292, 28206, 42530, 64998, 8987}, 1152804958));
        try {
            // A null from jo for the path binds NULL at position 1. Otherwise the caller's path
            // string itself is bound.
            if (JniBridge.jo(path, -1881656398, 161601743, -787871129) == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, path);
            }
            // Column indices are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if a named column is missing from the result, which
            // ends the method before a partial object is built, and finally still closes the
            // statement.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40668, 10017}, 1152804958));
            int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40669, 10028, 60600, 48112, 31251, 10814, 54310, 40134, 22145, 12636},
                    1152804958));
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40640, 10028, 60591}, 1152804958));
            int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10028, 60591, 48097, 31251, 10786, 54334, 40180, 22157},
                    1152804958));
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40660, 10017, 60591, 48118, 31257, 10815, 54316}, 1152804958));
            int _columnIndexOfSourceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10028, 60584, 48112, 31241, 10814, 54330}, 1152804958));
            int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10025, 60590, 48106, 31259, 10808, 54327}, 1152804958));
            int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10038, 60580, 48113, 31246, 10799, 54330}, 1152804958));
            int _columnIndexOfDirector = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10029, 60601, 48097, 31258}, 1152804958));
            int _columnIndexOfActors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10033, 60590, 48124, 31240}, 1152804958));
            int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40647, 10016, 60586, 48104, 31250, 10809, 54322, 40187, 22157, 12618},
                    1152804958));
            int _columnIndexOfTotalEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40646, 10026, 60606, 48118, 31263, 10793, 54326, 40183, 22156, 12637,
                    63236}, 1152804958));
            int _columnIndexOfCurrentEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40656, 10037, 60578, 48119, 31251, 10792, 54330, 40170}, 1152804958));
            int _columnIndexOfWatchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40662, 10039, 60590, 48101, 31240, 10793, 54283, 40176, 22149, 12637},
                    1152804958));
            int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40668, 10038, 60564, 48101, 31244, 10789, 54272, 40170, 22151, 12621,
                    63246, 48389, 3012}, 1152804958));
            int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48112, 31258, 10787, 54317, 40180}, 1152804958));
            int _columnIndexOfEpisodeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40660, 10037, 60578, 48091, 31246, 10809, 54323, 40188, 22199, 12625,
                    63256}, 1152804958));
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40646, 10016, 60584, 48107, 31250, 10792, 54316}, 1152804958));
            int _columnIndexOfLastPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40657, 10032, 60601, 48101, 31240, 10789, 54320, 40183}, 1152804958));
            int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12617,
                    63241, 48391, 3021, 18802, 39752, 50269, 3664, 18143, 49240, 1060, 19808}, 1152804958));
            int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12633,
                    63241, 48386, 3016, 18804, 39779, 50248, 3694, 18121, 49236, 1069}, 1152804958));
            int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12619,
                    63241, 48388, 3029, 18802, 39752, 50248, 3690, 18164, 49245, 1056, 19824, 39600, 55799}, 1152804958));
            // The statement is stepped once, and the step result goes through ji. A nonzero result
            // means a row is present and gets mapped. Further rows, if any, are ignored.
            if (JniBridge.ji(_stmt.step() ? 1 : 0, 1764356182, -609336193, -436972237) != 0) {
                VideoHistoryDB _item = new VideoHistoryDB();
                _item.videoId = _stmt.getLong(_columnIndexOfId);
                // The stored value is read as a long and narrowed with an int cast. For example,
                // 4294967297 becomes 1, and 2147483648 becomes -2147483648.
                _item.setPosition((int) _stmt.getLong(_columnIndexOfPosition));
                // Each text column turns isNull into 1 or 0 and passes it through ji. A nonzero
                // result stores null, and only a zero result reads the text, so getText is never
                // called for a column treated as NULL.
                _item.setTitle(JniBridge.ji(_stmt.isNull(_columnIndexOfTitle) ? 1 : 0, 282444310, -474681537, -1542271949)
                        != 0 ? null : _stmt.getText(_columnIndexOfTitle));
                _item.setCoverUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfCoverUrl) ? 1 : 0, -1388480782, -1227802862, 1285529850)
                        != 0 ? null : _stmt.getText(_columnIndexOfCoverUrl));
                _item.setVideoUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfVideoUrl) ? 1 : 0, -830973839, -844958894, 1420380729)
                        != 0 ? null : _stmt.getText(_columnIndexOfVideoUrl));
                _item.setSourceName(JniBridge.ji(_stmt.isNull(_columnIndexOfSourceName) ? 1 : 0, 2043412134, -230077367, -588164107)
                        != 0 ? null : _stmt.getText(_columnIndexOfSourceName));
                _item.setQuality(JniBridge.ji(_stmt.isNull(_columnIndexOfQuality) ? 1 : 0, 1958307828, 1692426633, 1193994087)
                        != 0 ? null : _stmt.getText(_columnIndexOfQuality));
                _item.setCategory(JniBridge.ji(_stmt.isNull(_columnIndexOfCategory) ? 1 : 0, -515518252, 1858637060, -654394166)
                        != 0 ? null : _stmt.getText(_columnIndexOfCategory));
                _item.setDirector(JniBridge.ji(_stmt.isNull(_columnIndexOfDirector) ? 1 : 0, -779698639, -583523998, 1540193865)
                        != 0 ? null : _stmt.getText(_columnIndexOfDirector));
                _item.setActors(JniBridge.ji(_stmt.isNull(_columnIndexOfActors) ? 1 : 0, 1738810009, -884243243, -73644202)
                        != 0 ? null : _stmt.getText(_columnIndexOfActors));
                _item.setRegion(JniBridge.ji(_stmt.isNull(_columnIndexOfRegion) ? 1 : 0, -999610000, 889587231, -1507930507)
                        != 0 ? null : _stmt.getText(_columnIndexOfRegion));
                // Total and current episode are narrowed from long to int like position, while
                // watched-at keeps its full long value.
                _item.setTotalEpisodes((int) _stmt.getLong(_columnIndexOfTotalEpisodes));
                _item.setCurrentEpisode((int) _stmt.getLong(_columnIndexOfCurrentEpisode));
                _item.setWatchedAt(_stmt.getLong(_columnIndexOfWatchedAt));
                // favorite is rebuilt from the stored integer. The column is cast to int, passed
                // through ji, and any nonzero result sets true.
                _item.favorite = JniBridge.ji((int) _stmt.getLong(_columnIndexOfFavorite), -792903490, 465447028, -1670346288)
                        != 0;
                _item.setSubtitle(JniBridge.ji(_stmt.isNull(_columnIndexOfSubtitle) ? 1 : 0, -1762544975, -1763528791, 1465973762)
                        != 0 ? null : _stmt.getText(_columnIndexOfSubtitle));
                _item.setEpisodeUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfEpisodeUrl) ? 1 : 0, -1459573270, 1641160325, -1616817547)
                        != 0 ? null : _stmt.getText(_columnIndexOfEpisodeUrl));
                // Duration and last position are read back as full longs, with no narrowing,
                // unlike the episode counts.
                _item.setDuration(_stmt.getLong(_columnIndexOfDuration));
                _item.setLastPosition(_stmt.getLong(_columnIndexOfLastPosition));
                _item.setLanguage(JniBridge.ji(_stmt.isNull(_columnIndexOfLanguage) ? 1 : 0, -925917696, 503113300, -2109695666)
                        != 0 ? null : _stmt.getText(_columnIndexOfLanguage));
                _item.setNote(JniBridge.ji(_stmt.isNull(_columnIndexOfNote) ? 1 : 0, 657169390, 38612220, 1914000904) != 0
                        ? null : _stmt.getText(_columnIndexOfNote));
                _item.setRemark(JniBridge.ji(_stmt.isNull(_columnIndexOfRemark) ? 1 : 0, 1895746140, 973949366, 494953200)
                        != 0 ? null : _stmt.getText(_columnIndexOfRemark));
                // A fully populated object is returned while the finally block still closes the
                // statement.
                return _item;
            }
            // No row leaves the method with null. Callers cannot tell this case apart from the
            // gated null returned above.
            return null;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Static bridge that takes the DAO instance explicitly so callers outside the instance can
     * reach the private updateEntity.
     */
    public static Object runUpdate(VideoHistoryDao dao, VideoHistoryDB entity, SQLiteConnection _connection) {
        return dao.updateEntity(entity, _connection);
    }

    /**
     * Static entry into queryAll, for use as the body of a connection callback.
     */
    public static List runQueryAll(SQLiteConnection _connection) {
        return queryAll(_connection);
    }

    /**
     * Static entry into deleteAllRows. It returns whatever that method returns, which is always
     * null.
     */
    public static Object runDeleteAll(SQLiteConnection _connection) {
        return deleteAllRows(_connection);
    }

    /**
     * Returns every row of its query as a list. The key is bound at 1 and limit at 2, and the
     * method runs without a JniBridge gate. No rows yields an empty list rather than null.
     */
    private static List<VideoHistoryDB> queryByKeyAndLimit(String key, int limit, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295,
                10776, 54399, 40115, 22216, 12670, 63278, 48425, 3052, 18747, 39754, 50253, 3691, 18126, 49246, 1054,
                19834, 39612, 55784, 4044, 46396, 32271, 12714, 53467, 38193, 23102, 10755, 59439, 49029, 26163, 12128,
                57697, 9196, 25942, 43962, 63660, 14420, 28380, 38443, 53372, 4117, 29677, 48448, 64433, 51514, 34651,
                24311, 1951, 49164, 33228, 741, 52580, 34974, 22818, 5959, 52599, 63424, 12690, 29396, 37540, 56343,
                6292, 28206, 42530, 64998, 8981}, 1152804958));
        try {
            // When jo returns null for the key, position 1 is bound as NULL. Otherwise the key
            // string is bound unchanged.
            if (JniBridge.jo(key, -1992995374, -2714080, 563100392) == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, key);
            }
            // limit is widened from int to long and bound at position 2, after the key. No range
            // check is applied here, so zero or negative values go to SQLite as given.
            _stmt.bindLong(2, limit);
            // All indices are resolved by name before the loop, so each row reuses them instead of
            // looking them up again.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40668, 10017}, 1152804958));
            int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40669, 10028, 60600, 48112, 31251, 10814, 54310, 40134, 22145, 12636},
                    1152804958));
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40640, 10028, 60591}, 1152804958));
            int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10028, 60591, 48097, 31251, 10786, 54334, 40180, 22157},
                    1152804958));
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40660, 10017, 60591, 48118, 31257, 10815, 54316}, 1152804958));
            int _columnIndexOfSourceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10028, 60584, 48112, 31241, 10814, 54330}, 1152804958));
            int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10025, 60590, 48106, 31259, 10808, 54327}, 1152804958));
            int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10038, 60580, 48113, 31246, 10799, 54330}, 1152804958));
            int _columnIndexOfDirector = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10029, 60601, 48097, 31258}, 1152804958));
            int _columnIndexOfActors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10033, 60590, 48124, 31240}, 1152804958));
            int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40647, 10016, 60586, 48104, 31250, 10809, 54322, 40187, 22157, 12618},
                    1152804958));
            int _columnIndexOfTotalEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40646, 10026, 60606, 48118, 31263, 10793, 54326, 40183, 22156, 12637,
                    63236}, 1152804958));
            int _columnIndexOfCurrentEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40656, 10037, 60578, 48119, 31251, 10792, 54330, 40170}, 1152804958));
            int _columnIndexOfWatchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40662, 10039, 60590, 48101, 31240, 10793, 54283, 40176, 22149, 12637},
                    1152804958));
            int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40668, 10038, 60564, 48101, 31244, 10789, 54272, 40170, 22151, 12621,
                    63246, 48389, 3012}, 1152804958));
            int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48112, 31258, 10787, 54317, 40180}, 1152804958));
            int _columnIndexOfEpisodeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40660, 10037, 60578, 48091, 31246, 10809, 54323, 40188, 22199, 12625,
                    63256}, 1152804958));
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40646, 10016, 60584, 48107, 31250, 10792, 54316}, 1152804958));
            int _columnIndexOfLastPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40657, 10032, 60601, 48101, 31240, 10789, 54320, 40183}, 1152804958));
            int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12617,
                    63241, 48391, 3021, 18802, 39752, 50269, 3664, 18143, 49240, 1060, 19808}, 1152804958));
            int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12633,
                    63241, 48386, 3016, 18804, 39779, 50248, 3694, 18121, 49236, 1069}, 1152804958));
            int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12619,
                    63241, 48388, 3029, 18802, 39752, 50248, 3690, 18164, 49245, 1056, 19824, 39600, 55799}, 1152804958));
            // The list is created only after all column lookups succeed, and it keeps rows in the
            // order the statement returns them.
            List<VideoHistoryDB> _result = new ArrayList<>();
            // Each step that ji reports as nonzero maps one row. The loop ends at the first zero,
            // so the list holds every row stepped before that point.
            while (JniBridge.ji(_stmt.step() ? 1 : 0, 1887336407, -2039606843, -1587312888) != 0) {
                VideoHistoryDB _item = new VideoHistoryDB();
                _item.videoId = _stmt.getLong(_columnIndexOfId);
                _item.setPosition((int) _stmt.getLong(_columnIndexOfPosition));
                // Title and the text fields after it use the same null rule as in queryByPath,
                // with their own ji arguments per field.
                _item.setTitle(JniBridge.ji(_stmt.isNull(_columnIndexOfTitle) ? 1 : 0, 62576945, -898668721, -1633263772)
                        != 0 ? null : _stmt.getText(_columnIndexOfTitle));
                _item.setCoverUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfCoverUrl) ? 1 : 0, 771149028, 1820460590, 369568720) != 0
                        ? null : _stmt.getText(_columnIndexOfCoverUrl));
                _item.setVideoUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfVideoUrl) ? 1 : 0, 1969452629, 869720272, 298219423) != 0
                        ? null : _stmt.getText(_columnIndexOfVideoUrl));
                _item.setSourceName(JniBridge.ji(_stmt.isNull(_columnIndexOfSourceName) ? 1 : 0, -1546140887, 1771786465, -1656786222)
                        != 0 ? null : _stmt.getText(_columnIndexOfSourceName));
                _item.setQuality(JniBridge.ji(_stmt.isNull(_columnIndexOfQuality) ? 1 : 0, -364185863, -1208716475, 181232806)
                        != 0 ? null : _stmt.getText(_columnIndexOfQuality));
                _item.setCategory(JniBridge.ji(_stmt.isNull(_columnIndexOfCategory) ? 1 : 0, -415741821, 1498588830, -384233721)
                        != 0 ? null : _stmt.getText(_columnIndexOfCategory));
                _item.setDirector(JniBridge.ji(_stmt.isNull(_columnIndexOfDirector) ? 1 : 0, -1805550620, -1463141271, 1809360535)
                        != 0 ? null : _stmt.getText(_columnIndexOfDirector));
                _item.setActors(JniBridge.ji(_stmt.isNull(_columnIndexOfActors) ? 1 : 0, 774051233, 2004537698, 237643225) != 0
                        ? null : _stmt.getText(_columnIndexOfActors));
                _item.setRegion(JniBridge.ji(_stmt.isNull(_columnIndexOfRegion) ? 1 : 0, -1278075243, 2107724832, -1728009297)
                        != 0 ? null : _stmt.getText(_columnIndexOfRegion));
                _item.setTotalEpisodes((int) _stmt.getLong(_columnIndexOfTotalEpisodes));
                _item.setCurrentEpisode((int) _stmt.getLong(_columnIndexOfCurrentEpisode));
                _item.setWatchedAt(_stmt.getLong(_columnIndexOfWatchedAt));
                // A nonzero ji result for the stored flag makes favorite true. A zero result
                // leaves it false.
                _item.favorite = JniBridge.ji((int) _stmt.getLong(_columnIndexOfFavorite), 714412774, -1107921029, -1072659321)
                        != 0;
                _item.setSubtitle(JniBridge.ji(_stmt.isNull(_columnIndexOfSubtitle) ? 1 : 0, -146530292, -392740327, 1218478863)
                        != 0 ? null : _stmt.getText(_columnIndexOfSubtitle));
                _item.setEpisodeUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfEpisodeUrl) ? 1 : 0, 83292778, -1155494657, -391798897)
                        != 0 ? null : _stmt.getText(_columnIndexOfEpisodeUrl));
                _item.setDuration(_stmt.getLong(_columnIndexOfDuration));
                _item.setLastPosition(_stmt.getLong(_columnIndexOfLastPosition));
                _item.setLanguage(JniBridge.ji(_stmt.isNull(_columnIndexOfLanguage) ? 1 : 0, 1761157876, 892104825, 178697111)
                        != 0 ? null : _stmt.getText(_columnIndexOfLanguage));
                _item.setNote(JniBridge.ji(_stmt.isNull(_columnIndexOfNote) ? 1 : 0, 1096082776, 1760378726, 2127182628)
                        != 0 ? null : _stmt.getText(_columnIndexOfNote));
                _item.setRemark(JniBridge.ji(_stmt.isNull(_columnIndexOfRemark) ? 1 : 0, -714235217, -1653416837, 527212494)
                        != 0 ? null : _stmt.getText(_columnIndexOfRemark));
                // Each mapped row is a fresh VideoHistoryDB. No object is reused between
                // iterations, so callers may keep or change entries independently.
                _result.add(_item);
            }
            // The list is returned after the loop has consumed all rows, and the statement is
            // closed afterwards in finally.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reports the type converters this DAO needs. When x2 yields 0 it returns
     * Collections.EMPTY_LIST, a shared immutable raw list. Every other state runs a handler and
     * falls through to the null return at the end.
     */
    public static List<Class<?>> getRequiredConverters() {
        switch (JniBridge.x2(1460377596)) {
            case 0:
                return Collections.EMPTY_LIST;
            case 1:
                IntegrityHandler.onStateOne();
                break;
            case 2:
                IntegrityResponder.onStateTwo();
                break;
            case 3:
                IntegrityHandler.onStateThree();
                break;
            default:
                IntegrityFallback.onOtherState();
                break;
        }
        // Reached only after a nonzero state has been handled. A caller expecting a list gets null
        // here.
        return null;
    }

    /**
     * Static bridge to the private insertEntity. It returns that method's null result.
     */
    public static Object runInsert(VideoHistoryDao dao, VideoHistoryDB entity, SQLiteConnection _connection) {
        return dao.insertEntity(entity, _connection);
    }

    /**
     * Static entry into queryByPath, so the gated path lookup can run inside a connection
     * callback.
     */
    public static VideoHistoryDB runQueryByPath(String path, SQLiteConnection _connection) {
        return queryByPath(path, _connection);
    }

    /**
     * Static bridge to the private deleteEntity, with the DAO instance passed explicitly.
     */
    public static Object runDelete(VideoHistoryDao dao, VideoHistoryDB entity, SQLiteConnection _connection) {
        return dao.deleteEntity(entity, _connection);
    }

    /**
     * Maps all rows of its query without a gate and without name lookups. Columns are read by
     * fixed position: 0 to 5 literally and the rest through ConstEncrypt.a. The select list order
     * is therefore part of this method's contract.
     */
    private static List<VideoHistoryDB> queryHistory(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295,
                10776, 54399, 40185, 22174, 12625, 63256, 48387, 3022, 18756, 39764, 50253, 3708, 18143, 49246, 1075,
                19819, 39605, 55733, 4056, 46394, 32281, 12723, 53467, 38183, 23077, 10854, 59421, 49065, 26231, 12150,
                57636, 9128, 25939, 43939, 63659, 14417, 28372, 38433, 53251, 4160, 29604, 48396, 64485, 51478, 34662,
                24258, 1971, 49251, 33272, 712, 52525, 34991, 22815, 5990, 52548, 63467, 12692, 29341, 37516, 56382,
                6393, 28198, 42533, 64998, 9034, 24879, 41956, 58739, 44158, 27117, 16057, 62668, 44256, 21475, 4682,
                54229, 46187, 32514, 14012, 36609, 50308, 906, 17143, 33326, 64702, 17431, 36582, 55699, 8052, 21827,
                29591, 12629, 62284, 44102, 22082, 7912, 59854, 44180, 25951, 8874, 57628, 41095, 7642, 42558, 59900,
                14574, 31960, 45575, 54054, 4279, 22471, 36239, 63251, 14686, 35775, 19803, 648, 49178, 32876, 18052,
                16058, 34737, 18532, 6939, 54741, 37853, 12416, 32594, 46840, 61407, 6336, 23026, 43646, 58833, 8354,
                25076, 44851, 58676, 56434, 27021, 10960, 64052, 46095, 28806, 4501, 56997, 38275, 19221, 14836, 64246,
                52718, 1130, 16786, 34419, 53033, 1218, 31583, 51882, 2993, 24001, 38677, 52870, 63298, 48269, 29934,
                10833, 55842, 42170, 28025, 9989, 57766, 42812, 28040, 23527, 39617, 11120, 29751, 48699, 62993, 4593,
                21533, 40374, 51929, 2343, 30913, 17824, 3688, 49652, 32996, 17515, 2621, 64346, 47313, 3891, 54721,
                40797, 20911, 28878, 45574, 64145, 10288, 26649, 40830, 59064, 12142, 24725, 41843, 57914, 11257, 39052,
                22330, 61149, 46784, 28820, 12752, 53861, 40358, 23314, 2521, 50992, 48538, 1030, 16473, 33444, 49784,
                3184, 18524, 47510, 63361, 19810, 37711, 53515, 4817, 46491, 31744, 14785, 60991, 42891, 23802, 9057,
                58092, 41781, 26109, 12172, 58950, 56854, 5155, 44250, 62070, 12812, 29511, 38252, 57217, 2383, 20314,
                33899, 929, 49919, 33001, 23673, 1337, 52885, 47576, 31752, 13821, 37673, 20750, 4235, 44399, 62996,
                15965, 26859, 44049, 58088, 9128, 24900, 42924, 64807, 10039, 26969, 22673, 6656, 54013, 28688, 12311,
                63438, 36524, 22331, 6402, 52107, 35363, 17336, 16413, 32873, 50809, 7917, 18598, 35251, 64414, 13577,
                29692, 53561, 8024, 22205, 27737, 14386, 64209, 43632, 25974, 8442, 57760, 45016, 25936, 15548, 59707,
                43712, 7456, 21576, 61315, 13849, 32694, 46231, 52220, 6463, 23535, 36127, 51184, 16059, 34423, 19575,
                1191, 55893, 35398, 19207, 15688, 63473, 20786, 6102, 56435, 60357, 10865, 31159, 42121, 60705, 9857,
                25063, 42964, 60676, 14939, 31161, 43212, 5274, 56853, 38485, 12418, 62549, 48523, 19204, 2424, 57340,
                34141, 20099, 358, 32773, 49880, 2774, 23478, 38999, 53231, 14017, 32720, 45291, 4879, 21125, 39924,
                10437, 59462, 48758, 25977, 8358, 57752, 41786, 27916, 11194, 63778, 47082, 28305, 21522, 37102, 53882,
                29385, 48471, 63740, 2341, 17963, 40442, 50228, 418, 17075, 17094, 3104, 51134, 40564, 22431, 3481,
                62298, 45327, 29587, 54417, 40013, 22202, 28205, 42141, 64533, 9126, 25183, 41737, 58741, 12059, 26341,
                48991, 62647, 54165, 37429, 20959, 3286, 46427, 32481, 2532, 53106, 34159, 16933, 415, 49256, 64687,
                1621, 20118, 38946, 56126, 5528, 29465, 45326, 61543, 11665, 38499, 55694, 59519, 43886, 25332, 9175,
                57390, 42989, 24029, 10135, 59599, 47940, 31417, 12821, 37065, 53347, 5818, 19849, 63288, 14744, 19277,
                34147, 50043, 168, 20099, 34413, 15444, 51212, 35219, 23200, 5390, 53461, 45363, 32397, 13756, 60436,
                22983, 6687, 43774, 58473, 16217, 26348, 44803, 58828, 7021, 26964, 43605, 64590, 13458, 28253, 22095,
                7991, 54403, 35729, 14860, 64318, 35856, 18342, 7838, 51007, 36093, 17440, 31312, 35242, 54358, 7611,
                22339, 45531, 63310, 15703, 27318, 43623, 6318, 42027, 28211, 9809, 57831, 41789, 28154, 6939, 55569,
                43221, 30081, 15880, 61898, 53455, 4919, 23218, 35608, 51356, 32633, 34284, 53168, 246, 16541, 33399,
                51905, 63541, 47135, 20318, 5462, 57193, 37337, 29547, 12916, 64511, 43246, 26319, 56866, 58815, 8229,
                25048, 41472, 60847, 11122, 22809, 38546, 60838, 13567, 28689, 45818, 4633, 56505, 38895, 18805, 1872,
                48547, 17277, 332, 49896, 33815, 19648, 1585, 48792, 63321, 3323, 21270, 37209, 54170, 13435, 32655,
                46816, 61187, 9245, 40165, 8940, 57819, 41912, 25906, 12064, 55697, 40797, 21665, 12810, 61967, 45202,
                3171, 21921, 40497, 51692, 3062, 17737, 49795, 350, 16630, 40399, 50688, 4057, 47106, 31695, 13018,
                54271, 37180, 22291, 11729, 63477, 47288, 26686, 10862, 58045, 8297, 24755, 42919, 64776, 10193, 26991,
                39893, 55880, 5067, 28865, 48836, 63132, 52525, 39075, 22958, 3027, 50434, 31997, 382, 52878, 34451,
                23638, 2111, 51872, 64065, 13573, 20355, 37174, 57278, 5399, 27900, 47469, 64062, 11297, 25827, 57333,
                58905, 45035, 25755, 15322, 60133, 44004, 23628, 6135, 61131, 46709, 31832, 13683, 35468, 55651, 7097,
                19783, 34729, 366, 18422, 35987, 55861, 6658, 18615, 29825, 15723, 63119, 37246, 20506, 7631, 60109,
                43311, 30883, 9443, 61009, 42985, 24699, 41891, 60698, 15307, 31049, 44947, 55002, 7696, 20669, 45107,
                62054, 14997, 35753, 18472, 7997, 50528, 36618, 16553, 50085, 33282, 19397, 6163, 55680, 36491, 13632,
                28881, 45339, 54250, 7542, 21625, 43417, 58919, 16053, 25711, 41029, 58035, 41801, 28047, 10050, 63817,
                46650, 28063, 5289, 53599, 37426, 29478, 15543, 63391, 52792, 2019, 23867, 33537, 49793, 796, 33983,
                52288, 1750, 24154, 37977, 52550, 62290, 45455, 29505, 5412, 57152, 38528, 26751, 9442, 57859, 41501,
                24981, 23802, 58634, 12028, 31189, 47117, 62928, 4674, 20886, 36984, 52458, 14074, 32684, 18520, 2871,
                50630, 33578, 16640, 1957, 65132, 18042, 2271, 55310, 39787, 21187, 29599, 45477, 63239, 12028, 22319,
                39081, 60202, 10926, 25170, 40984, 57773, 9895, 40295, 9985, 59890, 47901, 30206, 11281, 53313, 40535,
                22192, 3173, 63578, 47578, 2859, 17918, 40756, 49614, 3657, 17822, 48135, 2625, 19084, 39723, 54419,
                4065, 46606, 32551, 13820, 60396, 39648, 23328, 11387, 58377, 48858, 26188, 12223, 58685, 56069, 27085,
                43861, 64664, 14204, 28314, 37059, 56389, 5548, 18982, 47613, 1229, 52520, 34527, 16687, 196, 52678,
                47628, 31265, 51228, 38092, 24311, 6071, 45339, 62228, 15786, 27467, 43454, 55464, 9842, 28371, 41065,
                57540, 9036, 27332, 23547, 6601, 44946, 30254, 16342, 61624, 37648, 20994, 5623, 51307, 35218, 32659,
                17754, 36728, 49553, 876, 16961, 33920, 63613, 14025, 36354, 54729, 4192, 20784, 29448, 15776, 62673,
                43380, 26348, 7582, 58406, 41967, 25324, 9034, 60557, 42979, 6525, 22346, 60508, 13191, 29302, 45733,
                54306, 7329, 22037, 36583, 51100, 15653, 33587, 16882, 904, 50199, 36821, 18040, 14542, 62657, 19905,
                4670, 53737, 37879, 13655, 32430, 43371, 59560, 9328, 25291, 41513, 57492, 16258, 25858, 44965, 6403,
                56152, 38285, 12961, 61810, 45170, 20074, 5853, 57281, 34991, 19234, 715, 33575, 49315, 1923, 24148,
                34797, 51226, 14540, 31258, 52598, 4294, 20792, 38892, 11566, 63346, 47599, 27557, 10884, 56405, 41077,
                28309, 9919, 64910, 43018, 26930, 23543, 38303, 11394, 28979, 48860, 63013, 3264, 23536, 39518, 52190,
                1374, 32707, 16676, 3948, 50251, 40003, 19181, 2661, 64568, 46265, 4011, 54999, 40955, 21785, 27622,
                47843, 64503, 11302, 26603, 40651, 57633, 11473, 25928, 47755, 59732, 11199, 40210, 22205, 61762, 45132,
                31991, 2667, 51713, 39045, 18216, 3443, 51143, 49417, 922, 19948, 39619, 55606, 2066, 30696, 48669,
                63470, 20488, 37767, 56645}, 1152804958));
        try {
            // Results unused; the column positions below are fixed by the query.
            ConstEncrypt.a(-1811853842, -1015894798);
            ConstEncrypt.a(1050741158, 1775429819);
            ConstEncrypt.a(2131421752, 679021354);
            ConstEncrypt.a(-1350546602, -118248891);
            ConstEncrypt.a(-989667477, -1838072197);
            ConstEncrypt.a(773949480, 2035444025);
            ConstEncrypt.a(1204618646, 280945792);
            ConstEncrypt.a(1911828297, 646434398);
            ConstEncrypt.a(-657501026, -1883458166);
            ConstEncrypt.a(1043325090, 1767637431);
            ConstEncrypt.a(-1534631692, -202079746);
            ConstEncrypt.a(215757577, 1538249218);
            ConstEncrypt.a(-1677831411, -863129083);
            ConstEncrypt.a(40106475, 1427118306);
            ConstEncrypt.a(1032298826, 1794392132);
            ConstEncrypt.a(1994429659, 563312084);
            List<VideoHistoryDB> _result = new ArrayList<>();
            // Rows are mapped until ji reports a zero for the step result. An empty result leaves
            // the list empty but not null.
            while (JniBridge.ji(_stmt.step() ? 1 : 0, -2129087800, 1601574244, -1994570058) != 0) {
                VideoHistoryDB _item = new VideoHistoryDB();
                // videoId is read from column 0 and position from column 1. If the query's column
                // order ever changes, these fixed positions read the wrong values without failing,
                // unlike the name lookups in queryByPath.
                _item.videoId = _stmt.getLong(0);
                _item.setPosition((int) _stmt.getLong(1));
                _item.setTitle(JniBridge.ji(_stmt.isNull(2) ? 1 : 0, 776485540, 1119990272, 1006266814) != 0 ? null
                        : _stmt.getText(2));
                _item.setCoverUrl(JniBridge.ji(_stmt.isNull(3) ? 1 : 0, -1262448405, 1012488537, -538302296) != 0 ? null
                        : _stmt.getText(3));
                _item.setVideoUrl(JniBridge.ji(_stmt.isNull(4) ? 1 : 0, 77160888, 1355618609, 52926867) != 0 ? null
                        : _stmt.getText(4));
                _item.setSourceName(JniBridge.ji(_stmt.isNull(5) ? 1 : 0, 1084214026, -1352958206, -1195944686) != 0 ? null
                        : _stmt.getText(5));
                // Quality's isNull test and its getText call use separate ConstEncrypt.a calls.
                // Both must name the same column, or a null check on one column could guard a read
                // from another.
                _item.setQuality(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(997894068, 1812547240)) ? 1 : 0, 1042003953,
                        -1834256214, -71094719) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1529729771, -207500279)));
                _item.setCategory(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1009171121, -1800756142)) ? 1 : 0, 807368225,
                        592018775, 1143335532) != 0 ? null : _stmt.getText(ConstEncrypt.a(1799395519, 1010006434)));
                _item.setDirector(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1262698872, -472948838)) ? 1 : 0, -1205647421,
                        -2093657285, 1818621410) != 0 ? null : _stmt.getText(ConstEncrypt.a(130016114, 1355547232)));
                _item.setActors(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(2026912805, 799268150)) ? 1 : 0, 1756819502,
                        1296387331, 1921014839) != 0 ? null : _stmt.getText(ConstEncrypt.a(702300762, 2125439817)));
                _item.setRegion(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1920181596, 620774476)) ? 1 : 0, -231306706,
                        1358468597, -172097855) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1112251847, -356023511)));
                // The episode counts are narrowed to int here as in the other mappers, so a stored
                // 4294967298 comes back as 2.
                _item.setTotalEpisodes((int) _stmt.getLong(ConstEncrypt.a(-442052740, -1294651795)));
                _item.setCurrentEpisode((int) _stmt.getLong(ConstEncrypt.a(-1616962933, -923993187)));
                _item.setWatchedAt(_stmt.getLong(ConstEncrypt.a(2088612994, 722359701)));
                // favorite is read at a computed position and set true for any nonzero ji result.
                _item.favorite = JniBridge.ji((int) _stmt.getLong(ConstEncrypt.a(-224778434, -1511406038)), -1700225101,
                        -1964367133, 1194417226) != 0;
                _item.setSubtitle(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-757854066, -2052591205)) ? 1 : 0, 1790780272,
                        -2009512823, -1242069277) != 0 ? null
                        : _stmt.getText(ConstEncrypt.a(-834434956, -1724880543)));
                _item.setEpisodeUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1410566188, -56650018)) ? 1 : 0, -153074241,
                        1366766683, -253456130) != 0 ? null : _stmt.getText(ConstEncrypt.a(1124870370, 343919080)));
                _item.setDuration(_stmt.getLong(ConstEncrypt.a(1699354420, 842659391)));
                _item.setLastPosition(_stmt.getLong(ConstEncrypt.a(-295599649, -1189977897)));
                _item.setLanguage(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1394881174, 72864671)) ? 1 : 0, -2088235577,
                        -1608327636, 1960391409) != 0 ? null : _stmt.getText(ConstEncrypt.a(52621333, 1414598940)));
                _item.setNote(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-792970296, -2016421178)) ? 1 : 0, -1941846098,
                        -478695400, 944084652) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1843410284, -982766694)));
                // The remark test is written with == 0 and the branches swapped, but the effect
                // matches the other fields: a zero ji result reads the text, and any other result
                // stores null.
                _item.setRemark(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(20490857, 1447775078)) ? 1 : 0, 491633387, -1692879772,
                        -785977451) == 0 ? _stmt.getText(ConstEncrypt.a(-756968539, -2053999958)) : null);
                _result.add(_item);
            }
            // The list of all mapped rows is returned, and the statement is closed by the finally
            // block.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the first row for the numeric id, or null. It proceeds only when x2 returns 0, and
     * every other state calls a handler and returns null before any statement is prepared.
     */
    private static VideoHistoryDB queryById(int id, SQLiteConnection _connection) {
        switch (JniBridge.x2(-1839175914)) {
            case 0:
                break;
            case 1:
                IntegrityHandler.onStateOne();
                return null;
            case 2:
                IntegrityResponder.onStateTwo();
                return null;
            case 3:
                IntegrityHandler.onStateThree();
                return null;
            default:
                IntegrityFallback.onOtherState();
                return null;
        }
        SQLiteStatement _stmt = _connection.prepare(StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295,
                10776, 54399, 40115, 22216, 12670, 63278, 48425, 3052, 18747, 39754, 50253, 3691, 18126, 49246, 1054,
                19834, 39612, 55784, 4044, 46396, 32271, 12714, 53467, 38193, 23102, 10755, 59439, 49029, 26163, 12158,
                57697, 9211, 25927, 43962, 63664, 14412, 28398, 38439, 53304, 4104, 29680, 48479, 64430, 51545, 34648,
                24306, 1950, 49156, 33228, 640, 52597}, 1152804958));
        try {
            // The int id is widened to long and bound at position 1. It is the only parameter this
            // lookup sets.
            _stmt.bindLong(1, id);
            // Name-based lookups make this mapper tolerant of column order, but each name must
            // still exist in the result.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40668, 10017}, 1152804958));
            int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40669, 10028, 60600, 48112, 31251, 10814, 54310, 40134, 22145, 12636},
                    1152804958));
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40640, 10028, 60591}, 1152804958));
            int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10028, 60591, 48097, 31251, 10786, 54334, 40180, 22157},
                    1152804958));
            int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40660, 10017, 60591, 48118, 31257, 10815, 54316}, 1152804958));
            int _columnIndexOfSourceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10028, 60584, 48112, 31241, 10814, 54330}, 1152804958));
            int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10025, 60590, 48106, 31259, 10808, 54327}, 1152804958));
            int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10038, 60580, 48113, 31246, 10799, 54330}, 1152804958));
            int _columnIndexOfDirector = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10029, 60601, 48097, 31258}, 1152804958));
            int _columnIndexOfActors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40643, 10033, 60590, 48124, 31240}, 1152804958));
            int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40647, 10016, 60586, 48104, 31250, 10809, 54322, 40187, 22157, 12618},
                    1152804958));
            int _columnIndexOfTotalEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40646, 10026, 60606, 48118, 31263, 10793, 54326, 40183, 22156, 12637,
                    63236}, 1152804958));
            int _columnIndexOfCurrentEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40656, 10037, 60578, 48119, 31251, 10792, 54330, 40170}, 1152804958));
            int _columnIndexOfWatchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40662, 10039, 60590, 48101, 31240, 10793, 54283, 40176, 22149, 12637},
                    1152804958));
            int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40668, 10038, 60564, 48101, 31244, 10789, 54272, 40170, 22151, 12621,
                    63246, 48389, 3012}, 1152804958));
            int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48112, 31258, 10787, 54317, 40180}, 1152804958));
            int _columnIndexOfEpisodeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40660, 10037, 60578, 48091, 31246, 10809, 54323, 40188, 22199, 12625,
                    63256}, 1152804958));
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40646, 10016, 60584, 48107, 31250, 10792, 54316}, 1152804958));
            int _columnIndexOfLastPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40657, 10032, 60601, 48101, 31240, 10789, 54320, 40183}, 1152804958));
            int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12617,
                    63241, 48391, 3021, 18802, 39752, 50269, 3664, 18143, 49240, 1060, 19808}, 1152804958));
            int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12633,
                    63241, 48386, 3016, 18804, 39779, 50248, 3694, 18121, 49236, 1069}, 1152804958));
            int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    StringEncrypt.r(new int[]{40645, 10025, 60586, 48125, 31262, 10797, 54332, 40178, 22199, 12619,
                    63241, 48388, 3029, 18802, 39752, 50248, 3690, 18164, 49245, 1056, 19824, 39600, 55799}, 1152804958));
            // Only the first row is read. A second row with the same id would be ignored.
            if (JniBridge.ji(_stmt.step() ? 1 : 0, -550165287, 1532341887, -753701956) != 0) {
                VideoHistoryDB _item = new VideoHistoryDB();
                _item.videoId = _stmt.getLong(_columnIndexOfId);
                _item.setPosition((int) _stmt.getLong(_columnIndexOfPosition));
                _item.setTitle(JniBridge.ji(_stmt.isNull(_columnIndexOfTitle) ? 1 : 0, 865186621, -746387141, -1218356452)
                        != 0 ? null : _stmt.getText(_columnIndexOfTitle));
                _item.setCoverUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfCoverUrl) ? 1 : 0, -611368585, -298030400, 1656801965)
                        != 0 ? null : _stmt.getText(_columnIndexOfCoverUrl));
                _item.setVideoUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfVideoUrl) ? 1 : 0, -1653874914, 1221045959, -2099277629)
                        != 0 ? null : _stmt.getText(_columnIndexOfVideoUrl));
                _item.setSourceName(JniBridge.ji(_stmt.isNull(_columnIndexOfSourceName) ? 1 : 0, 198146532, 1715328283, 981552613) != 0
                        ? null : _stmt.getText(_columnIndexOfSourceName));
                _item.setQuality(JniBridge.ji(_stmt.isNull(_columnIndexOfQuality) ? 1 : 0, 1800984601, 635912825, 432831354) != 0
                        ? null : _stmt.getText(_columnIndexOfQuality));
                _item.setCategory(JniBridge.ji(_stmt.isNull(_columnIndexOfCategory) ? 1 : 0, 1500611086, -1620075374, -1855062138)
                        != 0 ? null : _stmt.getText(_columnIndexOfCategory));
                _item.setDirector(JniBridge.ji(_stmt.isNull(_columnIndexOfDirector) ? 1 : 0, 904487047, -1072540013, -1568090354)
                        != 0 ? null : _stmt.getText(_columnIndexOfDirector));
                _item.setActors(JniBridge.ji(_stmt.isNull(_columnIndexOfActors) ? 1 : 0, -704816045, 510464230, -1662800465)
                        != 0 ? null : _stmt.getText(_columnIndexOfActors));
                _item.setRegion(JniBridge.ji(_stmt.isNull(_columnIndexOfRegion) ? 1 : 0, -429265338, 1507557700, -389968360)
                        != 0 ? null : _stmt.getText(_columnIndexOfRegion));
                _item.setTotalEpisodes((int) _stmt.getLong(_columnIndexOfTotalEpisodes));
                _item.setCurrentEpisode((int) _stmt.getLong(_columnIndexOfCurrentEpisode));
                _item.setWatchedAt(_stmt.getLong(_columnIndexOfWatchedAt));
                // favorite follows the same nonzero-is-true rule as the other mappers.
                _item.favorite = JniBridge.ji((int) _stmt.getLong(_columnIndexOfFavorite), -505785543, 1030487434, -1950199895)
                        != 0;
                _item.setSubtitle(JniBridge.ji(_stmt.isNull(_columnIndexOfSubtitle) ? 1 : 0, 973345657, -2031689654, -342814167)
                        != 0 ? null : _stmt.getText(_columnIndexOfSubtitle));
                _item.setEpisodeUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfEpisodeUrl) ? 1 : 0, 403092226, -147979761, -1201975273)
                        != 0 ? null : _stmt.getText(_columnIndexOfEpisodeUrl));
                _item.setDuration(_stmt.getLong(_columnIndexOfDuration));
                _item.setLastPosition(_stmt.getLong(_columnIndexOfLastPosition));
                _item.setLanguage(JniBridge.ji(_stmt.isNull(_columnIndexOfLanguage) ? 1 : 0, -1380725253, 325681859, -374755806)
                        != 0 ? null : _stmt.getText(_columnIndexOfLanguage));
                _item.setNote(JniBridge.ji(_stmt.isNull(_columnIndexOfNote) ? 1 : 0, -762564633, -1557371717, 651405894)
                        != 0 ? null : _stmt.getText(_columnIndexOfNote));
                _item.setRemark(JniBridge.ji(_stmt.isNull(_columnIndexOfRemark) ? 1 : 0, 2027376401, 1848713316, 1100320367)
                        != 0 ? null : _stmt.getText(_columnIndexOfRemark));
                // Returns the populated row while the statement is still closed by finally.
                return _item;
            }
            // No matching row yields null, the same value as a gated failure above.
            return null;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Inserts the entity only when x returns 0. States 1 to 3 and any other value call their
     * handler and skip the insert. It returns null in all cases, so callers cannot tell from the
     * result whether a row was written.
     */
    private Object insertEntity(VideoHistoryDB entity, SQLiteConnection _connection) {
        switch (JniBridge.x(766382925)) {
            case 0:
                // Room's insert prepares, binds, steps and closes the statement on this
                // connection. The write transaction around it comes from insert(), which calls
                // performBlocking with inTransaction set.
                insertAdapter.insert(_connection, entity);
                break;
            case 1:
                IntegrityHandler.onStateOne();
                break;
            case 2:
                IntegrityResponder.onStateTwo();
                break;
            case 3:
                IntegrityHandler.onStateThree();
                break;
            default:
                IntegrityFallback.onOtherState();
                break;
        }
        return null;
    }

    /**
     * Maps every row of its query by fixed positions, in the same shape as queryHistory. It has no
     * gate and returns an empty list when there are no rows.
     */
    private static List<VideoHistoryDB> queryAll(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295,
                10776, 54399, 40185, 22174, 12625, 63256, 48387, 3022, 18756, 39764, 50253, 3708, 18143, 49246, 1075,
                19819, 39605, 55733, 4056, 46394, 32281, 12723, 53467, 38183, 23077, 10854, 59421, 49065, 26231, 12150,
                57636, 9128, 25939, 43939, 63659, 14417, 28372, 38433, 53251, 4160, 29604, 48396, 64485, 51478, 34662,
                24258, 1971, 49251, 33272, 712, 52525, 34991, 22815, 5990, 52548, 63467, 12692, 29341, 37516, 56382,
                6393, 28198, 42533, 64998, 9034, 24879, 41956, 58739, 44158, 27117, 16057, 62668, 44256, 21475, 4682,
                54229, 46187, 32514, 14012, 36609, 50308, 906, 17143, 33326, 64702, 17431, 36582, 55699, 8052, 21827,
                29591, 12629, 62284, 44102, 22082, 7912, 59854, 44180, 25951, 8874, 57628, 41095, 7642, 42558, 59900,
                14574, 31960, 45575, 54054, 4279, 22471, 36239, 63251, 14686, 35775, 19803, 648, 49178, 32876, 18052,
                16058, 34737, 18532, 6939, 54741, 37853, 12416, 32594, 46840, 61407, 6336, 23026, 43646, 58833, 8354,
                25076, 44851, 58676, 56434, 27021, 10960, 64052, 46095, 28806, 4501, 56997, 38275, 19221, 14836, 64246,
                52718, 1130, 16786, 34419, 53033, 1218, 31583, 51882, 2993, 24001, 38677, 52870, 63298, 48269, 29934,
                10833, 55842, 42170, 28025, 9989, 57766, 42812, 28040, 23527, 39617, 11120, 29751, 48699, 62993, 4593,
                21533, 40374, 51929, 2343, 30913, 17824, 3688, 49652, 32996, 17515, 2621, 64346, 47313, 3891, 54721,
                40797, 20911, 28878, 45574, 64145, 10288, 26649, 40830, 59064, 12142, 24725, 41843, 57914, 11257, 39052,
                22330, 61149, 46784, 28820, 12752, 53861, 40358, 23314, 2521, 50992, 48538, 1030, 16473, 33444, 49784,
                3184, 18524, 47510, 63361, 19810, 37711, 53515, 4817, 46491, 31744, 14785, 60991, 42891, 23802, 9057,
                58092, 41781, 26109, 12172, 58950, 56854, 5155, 44250, 62070, 12812, 29511, 38252, 57217, 2383, 20314,
                33899, 929, 49919, 33001, 23673, 1337, 52885, 47576, 31752, 13821, 37673, 20750, 4235, 44399, 62996,
                15965, 26859, 44049, 58088, 9128, 24900, 42924, 64807, 10039, 26969, 22673, 6656, 54013, 28688, 12311,
                63438, 36524, 22331, 6402, 52107, 35363, 17336, 16413, 32873, 50809, 7917, 18598, 35251, 64414, 13577,
                29692, 53561, 8024, 22205, 27737, 14386, 64209, 43632, 25974, 8442, 57760, 45016, 25936, 15548, 59707,
                43712, 7456, 21576, 61315, 13849, 32694, 46231, 52220, 6463, 23535, 36127, 51184, 16059, 34423, 19575,
                1191, 55893, 35398, 19207, 15688, 63473, 20786, 6102, 56435, 60357, 10865, 31159, 42121, 60705, 9857,
                25063, 42964, 60676, 14939, 31161, 43212, 5274, 56853, 38485, 12418, 62549, 48523, 19204, 2424, 57340,
                34141, 20099, 358, 32773, 49880, 2774, 23478, 38999, 53231, 14017, 32720, 45291, 4879, 21125, 39924,
                10437, 59462, 48758, 25977, 8358, 57752, 41786, 27916, 11194, 63778, 47082, 28305, 21522, 37102, 53882,
                29385, 48471, 63740, 2341, 17963, 40442, 50228, 418, 17075, 17094, 3104, 51134, 40564, 22431, 3481,
                62298, 45327, 29587, 54417, 40013, 22202, 28205, 42141, 64533, 9126, 25183, 41737, 58741, 12059, 26341,
                48991, 62647, 54165, 37429, 20959, 3286, 46427, 32481, 2532, 53106, 34159, 16933, 415, 49256, 64687,
                1621, 20118, 38946, 56126, 5528, 29465, 45326, 61543, 11665, 38499, 55694, 59519, 43886, 25332, 9175,
                57390, 42989, 24029, 10135, 59599, 47940, 31417, 12821, 37065, 53347, 5818, 19849, 63288, 14744, 19277,
                34147, 50043, 168, 20099, 34413, 15444, 51212, 35219, 23200, 5390, 53461, 45363, 32397, 13756, 60436,
                22983, 6687, 43774, 58473, 16217, 26348, 44803, 58828, 7021, 26964, 43605, 64590, 13458, 28253, 22095,
                7991, 54403, 35729, 14860, 64318, 35856, 18342, 7838, 51007, 36093, 17440, 31312, 35242, 54358, 7611,
                22339, 45531, 63310, 15703, 27318, 43623, 6318, 42027, 28211, 9809, 57831, 41789, 28154, 6939, 55569,
                43221, 30081, 15880, 61898, 53455, 4919, 23218, 35608, 51356, 32633, 34284, 53168, 246, 16541, 33399,
                51905, 63541, 47135, 20318, 5462, 57193, 37337, 29547, 12916, 64511, 43246, 26319, 56866, 58815, 8229,
                25048, 41472, 60847, 11122, 22809, 38546, 60838, 13567, 28689, 45818, 4633, 56505, 38895, 18805, 1872,
                48547, 17277, 332, 49896, 33815, 19648, 1585, 48792, 63321, 3323, 21270, 37209, 54170, 13435, 32655,
                46816, 61187, 9245, 40165, 8940, 57819, 41912, 25906, 12064, 55697, 40797, 21665, 12810, 61967, 45202,
                3171, 21921, 40497, 51692, 3062, 17737, 49795, 350, 16630, 40399, 50688, 4057, 47106, 31695, 13018,
                54271, 37180, 22291, 11729, 63477, 47288, 26686, 10862, 58045, 8297, 24755, 42919, 64776, 10193, 26991,
                39893, 55880, 5067, 28865, 48836, 63132, 52525, 39075, 22958, 3027, 50434, 31997, 382, 52878, 34451,
                23638, 2111, 51872, 64065, 13573, 20355, 37174, 57278, 5399, 27900, 47469, 64062, 11297, 25827, 57333,
                58905, 45035, 25755, 15322, 60133, 44004, 23628, 6135, 61131, 46709, 31832, 13683, 35468, 55651, 7097,
                19783, 34729, 366, 18422, 35987, 55861, 6658, 18615, 29825, 15723, 63119, 37246, 20506, 7631, 60109,
                43311, 30883, 9443, 61009, 42985, 24699, 41891, 60698, 15307, 31049, 44947, 55002, 7696, 20669, 45107,
                62054, 14997, 35753, 18472, 7997, 50528, 36618, 16553, 50085, 33282, 19397, 6163, 55680, 36491, 13632,
                28881, 45339, 54250, 7542, 21625, 43417, 58919, 16053, 25711, 41029, 58035, 41801, 28047, 10050, 63817,
                46650, 28063, 5289, 53599, 37426, 29478, 15543, 63391, 52792, 2019, 23867, 33537, 49793, 796, 33983,
                52288, 1750, 24154, 37977, 52550, 62290, 45455, 29505, 5412, 57152, 38528, 26751, 9442, 57859, 41501,
                24981, 23802, 58634, 12028, 31189, 47117, 62928, 4674, 20886, 36984, 52458, 14074, 32684, 18520, 2871,
                50630, 33578, 16640, 1957, 65132, 18042, 2271, 55310, 39787, 21187, 29599, 45477, 63239, 12028, 22319,
                39081, 60202, 10926, 25170, 40984, 57773, 9895, 40295, 9985, 59890, 47901, 30206, 11281, 53313, 40535,
                22192, 3173, 63578, 47578, 2859, 17918, 40756, 49614, 3657, 17822, 48135, 2625, 19084, 39723, 54419,
                4065, 46606, 32551, 13820, 60396, 39648, 23328, 11387, 58377, 48858, 26188, 12223, 58685, 56069, 27085,
                43861, 64664, 14204, 28314, 37059, 56389, 5548, 18982, 47613, 1229, 52520, 34527, 16687, 196, 52678,
                47628, 31265, 51228, 38092, 24311, 6071, 45339, 62228, 15786, 27467, 43454, 55464, 9842, 28371, 41065,
                57540, 9036, 27332, 23547, 6601, 44946, 30254, 16342, 61624, 37648, 20994, 5623, 51307, 35218, 32659,
                17754, 36728, 49553, 876, 16961, 33920, 63613, 14025, 36354, 54729, 4192, 20784, 29448, 15776, 62673,
                43380, 26348, 7582, 58406, 41967, 25324, 9034, 60557, 42979, 6525, 22346, 60508, 13191, 29302, 45733,
                54306, 7329, 22037, 36583, 51100, 15653, 33587, 16882, 904, 50199, 36821, 18040, 14542, 62657, 19905,
                4670, 53737, 37879, 13655, 32430, 43371, 59560, 9328, 25291, 41513, 57492, 16258, 25858, 44965, 6403,
                56152, 38285, 12961, 61810, 45170, 20074, 5853, 57281, 34991, 19234, 715, 33575, 49315, 1923, 24148,
                34797, 51226, 14540, 31258, 52598, 4294, 20792, 38892, 11566, 63346, 47599, 27557, 10884, 56405, 41077,
                28309, 9919, 64910, 43018, 26930, 23543, 38303, 11394, 28979, 48860, 63013, 3264, 23536, 39518, 52190,
                1374, 32707, 16676, 3948, 50251, 40003, 19181, 2661, 64568, 46265, 4011, 54999, 40955, 21785, 27622,
                47843, 64503, 11302, 26603, 40651, 57633, 11473, 25928, 47755, 59732, 11199, 40210, 22205, 61762, 45132,
                31991, 2667, 51713, 39045, 18216, 3443, 51143, 49417, 922, 19948, 39619, 55606, 2066, 30696, 48669,
                63470, 20493, 37777, 56661, 60213}, 1152804958));
        try {
            // Results unused; the column positions below are fixed by the query.
            ConstEncrypt.a(-1380679028, -87596144);
            ConstEncrypt.a(371029451, 1097766102);
            ConstEncrypt.a(-544381492, -1996585762);
            ConstEncrypt.a(-1369812011, -114707770);
            ConstEncrypt.a(1203647885, 281924765);
            ConstEncrypt.a(-1392472083, -93098244);
            ConstEncrypt.a(1563746994, 172426148);
            ConstEncrypt.a(-300916252, -1184661261);
            ConstEncrypt.a(-1162549296, -305723708);
            ConstEncrypt.a(472797864, 1264432061);
            ConstEncrypt.a(978422444, 1830972326);
            ConstEncrypt.a(-1363508829, -104243032);
            ConstEncrypt.a(-2067778410, -743189090);
            ConstEncrypt.a(-2109703589, -718038190);
            ConstEncrypt.a(-1781494606, -1029476932);
            ConstEncrypt.a(1119149854, 365379089);
            List<VideoHistoryDB> _result = new ArrayList<>();
            // The loop continues while ji reports a nonzero step result, adding one fresh object
            // per row.
            while (JniBridge.ji(_stmt.step() ? 1 : 0, -1510051201, 1891001047, -2110000718) != 0) {
                VideoHistoryDB _item = new VideoHistoryDB();
                _item.videoId = _stmt.getLong(0);
                _item.setPosition((int) _stmt.getLong(1));
                _item.setTitle(JniBridge.ji(_stmt.isNull(2) ? 1 : 0, -1381166333, -1989115228, 1940811965) != 0 ? null
                        : _stmt.getText(2));
                _item.setCoverUrl(JniBridge.ji(_stmt.isNull(3) ? 1 : 0, -883403154, 1279357720, -798309268) != 0 ? null
                        : _stmt.getText(3));
                _item.setVideoUrl(JniBridge.ji(_stmt.isNull(4) ? 1 : 0, -1841083007, 1800848158, -1369018491) != 0 ? null
                        : _stmt.getText(4));
                _item.setSourceName(JniBridge.ji(_stmt.isNull(5) ? 1 : 0, 1601948332, -1976165416, -2109853586) != 0 ? null
                        : _stmt.getText(5));
                _item.setQuality(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1456626891, 27377111)) ? 1 : 0, 231752175,
                        1075807844, 448538257) != 0 ? null : _stmt.getText(ConstEncrypt.a(-442430429, -1294799553)));
                _item.setCategory(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1076972266, -390245365)) ? 1 : 0, -1582531733,
                        2042270645, -1889203772) != 0 ? null
                        : _stmt.getText(ConstEncrypt.a(-1064455291, -1744940392)));
                _item.setDirector(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1673158731, -885621081)) ? 1 : 0, 339716746,
                        -690975857, -1784889313) != 0 ? null
                        : _stmt.getText(ConstEncrypt.a(-387491130, -1080771628)));
                _item.setActors(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(945349299, 1865089952)) ? 1 : 0, 384713368,
                        -623276784, -1690030446) != 0 ? null : _stmt.getText(ConstEncrypt.a(1287104325, 465847894)));
                _item.setRegion(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(863308836, 1678175540)) ? 1 : 0, -1007459618,
                        -2026871071, 330360101) != 0 ? null : _stmt.getText(ConstEncrypt.a(-675508212, -2133888740)));
                _item.setTotalEpisodes((int) _stmt.getLong(ConstEncrypt.a(-1534199814, -201451797)));
                _item.setCurrentEpisode((int) _stmt.getLong(ConstEncrypt.a(-1898044891, -642923725)));
                _item.setWatchedAt(_stmt.getLong(ConstEncrypt.a(-242290194, -1493364487)));
                // The stored favorite value is narrowed to int before ji sees it, and any nonzero
                // ji result means true.
                _item.favorite = JniBridge.ji((int) _stmt.getLong(ConstEncrypt.a(-842254050, -1698703350)), -1229210531,
                        -1123851225, 1556822368) != 0;
                _item.setSubtitle(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1141400027, -326861008)) ? 1 : 0, -541901962,
                        -758035484, 1511100808) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1130464528, -336749595)));
                _item.setEpisodeUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-629957758, -1929348472)) ? 1 : 0, 1992208895,
                        1035630001, 477570388) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1894286539, -664495553)));
                _item.setDuration(_stmt.getLong(ConstEncrypt.a(422291751, 1314408492)));
                _item.setLastPosition(_stmt.getLong(ConstEncrypt.a(-161300433, -1592712921)));
                _item.setLanguage(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-554820803, -1986135500)) ? 1 : 0, 136212361,
                        -1096745763, -506629554) != 0 ? null
                        : _stmt.getText(ConstEncrypt.a(-2117915736, -693056863)));
                _item.setNote(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1617232287, 924246161)) ? 1 : 0, 1992586024,
                        -941713807, -429325245) != 0 ? null : _stmt.getText(ConstEncrypt.a(1818216166, 992749544)));
                // The remark uses the inverted == 0 form: a zero ji result reads the text and a
                // nonzero result stores null.
                _item.setRemark(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(532492208, 1221512895)) ? 1 : 0, -1438743673,
                        1427301553, -1470134740) == 0 ? _stmt.getText(ConstEncrypt.a(807725871, 1733757472)) : null);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs a statement with no bound parameters and no result mapping. It prepares, steps once and
     * closes, and always returns null.
     */
    private static Object deleteAllRows(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(StringEncrypt.r(new int[]{40689, 9984, 60551, 48065, 31272,
                10761, 54399, 40159, 22202, 12663, 63281, 48454, 3031, 18802, 39768, 50241, 3680, 18164, 49241, 1064,
                19809, 39585, 55796, 4042, 46378}, 1152804958));
        try {
            // A single step() executes the statement, and its boolean result is ignored. The
            // finally block closes the statement even if the step throws.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    /**
     * Static entry into queryById, used by the lambda in findById.
     */
    public static VideoHistoryDB runQueryById(int id, SQLiteConnection _connection) {
        return queryById(id, _connection);
    }

    /**
     * Returns the first row of its query, mapped by fixed column positions, or null when the query
     * yields no row. This helper has no gate.
     */
    private static VideoHistoryDB queryNewest(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295,
                10776, 54399, 40185, 22174, 12625, 63256, 48387, 3022, 18756, 39764, 50253, 3708, 18143, 49246, 1075,
                19819, 39605, 55733, 4056, 46394, 32281, 12723, 53467, 38183, 23077, 10854, 59421, 49065, 26231, 12150,
                57636, 9128, 25939, 43939, 63659, 14417, 28372, 38433, 53251, 4160, 29604, 48396, 64485, 51478, 34662,
                24258, 1971, 49251, 33272, 712, 52525, 34991, 22815, 5990, 52548, 63467, 12692, 29341, 37516, 56382,
                6393, 28198, 42533, 64998, 9034, 24879, 41956, 58739, 44158, 27117, 16057, 62668, 44256, 21475, 4682,
                54229, 46187, 32514, 14012, 36609, 50308, 906, 17143, 33326, 64702, 17431, 36582, 55699, 8052, 21827,
                29591, 12629, 62284, 44102, 22082, 7912, 59854, 44180, 25951, 8874, 57628, 41095, 7642, 42558, 59900,
                14574, 31960, 45575, 54054, 4279, 22471, 36239, 63251, 14686, 35775, 19803, 648, 49178, 32876, 18052,
                16058, 34737, 18532, 6939, 54741, 37853, 12416, 32594, 46840, 61407, 6336, 23026, 43646, 58833, 8354,
                25076, 44851, 58676, 56434, 27021, 10960, 64052, 46095, 28806, 4501, 56997, 38275, 19221, 14836, 64246,
                52718, 1130, 16786, 34419, 53033, 1218, 31583, 51882, 2993, 24001, 38677, 52870, 63298, 48269, 29934,
                10833, 55842, 42170, 28025, 9989, 57766, 42812, 28040, 23527, 39617, 11120, 29751, 48699, 62993, 4593,
                21533, 40374, 51929, 2343, 30913, 17824, 3688, 49652, 32996, 17515, 2621, 64346, 47313, 3891, 54721,
                40797, 20911, 28878, 45574, 64145, 10288, 26649, 40830, 59064, 12142, 24725, 41843, 57914, 11257, 39052,
                22330, 61149, 46784, 28820, 12752, 53861, 40358, 23314, 2521, 50992, 48538, 1030, 16473, 33444, 49784,
                3184, 18524, 47510, 63361, 19810, 37711, 53515, 4817, 46491, 31744, 14785, 60991, 42891, 23802, 9057,
                58092, 41781, 26109, 12172, 58950, 56854, 5155, 44250, 62070, 12812, 29511, 38252, 57217, 2383, 20314,
                33899, 929, 49919, 33001, 23673, 1337, 52885, 47576, 31752, 13821, 37673, 20750, 4235, 44399, 62996,
                15965, 26859, 44049, 58088, 9128, 24900, 42924, 64807, 10039, 26969, 22673, 6656, 54013, 28688, 12311,
                63438, 36524, 22331, 6402, 52107, 35363, 17336, 16413, 32873, 50809, 7917, 18598, 35251, 64414, 13577,
                29692, 53561, 8024, 22205, 27737, 14386, 64209, 43632, 25974, 8442, 57760, 45016, 25936, 15548, 59707,
                43712, 7456, 21576, 61315, 13849, 32694, 46231, 52220, 6463, 23535, 36127, 51184, 16059, 34423, 19575,
                1191, 55893, 35398, 19207, 15688, 63473, 20786, 6102, 56435, 60357, 10865, 31159, 42121, 60705, 9857,
                25063, 42964, 60676, 14939, 31161, 43212, 5274, 56853, 38485, 12418, 62549, 48523, 19204, 2424, 57340,
                34141, 20099, 358, 32773, 49880, 2774, 23478, 38999, 53231, 14017, 32720, 45291, 4879, 21125, 39924,
                10437, 59462, 48758, 25977, 8358, 57752, 41786, 27916, 11194, 63778, 47082, 28305, 21522, 37102, 53882,
                29385, 48471, 63740, 2341, 17963, 40442, 50228, 418, 17075, 17094, 3104, 51134, 40564, 22431, 3481,
                62298, 45327, 29587, 54417, 40013, 22202, 28205, 42141, 64533, 9126, 25183, 41737, 58741, 12059, 26341,
                48991, 62647, 54165, 37429, 20959, 3286, 46427, 32481, 2532, 53106, 34159, 16933, 415, 49256, 64687,
                1621, 20118, 38946, 56126, 5528, 29465, 45326, 61543, 11665, 38499, 55694, 59519, 43886, 25332, 9175,
                57390, 42989, 24029, 10135, 59599, 47940, 31417, 12821, 37065, 53347, 5818, 19849, 63288, 14744, 19277,
                34147, 50043, 168, 20099, 34413, 15444, 51212, 35219, 23200, 5390, 53461, 45363, 32397, 13756, 60436,
                22983, 6687, 43774, 58473, 16217, 26348, 44803, 58828, 7021, 26964, 43605, 64590, 13458, 28253, 22095,
                7991, 54403, 35729, 14860, 64318, 35856, 18342, 7838, 51007, 36093, 17440, 31312, 35242, 54358, 7611,
                22339, 45531, 63310, 15703, 27318, 43623, 6318, 42027, 28211, 9809, 57831, 41789, 28154, 6939, 55569,
                43221, 30081, 15880, 61898, 53455, 4919, 23218, 35608, 51356, 32633, 34284, 53168, 246, 16541, 33399,
                51905, 63541, 47135, 20318, 5462, 57193, 37337, 29547, 12916, 64511, 43246, 26319, 56866, 58815, 8229,
                25048, 41472, 60847, 11122, 22809, 38546, 60838, 13567, 28689, 45818, 4633, 56505, 38895, 18805, 1872,
                48547, 17277, 332, 49896, 33815, 19648, 1585, 48792, 63321, 3323, 21270, 37209, 54170, 13435, 32655,
                46816, 61187, 9245, 40165, 8940, 57819, 41912, 25906, 12064, 55697, 40797, 21665, 12810, 61967, 45202,
                3171, 21921, 40497, 51692, 3062, 17737, 49795, 350, 16630, 40399, 50688, 4057, 47106, 31695, 13018,
                54271, 37180, 22291, 11729, 63477, 47288, 26686, 10862, 58045, 8297, 24755, 42919, 64776, 10193, 26991,
                39893, 55880, 5067, 28865, 48836, 63132, 52525, 39075, 22958, 3027, 50434, 31997, 382, 52878, 34451,
                23638, 2111, 51872, 64065, 13573, 20355, 37174, 57278, 5399, 27900, 47469, 64062, 11297, 25827, 57333,
                58905, 45035, 25755, 15322, 60133, 44004, 23628, 6135, 61131, 46709, 31832, 13683, 35468, 55651, 7097,
                19783, 34729, 366, 18422, 35987, 55861, 6658, 18615, 29825, 15723, 63119, 37246, 20506, 7631, 60109,
                43311, 30883, 9443, 61009, 42985, 24699, 41891, 60698, 15307, 31049, 44947, 55002, 7696, 20669, 45107,
                62054, 14997, 35753, 18472, 7997, 50528, 36618, 16553, 50085, 33282, 19397, 6163, 55680, 36491, 13632,
                28881, 45339, 54250, 7542, 21625, 43417, 58919, 16053, 25711, 41029, 58035, 41801, 28047, 10050, 63817,
                46650, 28063, 5289, 53599, 37426, 29478, 15543, 63391, 52792, 2019, 23867, 33537, 49793, 796, 33983,
                52288, 1750, 24154, 37977, 52550, 62290, 45455, 29505, 5412, 57152, 38528, 26751, 9442, 57859, 41501,
                24981, 23802, 58634, 12028, 31189, 47117, 62928, 4674, 20886, 36984, 52458, 14074, 32684, 18520, 2871,
                50630, 33578, 16640, 1957, 65132, 18042, 2271, 55310, 39787, 21187, 29599, 45477, 63239, 12028, 22319,
                39081, 60202, 10926, 25170, 40984, 57773, 9895, 40295, 9985, 59890, 47901, 30206, 11281, 53313, 40535,
                22192, 3173, 63578, 47578, 2859, 17918, 40756, 49614, 3657, 17822, 48135, 2625, 19084, 39723, 54419,
                4065, 46606, 32551, 13820, 60396, 39648, 23328, 11387, 58377, 48858, 26188, 12223, 58685, 56069, 27085,
                43861, 64664, 14204, 28314, 37059, 56389, 5548, 18982, 47613, 1229, 52520, 34527, 16687, 196, 52678,
                47628, 31265, 51228, 38092, 24311, 6071, 45339, 62228, 15786, 27467, 43454, 55464, 9842, 28371, 41065,
                57540, 9036, 27332, 23547, 6601, 44946, 30254, 16342, 61624, 37648, 20994, 5623, 51307, 35218, 32659,
                17754, 36728, 49553, 876, 16961, 33920, 63613, 14025, 36354, 54729, 4192, 20784, 29448, 15776, 62673,
                43380, 26348, 7582, 58406, 41967, 25324, 9034, 60557, 42979, 6525, 22346, 60508, 13191, 29302, 45733,
                54306, 7329, 22037, 36583, 51100, 15653, 33587, 16882, 904, 50199, 36821, 18040, 14542, 62657, 19905,
                4670, 53737, 37879, 13655, 32430, 43371, 59560, 9328, 25291, 41513, 57492, 16258, 25858, 44965, 6403,
                56152, 38285, 12961, 61810, 45170, 20074, 5853, 57281, 34991, 19234, 715, 33575, 49315, 1923, 24148,
                34797, 51226, 14540, 31258, 52598, 4294, 20792, 38892, 11566, 63346, 47599, 27557, 10884, 56405, 41077,
                28309, 9919, 64910, 43018, 26930, 23543, 38303, 11394, 28979, 48860, 63013, 3264, 23536, 39518, 52190,
                1374, 32707, 16676, 3948, 50251, 40003, 19181, 2661, 64568, 46265, 4011, 54999, 40955, 21785, 27622,
                47843, 64503, 11302, 26603, 40651, 57633, 11473, 25928, 47755, 59732, 11199, 40210, 22205, 61762, 45132,
                31991, 2667, 51713, 39045, 18216, 3443, 51143, 49417, 922, 19948, 39619, 55606, 2066, 30696, 48669,
                63470, 20493, 37777, 56661, 60213, 43161, 32667, 9812, 60990, 41203, 24615, 8827, 58644}, 1152804958));
        try {
            // Results unused; the column positions below are fixed by the query.
            ConstEncrypt.a(1834263064, 975651588);
            ConstEncrypt.a(-649794341, -1908994618);
            ConstEncrypt.a(-843114696, -1697843670);
            ConstEncrypt.a(-1618145748, -922816705);
            ConstEncrypt.a(154602175, 1581575087);
            ConstEncrypt.a(346254891, 1137741626);
            ConstEncrypt.a(1232913879, 504308929);
            ConstEncrypt.a(1427331820, 39894011);
            ConstEncrypt.a(1863594499, 946328343);
            ConstEncrypt.a(-826031667, -1716510504);
            ConstEncrypt.a(-461360337, -1275866587);
            ConstEncrypt.a(-849091547, -1710226130);
            ConstEncrypt.a(-1350581734, -133422318);
            ConstEncrypt.a(19911920, 1448883705);
            ConstEncrypt.a(1029868061, 1779526419);
            ConstEncrypt.a(-743713397, -2066205564);
            // The statement is stepped once, so at most one row is mapped even if the query could
            // return more.
            if (JniBridge.ji(_stmt.step() ? 1 : 0, 517058867, 45661841, 1260056248) != 0) {
                VideoHistoryDB _item = new VideoHistoryDB();
                // Column 0 and 1 hold videoId and position here, as in queryHistory and queryAll.
                // The three fixed-position mappers share one column order.
                _item.videoId = _stmt.getLong(0);
                _item.setPosition((int) _stmt.getLong(1));
                _item.setTitle(JniBridge.ji(_stmt.isNull(2) ? 1 : 0, 1617457922, -1836330273, -1517272889) != 0 ? null
                        : _stmt.getText(2));
                _item.setCoverUrl(JniBridge.ji(_stmt.isNull(3) ? 1 : 0, -1745230970, 2128852968, -1100368524) != 0 ? null
                        : _stmt.getText(3));
                _item.setVideoUrl(JniBridge.ji(_stmt.isNull(4) ? 1 : 0, -1977959470, 694816074, -201107582) != 0 ? null
                        : _stmt.getText(4));
                _item.setSourceName(JniBridge.ji(_stmt.isNull(5) ? 1 : 0, 417443481, -1575123984, -309343117) != 0 ? null
                        : _stmt.getText(5));
                _item.setQuality(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1784793472, 1024600220)) ? 1 : 0, -456191346,
                        -331674650, 1602746482) != 0 ? null : _stmt.getText(ConstEncrypt.a(1273148139, 479286263)));
                _item.setCategory(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1375692719, -109872820)) ? 1 : 0, -1440214228,
                        2025159970, -2047963372) != 0 ? null
                        : _stmt.getText(ConstEncrypt.a(-1709253105, -848478446)));
                _item.setDirector(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-976243436, -1833151482)) ? 1 : 0, 1051806044,
                        -21909137, -1754064599) != 0 ? null : _stmt.getText(ConstEncrypt.a(2064557376, 746406994)));
                _item.setActors(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-2071596869, -738848344)) ? 1 : 0, 2100963863,
                        61041847, 703244218) != 0 ? null : _stmt.getText(ConstEncrypt.a(1163360403, 304388480)));
                _item.setRegion(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1655082865, -903179873)) ? 1 : 0, 1654827357,
                        -1799567355, -1586659262) != 0 ? null
                        : _stmt.getText(ConstEncrypt.a(-1094185948, -373560012)));
                _item.setTotalEpisodes((int) _stmt.getLong(ConstEncrypt.a(352795886, 1114955263)));
                _item.setCurrentEpisode((int) _stmt.getLong(ConstEncrypt.a(381009039, 1103519129)));
                _item.setWatchedAt(_stmt.getLong(ConstEncrypt.a(1876385838, 950305081)));
                _item.favorite = JniBridge.ji((int) _stmt.getLong(ConstEncrypt.a(-417364482, -1335073558)), 761912718,
                        1704375942, 529304082) != 0;
                _item.setSubtitle(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(242130321, 1495104644)) ? 1 : 0, -1779878950,
                        140954794, -889446806) != 0 ? null : _stmt.getText(ConstEncrypt.a(248089183, 1505389386)));
                _item.setEpisodeUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1065802226, 1760901368)) ? 1 : 0, -539028234,
                        847681044, -1171627016) != 0 ? null : _stmt.getText(ConstEncrypt.a(481235258, 1272770608)));
                _item.setDuration(_stmt.getLong(ConstEncrypt.a(1754655352, 1072040819)));
                _item.setLastPosition(_stmt.getLong(ConstEncrypt.a(1290265717, 462685565)));
                _item.setLanguage(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-80253667, -1404793836)) ? 1 : 0, 896810135,
                        -1795522226, -151167805) != 0 ? null : _stmt.getText(ConstEncrypt.a(155668838, 1580511343)));
                _item.setNote(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1837554107, 989149365)) ? 1 : 0, -1928556503,
                        666564724, -37385913) != 0 ? null : _stmt.getText(ConstEncrypt.a(30658479, 1453338273)));
                _item.setRemark(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1491515066, 261445557)) ? 1 : 0, -112399127,
                        -969865606, 1745750921) == 0 ? _stmt.getText(ConstEncrypt.a(-1312380061, -424326548)) : null);
                return _item;
            }
            // An empty result gives null, which findNewest passes straight to its caller.
            return null;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs the delete adapter and drops the row count. Whether anything was deleted depends on the
     * JniBridge checks inside that adapter.
     */
    private Object deleteEntity(VideoHistoryDB entity, SQLiteConnection _connection) {
        deleteAdapter.handle(_connection, entity);
        return null;
    }

    /**
     * Static entry into queryNewest, for use from a connection callback.
     */
    public static VideoHistoryDB runQueryNewest(SQLiteConnection _connection) {
        return queryNewest(_connection);
    }

    /**
     * Static entry into queryHistory, for use from a connection callback.
     */
    public static List runQueryHistory(SQLiteConnection _connection) {
        return queryHistory(_connection);
    }

    /**
     * Looks up one row by path as a blocking read-only operation outside a transaction. The
     * connection work is done by a DbCallbackFunction built with the path and 3. The result is
     * cast to VideoHistoryDB, and a null result passes through unchanged.
     */
    @Override
    public VideoHistoryDB findByPath(String path) {
        // Result unused; the statement is prepared inside the callback.
        StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295, 10776, 54399, 40115, 22216, 12670, 63278, 48425,
                3052, 18747, 39754, 50253, 3691, 18126, 49246, 1054, 19834, 39612, 55784, 4044, 46396, 32271, 12714,
                53467, 38193, 23102, 10755, 59439, 49029, 26163, 12128, 57697, 9196, 25942, 43962, 63660, 14420, 28380,
                38443, 53372, 4117, 29677, 48448, 64433, 51514, 34651, 24311, 1951, 49164, 33228, 741, 52580, 34974,
                22818, 5959, 52599, 63424, 12690, 29396, 37540, 56343, 6292, 28206, 42530, 64998, 8987}, 1152804958);
        return (VideoHistoryDB) DBUtil.performBlocking(this.database, true, false, new DbCallbackFunction(path, 3));
    }

    /**
     * Lists all rows, but only after x returns 0. Any other state runs a handler and returns null
     * without touching the database, so callers must handle a null list, as findByVideoName does.
     */
    @Override
    public List<VideoHistoryDB> listAll() {
        switch (JniBridge.x(1637560689)) {
            case 0:
                break;
            case 1:
                IntegrityHandler.onStateOne();
                return null;
            case 2:
                IntegrityResponder.onStateTwo();
                return null;
            case 3:
                IntegrityHandler.onStateThree();
                return null;
            default:
                IntegrityFallback.onOtherState();
                return null;
        }
        // Result unused; the statement is prepared inside the callback.
        StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295, 10776, 54399, 40185, 22174, 12625, 63256, 48387,
                3022, 18756, 39764, 50253, 3708, 18143, 49246, 1075, 19819, 39605, 55733, 4056, 46394, 32281, 12723,
                53467, 38183, 23077, 10854, 59421, 49065, 26231, 12150, 57636, 9128, 25939, 43939, 63659, 14417, 28372,
                38433, 53251, 4160, 29604, 48396, 64485, 51478, 34662, 24258, 1971, 49251, 33272, 712, 52525, 34991,
                22815, 5990, 52548, 63467, 12692, 29341, 37516, 56382, 6393, 28198, 42533, 64998, 9034, 24879, 41956,
                58739, 44158, 27117, 16057, 62668, 44256, 21475, 4682, 54229, 46187, 32514, 14012, 36609, 50308, 906,
                17143, 33326, 64702, 17431, 36582, 55699, 8052, 21827, 29591, 12629, 62284, 44102, 22082, 7912, 59854,
                44180, 25951, 8874, 57628, 41095, 7642, 42558, 59900, 14574, 31960, 45575, 54054, 4279, 22471, 36239,
                63251, 14686, 35775, 19803, 648, 49178, 32876, 18052, 16058, 34737, 18532, 6939, 54741, 37853, 12416,
                32594, 46840, 61407, 6336, 23026, 43646, 58833, 8354, 25076, 44851, 58676, 56434, 27021, 10960, 64052,
                46095, 28806, 4501, 56997, 38275, 19221, 14836, 64246, 52718, 1130, 16786, 34419, 53033, 1218, 31583,
                51882, 2993, 24001, 38677, 52870, 63298, 48269, 29934, 10833, 55842, 42170, 28025, 9989, 57766, 42812,
                28040, 23527, 39617, 11120, 29751, 48699, 62993, 4593, 21533, 40374, 51929, 2343, 30913, 17824, 3688,
                49652, 32996, 17515, 2621, 64346, 47313, 3891, 54721, 40797, 20911, 28878, 45574, 64145, 10288, 26649,
                40830, 59064, 12142, 24725, 41843, 57914, 11257, 39052, 22330, 61149, 46784, 28820, 12752, 53861, 40358,
                23314, 2521, 50992, 48538, 1030, 16473, 33444, 49784, 3184, 18524, 47510, 63361, 19810, 37711, 53515,
                4817, 46491, 31744, 14785, 60991, 42891, 23802, 9057, 58092, 41781, 26109, 12172, 58950, 56854, 5155,
                44250, 62070, 12812, 29511, 38252, 57217, 2383, 20314, 33899, 929, 49919, 33001, 23673, 1337, 52885,
                47576, 31752, 13821, 37673, 20750, 4235, 44399, 62996, 15965, 26859, 44049, 58088, 9128, 24900, 42924,
                64807, 10039, 26969, 22673, 6656, 54013, 28688, 12311, 63438, 36524, 22331, 6402, 52107, 35363, 17336,
                16413, 32873, 50809, 7917, 18598, 35251, 64414, 13577, 29692, 53561, 8024, 22205, 27737, 14386, 64209,
                43632, 25974, 8442, 57760, 45016, 25936, 15548, 59707, 43712, 7456, 21576, 61315, 13849, 32694, 46231,
                52220, 6463, 23535, 36127, 51184, 16059, 34423, 19575, 1191, 55893, 35398, 19207, 15688, 63473, 20786,
                6102, 56435, 60357, 10865, 31159, 42121, 60705, 9857, 25063, 42964, 60676, 14939, 31161, 43212, 5274,
                56853, 38485, 12418, 62549, 48523, 19204, 2424, 57340, 34141, 20099, 358, 32773, 49880, 2774, 23478,
                38999, 53231, 14017, 32720, 45291, 4879, 21125, 39924, 10437, 59462, 48758, 25977, 8358, 57752, 41786,
                27916, 11194, 63778, 47082, 28305, 21522, 37102, 53882, 29385, 48471, 63740, 2341, 17963, 40442, 50228,
                418, 17075, 17094, 3104, 51134, 40564, 22431, 3481, 62298, 45327, 29587, 54417, 40013, 22202, 28205,
                42141, 64533, 9126, 25183, 41737, 58741, 12059, 26341, 48991, 62647, 54165, 37429, 20959, 3286, 46427,
                32481, 2532, 53106, 34159, 16933, 415, 49256, 64687, 1621, 20118, 38946, 56126, 5528, 29465, 45326,
                61543, 11665, 38499, 55694, 59519, 43886, 25332, 9175, 57390, 42989, 24029, 10135, 59599, 47940, 31417,
                12821, 37065, 53347, 5818, 19849, 63288, 14744, 19277, 34147, 50043, 168, 20099, 34413, 15444, 51212,
                35219, 23200, 5390, 53461, 45363, 32397, 13756, 60436, 22983, 6687, 43774, 58473, 16217, 26348, 44803,
                58828, 7021, 26964, 43605, 64590, 13458, 28253, 22095, 7991, 54403, 35729, 14860, 64318, 35856, 18342,
                7838, 51007, 36093, 17440, 31312, 35242, 54358, 7611, 22339, 45531, 63310, 15703, 27318, 43623, 6318,
                42027, 28211, 9809, 57831, 41789, 28154, 6939, 55569, 43221, 30081, 15880, 61898, 53455, 4919, 23218,
                35608, 51356, 32633, 34284, 53168, 246, 16541, 33399, 51905, 63541, 47135, 20318, 5462, 57193, 37337,
                29547, 12916, 64511, 43246, 26319, 56866, 58815, 8229, 25048, 41472, 60847, 11122, 22809, 38546, 60838,
                13567, 28689, 45818, 4633, 56505, 38895, 18805, 1872, 48547, 17277, 332, 49896, 33815, 19648, 1585,
                48792, 63321, 3323, 21270, 37209, 54170, 13435, 32655, 46816, 61187, 9245, 40165, 8940, 57819, 41912,
                25906, 12064, 55697, 40797, 21665, 12810, 61967, 45202, 3171, 21921, 40497, 51692, 3062, 17737, 49795,
                350, 16630, 40399, 50688, 4057, 47106, 31695, 13018, 54271, 37180, 22291, 11729, 63477, 47288, 26686,
                10862, 58045, 8297, 24755, 42919, 64776, 10193, 26991, 39893, 55880, 5067, 28865, 48836, 63132, 52525,
                39075, 22958, 3027, 50434, 31997, 382, 52878, 34451, 23638, 2111, 51872, 64065, 13573, 20355, 37174,
                57278, 5399, 27900, 47469, 64062, 11297, 25827, 57333, 58905, 45035, 25755, 15322, 60133, 44004, 23628,
                6135, 61131, 46709, 31832, 13683, 35468, 55651, 7097, 19783, 34729, 366, 18422, 35987, 55861, 6658,
                18615, 29825, 15723, 63119, 37246, 20506, 7631, 60109, 43311, 30883, 9443, 61009, 42985, 24699, 41891,
                60698, 15307, 31049, 44947, 55002, 7696, 20669, 45107, 62054, 14997, 35753, 18472, 7997, 50528, 36618,
                16553, 50085, 33282, 19397, 6163, 55680, 36491, 13632, 28881, 45339, 54250, 7542, 21625, 43417, 58919,
                16053, 25711, 41029, 58035, 41801, 28047, 10050, 63817, 46650, 28063, 5289, 53599, 37426, 29478, 15543,
                63391, 52792, 2019, 23867, 33537, 49793, 796, 33983, 52288, 1750, 24154, 37977, 52550, 62290, 45455,
                29505, 5412, 57152, 38528, 26751, 9442, 57859, 41501, 24981, 23802, 58634, 12028, 31189, 47117, 62928,
                4674, 20886, 36984, 52458, 14074, 32684, 18520, 2871, 50630, 33578, 16640, 1957, 65132, 18042, 2271,
                55310, 39787, 21187, 29599, 45477, 63239, 12028, 22319, 39081, 60202, 10926, 25170, 40984, 57773, 9895,
                40295, 9985, 59890, 47901, 30206, 11281, 53313, 40535, 22192, 3173, 63578, 47578, 2859, 17918, 40756,
                49614, 3657, 17822, 48135, 2625, 19084, 39723, 54419, 4065, 46606, 32551, 13820, 60396, 39648, 23328,
                11387, 58377, 48858, 26188, 12223, 58685, 56069, 27085, 43861, 64664, 14204, 28314, 37059, 56389, 5548,
                18982, 47613, 1229, 52520, 34527, 16687, 196, 52678, 47628, 31265, 51228, 38092, 24311, 6071, 45339,
                62228, 15786, 27467, 43454, 55464, 9842, 28371, 41065, 57540, 9036, 27332, 23547, 6601, 44946, 30254,
                16342, 61624, 37648, 20994, 5623, 51307, 35218, 32659, 17754, 36728, 49553, 876, 16961, 33920, 63613,
                14025, 36354, 54729, 4192, 20784, 29448, 15776, 62673, 43380, 26348, 7582, 58406, 41967, 25324, 9034,
                60557, 42979, 6525, 22346, 60508, 13191, 29302, 45733, 54306, 7329, 22037, 36583, 51100, 15653, 33587,
                16882, 904, 50199, 36821, 18040, 14542, 62657, 19905, 4670, 53737, 37879, 13655, 32430, 43371, 59560,
                9328, 25291, 41513, 57492, 16258, 25858, 44965, 6403, 56152, 38285, 12961, 61810, 45170, 20074, 5853,
                57281, 34991, 19234, 715, 33575, 49315, 1923, 24148, 34797, 51226, 14540, 31258, 52598, 4294, 20792,
                38892, 11566, 63346, 47599, 27557, 10884, 56405, 41077, 28309, 9919, 64910, 43018, 26930, 23543, 38303,
                11394, 28979, 48860, 63013, 3264, 23536, 39518, 52190, 1374, 32707, 16676, 3948, 50251, 40003, 19181,
                2661, 64568, 46265, 4011, 54999, 40955, 21785, 27622, 47843, 64503, 11302, 26603, 40651, 57633, 11473,
                25928, 47755, 59732, 11199, 40210, 22205, 61762, 45132, 31991, 2667, 51713, 39045, 18216, 3443, 51143,
                49417, 922, 19948, 39619, 55606, 2066, 30696, 48669, 63470, 20493, 37777, 56661, 60213}, 1152804958);
        // The query runs through a DispatchFunction built with 16, as a blocking read outside a
        // transaction. Its Object result is cast to a raw List.
        return (List) DBUtil.performBlocking(this.database, true, false, new DispatchFunction(16));
    }

    /**
     * Deletes the entity inside a write transaction. The connection work is done by a
     * HistoryCallbackInvoker holding this DAO, the entity and 1. performBlocking blocks until the
     * transaction has finished.
     */
    @Override
    public void delete(VideoHistoryDB entity) {
        DBUtil.performBlocking(this.database, false, true, new HistoryCallbackInvoker(this, entity, 1));
    }

    /**
     * Inserts inside a write transaction through a HistoryCallbackInvoker built with 2. Nothing is
     * returned, so a skipped insert is not reported to the caller.
     */
    @Override
    public void insert(VideoHistoryDB entity) {
        DBUtil.performBlocking(this.database, false, true, new HistoryCallbackInvoker(this, entity, 2));
    }

    /**
     * Fetches a single row through a DispatchFunction built with 19, as a blocking read-only call.
     * The cast keeps a null result as null.
     */
    @Override
    public VideoHistoryDB findNewest() {
        // Result unused; the statement is prepared inside the callback.
        StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295, 10776, 54399, 40185, 22174, 12625, 63256, 48387,
                3022, 18756, 39764, 50253, 3708, 18143, 49246, 1075, 19819, 39605, 55733, 4056, 46394, 32281, 12723,
                53467, 38183, 23077, 10854, 59421, 49065, 26231, 12150, 57636, 9128, 25939, 43939, 63659, 14417, 28372,
                38433, 53251, 4160, 29604, 48396, 64485, 51478, 34662, 24258, 1971, 49251, 33272, 712, 52525, 34991,
                22815, 5990, 52548, 63467, 12692, 29341, 37516, 56382, 6393, 28198, 42533, 64998, 9034, 24879, 41956,
                58739, 44158, 27117, 16057, 62668, 44256, 21475, 4682, 54229, 46187, 32514, 14012, 36609, 50308, 906,
                17143, 33326, 64702, 17431, 36582, 55699, 8052, 21827, 29591, 12629, 62284, 44102, 22082, 7912, 59854,
                44180, 25951, 8874, 57628, 41095, 7642, 42558, 59900, 14574, 31960, 45575, 54054, 4279, 22471, 36239,
                63251, 14686, 35775, 19803, 648, 49178, 32876, 18052, 16058, 34737, 18532, 6939, 54741, 37853, 12416,
                32594, 46840, 61407, 6336, 23026, 43646, 58833, 8354, 25076, 44851, 58676, 56434, 27021, 10960, 64052,
                46095, 28806, 4501, 56997, 38275, 19221, 14836, 64246, 52718, 1130, 16786, 34419, 53033, 1218, 31583,
                51882, 2993, 24001, 38677, 52870, 63298, 48269, 29934, 10833, 55842, 42170, 28025, 9989, 57766, 42812,
                28040, 23527, 39617, 11120, 29751, 48699, 62993, 4593, 21533, 40374, 51929, 2343, 30913, 17824, 3688,
                49652, 32996, 17515, 2621, 64346, 47313, 3891, 54721, 40797, 20911, 28878, 45574, 64145, 10288, 26649,
                40830, 59064, 12142, 24725, 41843, 57914, 11257, 39052, 22330, 61149, 46784, 28820, 12752, 53861, 40358,
                23314, 2521, 50992, 48538, 1030, 16473, 33444, 49784, 3184, 18524, 47510, 63361, 19810, 37711, 53515,
                4817, 46491, 31744, 14785, 60991, 42891, 23802, 9057, 58092, 41781, 26109, 12172, 58950, 56854, 5155,
                44250, 62070, 12812, 29511, 38252, 57217, 2383, 20314, 33899, 929, 49919, 33001, 23673, 1337, 52885,
                47576, 31752, 13821, 37673, 20750, 4235, 44399, 62996, 15965, 26859, 44049, 58088, 9128, 24900, 42924,
                64807, 10039, 26969, 22673, 6656, 54013, 28688, 12311, 63438, 36524, 22331, 6402, 52107, 35363, 17336,
                16413, 32873, 50809, 7917, 18598, 35251, 64414, 13577, 29692, 53561, 8024, 22205, 27737, 14386, 64209,
                43632, 25974, 8442, 57760, 45016, 25936, 15548, 59707, 43712, 7456, 21576, 61315, 13849, 32694, 46231,
                52220, 6463, 23535, 36127, 51184, 16059, 34423, 19575, 1191, 55893, 35398, 19207, 15688, 63473, 20786,
                6102, 56435, 60357, 10865, 31159, 42121, 60705, 9857, 25063, 42964, 60676, 14939, 31161, 43212, 5274,
                56853, 38485, 12418, 62549, 48523, 19204, 2424, 57340, 34141, 20099, 358, 32773, 49880, 2774, 23478,
                38999, 53231, 14017, 32720, 45291, 4879, 21125, 39924, 10437, 59462, 48758, 25977, 8358, 57752, 41786,
                27916, 11194, 63778, 47082, 28305, 21522, 37102, 53882, 29385, 48471, 63740, 2341, 17963, 40442, 50228,
                418, 17075, 17094, 3104, 51134, 40564, 22431, 3481, 62298, 45327, 29587, 54417, 40013, 22202, 28205,
                42141, 64533, 9126, 25183, 41737, 58741, 12059, 26341, 48991, 62647, 54165, 37429, 20959, 3286, 46427,
                32481, 2532, 53106, 34159, 16933, 415, 49256, 64687, 1621, 20118, 38946, 56126, 5528, 29465, 45326,
                61543, 11665, 38499, 55694, 59519, 43886, 25332, 9175, 57390, 42989, 24029, 10135, 59599, 47940, 31417,
                12821, 37065, 53347, 5818, 19849, 63288, 14744, 19277, 34147, 50043, 168, 20099, 34413, 15444, 51212,
                35219, 23200, 5390, 53461, 45363, 32397, 13756, 60436, 22983, 6687, 43774, 58473, 16217, 26348, 44803,
                58828, 7021, 26964, 43605, 64590, 13458, 28253, 22095, 7991, 54403, 35729, 14860, 64318, 35856, 18342,
                7838, 51007, 36093, 17440, 31312, 35242, 54358, 7611, 22339, 45531, 63310, 15703, 27318, 43623, 6318,
                42027, 28211, 9809, 57831, 41789, 28154, 6939, 55569, 43221, 30081, 15880, 61898, 53455, 4919, 23218,
                35608, 51356, 32633, 34284, 53168, 246, 16541, 33399, 51905, 63541, 47135, 20318, 5462, 57193, 37337,
                29547, 12916, 64511, 43246, 26319, 56866, 58815, 8229, 25048, 41472, 60847, 11122, 22809, 38546, 60838,
                13567, 28689, 45818, 4633, 56505, 38895, 18805, 1872, 48547, 17277, 332, 49896, 33815, 19648, 1585,
                48792, 63321, 3323, 21270, 37209, 54170, 13435, 32655, 46816, 61187, 9245, 40165, 8940, 57819, 41912,
                25906, 12064, 55697, 40797, 21665, 12810, 61967, 45202, 3171, 21921, 40497, 51692, 3062, 17737, 49795,
                350, 16630, 40399, 50688, 4057, 47106, 31695, 13018, 54271, 37180, 22291, 11729, 63477, 47288, 26686,
                10862, 58045, 8297, 24755, 42919, 64776, 10193, 26991, 39893, 55880, 5067, 28865, 48836, 63132, 52525,
                39075, 22958, 3027, 50434, 31997, 382, 52878, 34451, 23638, 2111, 51872, 64065, 13573, 20355, 37174,
                57278, 5399, 27900, 47469, 64062, 11297, 25827, 57333, 58905, 45035, 25755, 15322, 60133, 44004, 23628,
                6135, 61131, 46709, 31832, 13683, 35468, 55651, 7097, 19783, 34729, 366, 18422, 35987, 55861, 6658,
                18615, 29825, 15723, 63119, 37246, 20506, 7631, 60109, 43311, 30883, 9443, 61009, 42985, 24699, 41891,
                60698, 15307, 31049, 44947, 55002, 7696, 20669, 45107, 62054, 14997, 35753, 18472, 7997, 50528, 36618,
                16553, 50085, 33282, 19397, 6163, 55680, 36491, 13632, 28881, 45339, 54250, 7542, 21625, 43417, 58919,
                16053, 25711, 41029, 58035, 41801, 28047, 10050, 63817, 46650, 28063, 5289, 53599, 37426, 29478, 15543,
                63391, 52792, 2019, 23867, 33537, 49793, 796, 33983, 52288, 1750, 24154, 37977, 52550, 62290, 45455,
                29505, 5412, 57152, 38528, 26751, 9442, 57859, 41501, 24981, 23802, 58634, 12028, 31189, 47117, 62928,
                4674, 20886, 36984, 52458, 14074, 32684, 18520, 2871, 50630, 33578, 16640, 1957, 65132, 18042, 2271,
                55310, 39787, 21187, 29599, 45477, 63239, 12028, 22319, 39081, 60202, 10926, 25170, 40984, 57773, 9895,
                40295, 9985, 59890, 47901, 30206, 11281, 53313, 40535, 22192, 3173, 63578, 47578, 2859, 17918, 40756,
                49614, 3657, 17822, 48135, 2625, 19084, 39723, 54419, 4065, 46606, 32551, 13820, 60396, 39648, 23328,
                11387, 58377, 48858, 26188, 12223, 58685, 56069, 27085, 43861, 64664, 14204, 28314, 37059, 56389, 5548,
                18982, 47613, 1229, 52520, 34527, 16687, 196, 52678, 47628, 31265, 51228, 38092, 24311, 6071, 45339,
                62228, 15786, 27467, 43454, 55464, 9842, 28371, 41065, 57540, 9036, 27332, 23547, 6601, 44946, 30254,
                16342, 61624, 37648, 20994, 5623, 51307, 35218, 32659, 17754, 36728, 49553, 876, 16961, 33920, 63613,
                14025, 36354, 54729, 4192, 20784, 29448, 15776, 62673, 43380, 26348, 7582, 58406, 41967, 25324, 9034,
                60557, 42979, 6525, 22346, 60508, 13191, 29302, 45733, 54306, 7329, 22037, 36583, 51100, 15653, 33587,
                16882, 904, 50199, 36821, 18040, 14542, 62657, 19905, 4670, 53737, 37879, 13655, 32430, 43371, 59560,
                9328, 25291, 41513, 57492, 16258, 25858, 44965, 6403, 56152, 38285, 12961, 61810, 45170, 20074, 5853,
                57281, 34991, 19234, 715, 33575, 49315, 1923, 24148, 34797, 51226, 14540, 31258, 52598, 4294, 20792,
                38892, 11566, 63346, 47599, 27557, 10884, 56405, 41077, 28309, 9919, 64910, 43018, 26930, 23543, 38303,
                11394, 28979, 48860, 63013, 3264, 23536, 39518, 52190, 1374, 32707, 16676, 3948, 50251, 40003, 19181,
                2661, 64568, 46265, 4011, 54999, 40955, 21785, 27622, 47843, 64503, 11302, 26603, 40651, 57633, 11473,
                25928, 47755, 59732, 11199, 40210, 22205, 61762, 45132, 31991, 2667, 51713, 39045, 18216, 3443, 51143,
                49417, 922, 19948, 39619, 55606, 2066, 30696, 48669, 63470, 20493, 37777, 56661, 60213, 43161, 32667,
                9812, 60990, 41203, 24615, 8827, 58644}, 1152804958);
        return (VideoHistoryDB) DBUtil.performBlocking(this.database, true, false, new DispatchFunction(19));
    }

    /**
     * Runs a write through a DispatchFunction built with 17 inside a transaction, and blocks until
     * it is done. Nothing is returned.
     */
    @Override
    public void clearAll() {
        // Result unused; the statement is prepared inside the callback.
        StringEncrypt.r(new int[]{40689, 9984, 60551, 48065, 31272, 10761, 54399, 40159, 22202, 12663, 63281, 48454,
                3031, 18802, 39768, 50241, 3680, 18164, 49241, 1064, 19809, 39585, 55796, 4042, 46378}, 1152804958);
        DBUtil.performBlocking(this.database, false, true, new DispatchFunction(17));
    }

    /**
     * Lists rows through a DispatchFunction built with 18, as a blocking read outside a
     * transaction. The result is cast to a raw List.
     */
    @Override
    public List<VideoHistoryDB> listHistory() {
        // Result unused; the statement is prepared inside the callback.
        StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295, 10776, 54399, 40185, 22174, 12625, 63256, 48387,
                3022, 18756, 39764, 50253, 3708, 18143, 49246, 1075, 19819, 39605, 55733, 4056, 46394, 32281, 12723,
                53467, 38183, 23077, 10854, 59421, 49065, 26231, 12150, 57636, 9128, 25939, 43939, 63659, 14417, 28372,
                38433, 53251, 4160, 29604, 48396, 64485, 51478, 34662, 24258, 1971, 49251, 33272, 712, 52525, 34991,
                22815, 5990, 52548, 63467, 12692, 29341, 37516, 56382, 6393, 28198, 42533, 64998, 9034, 24879, 41956,
                58739, 44158, 27117, 16057, 62668, 44256, 21475, 4682, 54229, 46187, 32514, 14012, 36609, 50308, 906,
                17143, 33326, 64702, 17431, 36582, 55699, 8052, 21827, 29591, 12629, 62284, 44102, 22082, 7912, 59854,
                44180, 25951, 8874, 57628, 41095, 7642, 42558, 59900, 14574, 31960, 45575, 54054, 4279, 22471, 36239,
                63251, 14686, 35775, 19803, 648, 49178, 32876, 18052, 16058, 34737, 18532, 6939, 54741, 37853, 12416,
                32594, 46840, 61407, 6336, 23026, 43646, 58833, 8354, 25076, 44851, 58676, 56434, 27021, 10960, 64052,
                46095, 28806, 4501, 56997, 38275, 19221, 14836, 64246, 52718, 1130, 16786, 34419, 53033, 1218, 31583,
                51882, 2993, 24001, 38677, 52870, 63298, 48269, 29934, 10833, 55842, 42170, 28025, 9989, 57766, 42812,
                28040, 23527, 39617, 11120, 29751, 48699, 62993, 4593, 21533, 40374, 51929, 2343, 30913, 17824, 3688,
                49652, 32996, 17515, 2621, 64346, 47313, 3891, 54721, 40797, 20911, 28878, 45574, 64145, 10288, 26649,
                40830, 59064, 12142, 24725, 41843, 57914, 11257, 39052, 22330, 61149, 46784, 28820, 12752, 53861, 40358,
                23314, 2521, 50992, 48538, 1030, 16473, 33444, 49784, 3184, 18524, 47510, 63361, 19810, 37711, 53515,
                4817, 46491, 31744, 14785, 60991, 42891, 23802, 9057, 58092, 41781, 26109, 12172, 58950, 56854, 5155,
                44250, 62070, 12812, 29511, 38252, 57217, 2383, 20314, 33899, 929, 49919, 33001, 23673, 1337, 52885,
                47576, 31752, 13821, 37673, 20750, 4235, 44399, 62996, 15965, 26859, 44049, 58088, 9128, 24900, 42924,
                64807, 10039, 26969, 22673, 6656, 54013, 28688, 12311, 63438, 36524, 22331, 6402, 52107, 35363, 17336,
                16413, 32873, 50809, 7917, 18598, 35251, 64414, 13577, 29692, 53561, 8024, 22205, 27737, 14386, 64209,
                43632, 25974, 8442, 57760, 45016, 25936, 15548, 59707, 43712, 7456, 21576, 61315, 13849, 32694, 46231,
                52220, 6463, 23535, 36127, 51184, 16059, 34423, 19575, 1191, 55893, 35398, 19207, 15688, 63473, 20786,
                6102, 56435, 60357, 10865, 31159, 42121, 60705, 9857, 25063, 42964, 60676, 14939, 31161, 43212, 5274,
                56853, 38485, 12418, 62549, 48523, 19204, 2424, 57340, 34141, 20099, 358, 32773, 49880, 2774, 23478,
                38999, 53231, 14017, 32720, 45291, 4879, 21125, 39924, 10437, 59462, 48758, 25977, 8358, 57752, 41786,
                27916, 11194, 63778, 47082, 28305, 21522, 37102, 53882, 29385, 48471, 63740, 2341, 17963, 40442, 50228,
                418, 17075, 17094, 3104, 51134, 40564, 22431, 3481, 62298, 45327, 29587, 54417, 40013, 22202, 28205,
                42141, 64533, 9126, 25183, 41737, 58741, 12059, 26341, 48991, 62647, 54165, 37429, 20959, 3286, 46427,
                32481, 2532, 53106, 34159, 16933, 415, 49256, 64687, 1621, 20118, 38946, 56126, 5528, 29465, 45326,
                61543, 11665, 38499, 55694, 59519, 43886, 25332, 9175, 57390, 42989, 24029, 10135, 59599, 47940, 31417,
                12821, 37065, 53347, 5818, 19849, 63288, 14744, 19277, 34147, 50043, 168, 20099, 34413, 15444, 51212,
                35219, 23200, 5390, 53461, 45363, 32397, 13756, 60436, 22983, 6687, 43774, 58473, 16217, 26348, 44803,
                58828, 7021, 26964, 43605, 64590, 13458, 28253, 22095, 7991, 54403, 35729, 14860, 64318, 35856, 18342,
                7838, 51007, 36093, 17440, 31312, 35242, 54358, 7611, 22339, 45531, 63310, 15703, 27318, 43623, 6318,
                42027, 28211, 9809, 57831, 41789, 28154, 6939, 55569, 43221, 30081, 15880, 61898, 53455, 4919, 23218,
                35608, 51356, 32633, 34284, 53168, 246, 16541, 33399, 51905, 63541, 47135, 20318, 5462, 57193, 37337,
                29547, 12916, 64511, 43246, 26319, 56866, 58815, 8229, 25048, 41472, 60847, 11122, 22809, 38546, 60838,
                13567, 28689, 45818, 4633, 56505, 38895, 18805, 1872, 48547, 17277, 332, 49896, 33815, 19648, 1585,
                48792, 63321, 3323, 21270, 37209, 54170, 13435, 32655, 46816, 61187, 9245, 40165, 8940, 57819, 41912,
                25906, 12064, 55697, 40797, 21665, 12810, 61967, 45202, 3171, 21921, 40497, 51692, 3062, 17737, 49795,
                350, 16630, 40399, 50688, 4057, 47106, 31695, 13018, 54271, 37180, 22291, 11729, 63477, 47288, 26686,
                10862, 58045, 8297, 24755, 42919, 64776, 10193, 26991, 39893, 55880, 5067, 28865, 48836, 63132, 52525,
                39075, 22958, 3027, 50434, 31997, 382, 52878, 34451, 23638, 2111, 51872, 64065, 13573, 20355, 37174,
                57278, 5399, 27900, 47469, 64062, 11297, 25827, 57333, 58905, 45035, 25755, 15322, 60133, 44004, 23628,
                6135, 61131, 46709, 31832, 13683, 35468, 55651, 7097, 19783, 34729, 366, 18422, 35987, 55861, 6658,
                18615, 29825, 15723, 63119, 37246, 20506, 7631, 60109, 43311, 30883, 9443, 61009, 42985, 24699, 41891,
                60698, 15307, 31049, 44947, 55002, 7696, 20669, 45107, 62054, 14997, 35753, 18472, 7997, 50528, 36618,
                16553, 50085, 33282, 19397, 6163, 55680, 36491, 13632, 28881, 45339, 54250, 7542, 21625, 43417, 58919,
                16053, 25711, 41029, 58035, 41801, 28047, 10050, 63817, 46650, 28063, 5289, 53599, 37426, 29478, 15543,
                63391, 52792, 2019, 23867, 33537, 49793, 796, 33983, 52288, 1750, 24154, 37977, 52550, 62290, 45455,
                29505, 5412, 57152, 38528, 26751, 9442, 57859, 41501, 24981, 23802, 58634, 12028, 31189, 47117, 62928,
                4674, 20886, 36984, 52458, 14074, 32684, 18520, 2871, 50630, 33578, 16640, 1957, 65132, 18042, 2271,
                55310, 39787, 21187, 29599, 45477, 63239, 12028, 22319, 39081, 60202, 10926, 25170, 40984, 57773, 9895,
                40295, 9985, 59890, 47901, 30206, 11281, 53313, 40535, 22192, 3173, 63578, 47578, 2859, 17918, 40756,
                49614, 3657, 17822, 48135, 2625, 19084, 39723, 54419, 4065, 46606, 32551, 13820, 60396, 39648, 23328,
                11387, 58377, 48858, 26188, 12223, 58685, 56069, 27085, 43861, 64664, 14204, 28314, 37059, 56389, 5548,
                18982, 47613, 1229, 52520, 34527, 16687, 196, 52678, 47628, 31265, 51228, 38092, 24311, 6071, 45339,
                62228, 15786, 27467, 43454, 55464, 9842, 28371, 41065, 57540, 9036, 27332, 23547, 6601, 44946, 30254,
                16342, 61624, 37648, 20994, 5623, 51307, 35218, 32659, 17754, 36728, 49553, 876, 16961, 33920, 63613,
                14025, 36354, 54729, 4192, 20784, 29448, 15776, 62673, 43380, 26348, 7582, 58406, 41967, 25324, 9034,
                60557, 42979, 6525, 22346, 60508, 13191, 29302, 45733, 54306, 7329, 22037, 36583, 51100, 15653, 33587,
                16882, 904, 50199, 36821, 18040, 14542, 62657, 19905, 4670, 53737, 37879, 13655, 32430, 43371, 59560,
                9328, 25291, 41513, 57492, 16258, 25858, 44965, 6403, 56152, 38285, 12961, 61810, 45170, 20074, 5853,
                57281, 34991, 19234, 715, 33575, 49315, 1923, 24148, 34797, 51226, 14540, 31258, 52598, 4294, 20792,
                38892, 11566, 63346, 47599, 27557, 10884, 56405, 41077, 28309, 9919, 64910, 43018, 26930, 23543, 38303,
                11394, 28979, 48860, 63013, 3264, 23536, 39518, 52190, 1374, 32707, 16676, 3948, 50251, 40003, 19181,
                2661, 64568, 46265, 4011, 54999, 40955, 21785, 27622, 47843, 64503, 11302, 26603, 40651, 57633, 11473,
                25928, 47755, 59732, 11199, 40210, 22205, 61762, 45132, 31991, 2667, 51713, 39045, 18216, 3443, 51143,
                49417, 922, 19948, 39619, 55606, 2066, 30696, 48669, 63470, 20488, 37767, 56645}, 1152804958);
        return (List) DBUtil.performBlocking(this.database, true, false, new DispatchFunction(18));
    }

    /**
     * Looks up one row by numeric id. The lambda captures id and calls runQueryById on the
     * connection Room supplies, so the JniBridge gate in queryById applies here too.
     */
    @Override
    public VideoHistoryDB findById(int id) {
        // Result unused; the statement is prepared inside the callback.
        StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295, 10776, 54399, 40115, 22216, 12670, 63278, 48425,
                3052, 18747, 39754, 50253, 3691, 18126, 49246, 1054, 19834, 39612, 55784, 4044, 46396, 32271, 12714,
                53467, 38193, 23102, 10755, 59439, 49029, 26163, 12158, 57697, 9211, 25927, 43962, 63664, 14412, 28398,
                38439, 53304, 4104, 29680, 48479, 64430, 51545, 34648, 24306, 1950, 49156, 33228, 640, 52597},
                1152804958);
        // Runs as a read-only blocking call. The cast returns null when the id is absent or the
        // gate in queryById rejects the call.
        return (VideoHistoryDB) DBUtil.performBlocking(this.database, true, false, _connection -> runQueryById(id, _connection));
    }

    /**
     * Updates the entity inside a write transaction through a HistoryCallbackInvoker built with 0.
     */
    @Override
    public void update(VideoHistoryDB entity) {
        DBUtil.performBlocking(this.database, false, true, new HistoryCallbackInvoker(this, entity, 0));
    }

    /**
     * Returns rows for a key with an upper count. Both arguments are captured by the lambda and
     * passed to runQueryByKeyAndLimit on Room's connection.
     */
    @Override
    public List<VideoHistoryDB> listByKeyAndLimit(String key, int limit) {
        // Result unused; the statement is prepared inside the callback.
        StringEncrypt.r(new int[]{40678, 9984, 60551, 48065, 31295, 10776, 54399, 40115, 22216, 12670, 63278, 48425,
                3052, 18747, 39754, 50253, 3691, 18126, 49246, 1054, 19834, 39612, 55784, 4044, 46396, 32271, 12714,
                53467, 38193, 23102, 10755, 59439, 49029, 26163, 12128, 57697, 9196, 25942, 43962, 63660, 14420, 28380,
                38443, 53372, 4117, 29677, 48448, 64433, 51514, 34651, 24311, 1951, 49164, 33228, 741, 52580, 34974,
                22818, 5959, 52599, 63424, 12690, 29396, 37540, 56343, 6292, 28206, 42530, 64998, 8981}, 1152804958);
        // The lambda's list is returned through a raw List cast. An empty query result reaches the
        // caller as an empty list.
        return (List) DBUtil.performBlocking(this.database, true, false,
                _connection -> runQueryByKeyAndLimit(key, limit, _connection));
    }

    /**
     * Builds a filtered list from listAll in memory, so every row is loaded before any filtering.
     * It always returns a new list and never null.
     */
    @Override
    public List<VideoHistoryDB> findByVideoName(String name) {
        List<VideoHistoryDB> matches = new ArrayList<>();
        // listAll may return null when its JniBridge gate rejects the call, which is why the loop
        // below is guarded.
        List<VideoHistoryDB> all = listAll();
        // A null list from listAll skips the loop and returns an empty list, so callers see no
        // difference between a rejected call and no matches.
        if (all != null) {
            for (VideoHistoryDB row : all) {
                if (name != null && name.equals(row.getCoverUrl())) matches.add(row);
            }
        }
        return matches;
    }
}
