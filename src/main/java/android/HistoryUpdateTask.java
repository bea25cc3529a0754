/*
 * Writes one text field of a stored video history record, looked up by path through the secondary
 * DAO of YcApp.sharedInstance. Mode 0 sets the note, mode 1 the language, and any other mode the
 * remark. Each branch writes only when JniBridge.jo gives non-null results for both the DAO and
 * the record found, and then calls dao.update. Exceptions from the lookup or the update are caught
 * and logged through ErrorLogger2, so run never throws them.
 */
package android;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.db.VideoHistoryDB;

public final class HistoryUpdateTask implements Runnable {
    public final String key;
    public final int mode;
    /**
     * The text handed as given to the chosen setter, for the record whose path equals key.
     */
    public final String value;

    public HistoryUpdateTask(String key, String value, int mode) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                try {
                    HistoryDao dao = YcApp.sharedInstance.getSecondaryDao();
                    if (JniBridge.jo(dao, 1258888293, -1149945345, -1492138880) != null) {
                        VideoHistoryDB info = dao.findByPath(key);
                        if (JniBridge.jo(info, 270258583, 2070518616, 1006742485) != null) {
                            info.setNote(value);
                            dao.update(info);
                        }
                    }
                } catch (Exception e) {
                    // The exception is logged with a fixed int-array message and the task ends
                    // normally; no retry is attempted.
                    ErrorLogger2.logError(new int[]{44240, 421, 1664, 18772, 22411, 3721, 63517, 29752, 11114, 19616}, 1117832020, e);
                }
                return;
            }
            // Only the language update sits behind a JniBridge code check; on a nonzero code the
            // guard handler runs and no lookup or write happens.
            case 1: {
                // JniBridge returns 0 to go on; any other value runs a guard handler
                int branch = JniBridge.x1(365505850);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                GuardDefault.onOtherCode();
                            } else {
                                GuardHandler.onCodeThree();
                            }
                        } else {
                            GuardFallback.onCodeTwo();
                        }
                    } else {
                        GuardHandler.onCodeOne();
                    }
                } else {
                    try {
                        HistoryDao dao = YcApp.sharedInstance.getSecondaryDao();
                        if (JniBridge.jo(dao, -1683861682, -1448223788, 1702655360) != null) {
                            VideoHistoryDB info = dao.findByPath(key);
                            if (JniBridge.jo(info, 1367891388, -1752572999, -1854773473) != null) {
                                info.setLanguage(value);
                                dao.update(info);
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger2.logError(new int[]{44240, 421, 65398, 41036, 22882, 16279, 59050, 45275, 48713, 19642, 35556}, 1117832020, e);
                    }
                }
                return;
            }
            // Every mode other than 0 and 1 lands here, so any unexpected mode value writes the
            // remark.
            default: {
                try {
                    HistoryDao dao = YcApp.sharedInstance.getSecondaryDao();
                    if (JniBridge.jo(dao, -768954007, -1115013976, 953380059) != null) {
                        VideoHistoryDB info = dao.findByPath(key);
                        if (JniBridge.jo(info, -873551270, 1522837776, -967187888) != null) {
                            info.setRemark(value);
                            dao.update(info);
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger2.logError(new int[]{44240, 421, 51748, 39017, 22411, 3721, 63517, 29752, 11114, 19616}, 1117832020, e);
                }
            }
        }
    }
}
