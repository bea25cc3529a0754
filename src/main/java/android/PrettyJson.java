package android;

import org.json.JSONArray;
import org.json.JSONObject;

/** Indented form of a JSON text for the debug screens; text that is not JSON comes back as it is. */
public final class PrettyJson {
    public static String format(String json) {
        if (json == null) return "";
        String text = json.trim();
        try {
            if (text.startsWith("{")) return new JSONObject(text).toString(2);
            if (text.startsWith("[")) return new JSONArray(text).toString(2);
        } catch (Exception ignored) {
        }
        return json;
    }
}
