package android;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Keeps, per group title, a snapshot of the group's download entries (as JSON in app preferences). */
public final class DownloadStore {
    public static final String PREFS = "download_groups";

    private DownloadStore() {
    }

    public static void saveTasks(Context context, String title, List tasks) throws JSONException {
        JSONArray entries = new JSONArray();
        for (Object task : tasks) {
            DownloadItem2 item = (DownloadItem2) task;
            entries.put(new JSONObject()
                    .put("url", item.getUrl())
                    .put("cover", item.getImageUrl())
                    .put("index", item.getIndexText())
                    .put("size", item.getSize())
                    .put("state", item.getState())
                    .put("path", item.getFilePath()));
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(title, entries.toString()).apply();
    }

    /** Host and port of address ("host:port"), or of target when address is empty. */
    public static String[] resolveHostPort(String address, String target) {
        String value = address == null || address.isEmpty() ? target : address;
        return value == null ? null : value.trim().split(":", 2);
    }
}
