/*
 * Keeps a session id in SharedPreferences and decides when to start a new one. getInstance builds
 * one shared manager with a 30-second timeout. needsNewSession compares the stored activity start
 * and end times with that timeout and also checks a database value for the current id.
 * startNewSession saves the old id as pre_session_id, tells listeners the session ended, derives a
 * new id and resets the activity times. Most storage errors are swallowed, so callers see empty or
 * null values.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;

public class SessionManager {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager.
     */
    public static volatile SessionManager instance = null;

    /**
     * Current session id, loaded lazily from session_id or replaced by startNewSession.
     */
    public String sessionId;
    /**
     * Built on the first createSessionId call and reused after that; nothing here clears it.
     */
    public String cachedSessionKey;
    /**
     * Holds the session timeout in milliseconds, set to 30000 in getInstance.
     */
    public LongHolder settings;
    /**
     * Raw list of SessionListener objects; null means no notifications are sent.
     */
    public ArrayList listeners;

    public static String getPreSessionId(Context context) {//获取前一个sessionId
        Context appContext = ContextHelper.getAppContext(context);
        // Without an app context the empty string is returned, the same value as when no id was
        // saved.
        if (appContext == null) {
            return "";
        }
        String id = "";
        try {
            // Reads under the class lock, the same lock getInstance uses.
            synchronized (SessionManager.class) {
                SharedPreferences sp = UgcPreferences.getPreferences(appContext);
                id = sp.getString("pre_session_id", "");
            }
        } catch (Exception e) {
        }
        return id;
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    SessionManager sm = new SessionManager();
                    sm.settings = new LongHolder();
                    String label = SdkConfig.label;
                    // 会话超时时间（毫秒）
                    sm.settings.value = 30000L;
                    instance = sm;
                }
            }
        }
        return instance;
    }

    public String createSessionId(long time) {
        if (TextUtils.isEmpty(cachedSessionKey)) {
            String sid = MessageBuilder.buildId(time, "SUB");
            int zeroCount = 32 - sid.length();//补0
            // Example: a 20-character id gives zeroCount 12 and pattern %012d, adding twelve zeros
            // for 32 characters in all; later calls ignore time and return the cached key.
            String pattern = "%0" + zeroCount + "d";
            String full = sid + String.format(pattern, 0);
            cachedSessionKey = full;
        }
        return cachedSessionKey;
    }

    public void refreshSessionId(Context context) {
        Context appContext = ContextHelper.getAppContext(context);
        if (appContext == null) {
            return;
        }
        try {
            // Errors from startNewSession are swallowed, leaving the previous sessionId in place.
            sessionId = startNewSession(appContext);
        } catch (Exception e) {
        }
    }

    public String loadSessionId(Context context) {
        // Preferences are read only while no id is held in memory; a missing key leaves null.
        if (TextUtils.isEmpty(sessionId)) {
            try {
                SharedPreferences sp = UgcPreferences.getPreferences(context);
                sessionId = sp.getString("session_id", null);
            } catch (Exception e) {
            }
        }
        return sessionId;
    }

    public void notifyListeners(long startTime, long endTime, long duration, String id, boolean isReport) {
        // Each listener gets the sessionId field as it is at call time, and an exception from one
        // listener is swallowed so the rest still run. isReport picks onSessionReport with the
        // times, or onSessionTimeout with only the start time.
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                Object obj = listeners.get(i);
                SessionListener listener = (SessionListener) obj;
                String sid = sessionId;
                try {
                    if (isReport) {
                        listener.onSessionReport(startTime, endTime, duration, sid);
                    } else {
                        listener.onSessionTimeout(sid, startTime);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public boolean needsNewSession(Context context) {
        try {
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = loadSessionId(context);
            }
            // An id that is still empty after loading always needs a new session; otherwise the
            // timing checks below decide.
            boolean result = true;
            if (!TextUtils.isEmpty(sessionId)) {
                result = false;
                Context appContext = ContextHelper.getAppContext(context);
                try {
                    SharedPreferences prefs = UgcPreferences.getPreferences(appContext);
                    long aStartTime = prefs.getLong("a_start_time", 0L);
                    long aEndTime = prefs.getLong("a_end_time", 0L);
                    // With header_foreground_count enabled, an activity that has a start but no
                    // end gets an estimated end of start plus fg_count times 5 seconds, e.g. start
                    // 1000000 with fg_count 3 gives 1015000.
                    if (ConfigManager.isEnabled("header_foreground_count")) {
                        if (aStartTime > 0L && aEndTime == 0L) {
                            long fgCount = 0L;
                            try {
                                SharedPreferences p2 = UgcPreferences.getPreferences(appContext);
                                fgCount = p2.getLong("fg_count", 0L);
                            } catch (Throwable t) {
                            }
                            if (fgCount > 0L) {
                                aEndTime = aStartTime + fgCount * 5000L;
                            }
                        }
                    }
                    long intervalSetting = settings.value;
                    long now = System.currentTimeMillis();
                    // A new session is needed only when the start is unset or at least the timeout
                    // old, and the end is set and more than the timeout ago; with 30000 ms, an end
                    // 31 seconds back qualifies and one exactly 30 seconds back does not.
                    if ((aStartTime == 0L || (now - aStartTime) >= intervalSetting) &&
                            aEndTime > 0L && (now - aEndTime) > intervalSetting) {
                        result = true;
                    }
                } catch (Exception e) {
                }

                // Even when the timing says the session is still live, a positive __f value stored
                // for this id in the __sd table forces a new session.
                if (!result) {
                    if (!TextUtils.isEmpty(sessionId)) {
                        DatabaseManager2 db = DatabaseManager2.getInstance(context);
                        String sidQuery = sessionId;
                        long foreground = 0L;
                        Cursor cursor = null;
                        SQLiteDatabase database = null;
                        try {
                            // The finally block closes the cursor, ends the transaction and closes
                            // the database even when the query throws.
                            database = DatabaseManager2.getInstance(DatabaseManager2.appContext).openDatabase();
                            database.beginTransaction();
                            cursor = DatabaseManager2.query("__sd", database, new String[]{"__f"}, "__ii=? ", new String[]{sidQuery});
                            if (cursor != null) {
                                // Only the first matching row is read; with no rows, getLong
                                // throws, the exception is caught, and foreground stays 0.
                                cursor.moveToFirst();
                                int idx = cursor.getColumnIndex("__f");
                                foreground = cursor.getLong(idx);
                            }
                        } catch (Exception ex) {
                        } finally {
                            try {
                                if (cursor != null) cursor.close();
                                if (database != null) database.endTransaction();
                            } catch (Exception e) {
                            }
                            DatabaseManager2.getInstance(DatabaseManager2.appContext).closeDatabase();
                        }
                        if (foreground > 0L) result = true;
                    }
                }
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    public String startNewSession(Context context) {
        try {
            SharedPreferences prefs = UgcPreferences.getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            // The id being replaced is saved as pre_session_id first, so getPreSessionId can read
            // it later.
            String old = loadSessionId(context);
            editor.putString("pre_session_id", old);
            editor.commit();
        } catch (Exception e) {
        }

        long aEndTime = 0L;
        try {
            SharedPreferences prefs = UgcPreferences.getPreferences(context);
            aEndTime = prefs.getLong("a_end_time", 0L);
        } catch (Exception e) {
        }
        // A missing end time, or a missing start time below, falls back to the current time.
        if (aEndTime <= 0L) {
            aEndTime = System.currentTimeMillis();
        }

        long sessionStartTime = 0L;
        try {
            SharedPreferences prefs = UgcPreferences.getPreferences(context);
            sessionStartTime = prefs.getLong("session_start_time", 0L);
        } catch (Exception e) {
        }
        if (sessionStartTime <= 0L) {
            sessionStartTime = System.currentTimeMillis();
        }

        String previousSid = sessionId;
        long fg = 0L;
        try {
            SharedPreferences prefs = UgcPreferences.getPreferences(context);
            fg = prefs.getLong("fg_count", 0L);
        } catch (Throwable t) {
        }
        // Foreground time is fg_count times 5 seconds, e.g. 12 counts give 60000 ms.
        long foregroundTime = fg * 5000L;

        // With header_foreground_count enabled, pending message 771 on EventSender's handler is
        // removed under the EventSender class lock.
        if (ConfigManager.isEnabled("header_foreground_count")) {
            if (EventSender.isRunning()) {
                synchronized (EventSender.class) {
                    if (EventSender.handler != null) {
                        EventSender.handler.removeMessages(771);
                    }
                }
            }
        }

        // The timeout notice is sent while sessionId still holds the old id.
        notifyListeners(sessionStartTime, aEndTime, foregroundTime, previousSid, false);

        String appKey = IvProvider.getAppKey(context);
        long now = System.currentTimeMillis();
        if (appKey != null) {
            byte[] dataHolder;
            int i = 0;
            // 以时间和appKey的MD5作为新的session id
            String combined = now + appKey + "02:00:00:00:00:00";
            // The new id is the MD5 of the time, the app key and a fixed text; %02X prints each
            // byte, negative ones included, as two uppercase hex digits, so the id has 32
            // characters.
            String hex = null;
            try {
                dataHolder = combined.getBytes();
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.reset();
                md.update(dataHolder);
                byte[] digest = md.digest();
                StringBuffer sb = new StringBuffer();
                while (i < digest.length) {
                    byte b = digest[i];
                    sb.append(String.format("%02X", b));
                    i++;
                }
                hex = sb.toString();
            } catch (Exception e) {
                try {
                    // If hashing fails, the combined text with characters outside the regex class
                    // removed becomes the id; if that also fails, the id is null.
                    hex = combined.replaceAll("[^[a-z][A-Z][0-9][.][_]]", "");
                } catch (Throwable t) {
                    String[] tags = LogConfig.tags;
                    hex = null;
                }
            } catch (Throwable t) {
                String[] tags = LogConfig.tags;
                hex = null;
            }
            sessionId = hex;

            // The report notice is sent after sessionId was replaced, so listeners get the new id.
            notifyListeners(sessionStartTime, aEndTime, foregroundTime, previousSid, true);

            String newSid = sessionId;
            long nowTime = System.currentTimeMillis();
            try {
                SharedPreferences prefs = UgcPreferences.getPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("session_id", newSid);
                // Zeroing the end times and setting a_start_time to now makes needsNewSession
                // treat the activity as live until an end time is stored again.
                editor.putLong("session_end_time", 0L);
                editor.putLong("a_start_time", nowTime);
                editor.putLong("a_end_time", 0L);
                editor.commit();
            } catch (Exception e) {
            }
            return sessionId;
        }
        // Without an app key, listeners have already had the timeout notice, but no new id is made
        // or saved and null is returned.
        ThrowUtils.logError("Appkey is null or empty, Please check!");
        return null;
    }

    public interface SessionListener {
        void onSessionReport(long startTime, long endTime, long foregroundTime, String sessionId);

        void onSessionTimeout(String sessionId, long time);
    }
}
