package stub.backend;

import com.video.app.utils.StringEncrypt;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands for the backend's watch-together rooms, kept in memory: create opens a room, group joins
 * (opening the room a new code names), message adds a chat line, leave takes the device out (the
 * last one closes the room), and the room poll answers the events after the time it was sent.
 */
final class WatchTogetherHandler {
    /** Field names as the app sends them (its own tags, not decoded). */
    static final String ROOM = StringEncrypt.r(new int[]{17882, 64567, 14265, 24820, 41256, 61749}, -457195656);
    static final String DEVICE = StringEncrypt.r(new int[]{17885, 64561, 14258}, -457195656);
    static final String NAME = StringEncrypt.r(new int[]{17862, 64561, 14261, 24818, 41231, 61744, 3887, 18401}, -457195656);
    static final String CONTENT = StringEncrypt.r(new int[]{17867, 64567, 14264, 24813, 41220, 61759, 3894}, -457195656);
    static final String POLL_ROOM = StringEncrypt.r(new int[]{45130, 2471, 49705, 38244, 21688, 1189}, 796242353);
    static final String POLL_SINCE = StringEncrypt.r(new int[]{45131, 2465, 49704, 38250, 21652, 1170, 64183, 45669}, 796242353);

    static final class Room {
        final Map<String, JSONObject> devices = new LinkedHashMap<>();
        final JSONArray events = new JSONArray();
    }

    static final Map<String, Room> ROOMS = new HashMap<>();
    static long lastTime;

    static boolean handles(String path) {
        return path.equals("/api/group") || path.equals("/api/together") || path.startsWith("/api/together/");
    }

    static synchronized JSONObject answer(String path, String query, String body) throws JSONException {
        Map<String, String> in = form(path.equals("/api/together") ? query : body);
        String id = in.getOrDefault(path.equals("/api/together") ? POLL_ROOM : ROOM, "");
        Room room = ROOMS.get(id);
        String device = in.getOrDefault(DEVICE, "");
        long now = lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        if (path.endsWith("/create") || path.equals("/api/group") && room == null && !id.isEmpty()) {
            if (path.endsWith("/create")) id = String.valueOf(100000 + ROOMS.size());
            ROOMS.put(id, room = new Room());
        }
        if (room == null) return new JSONObject().put("code", 404).put("msg", "no such room: " + id);
        JSONObject data = new JSONObject().put("room_id", id);
        switch (path) {
            case "/api/together":
                long since = parseLong(in.get(POLL_SINCE));
                JSONArray after = new JSONArray();
                for (int i = 0; i < room.events.length(); i++) {
                    if (room.events.getJSONObject(i).getLong("time") > since) after.put(room.events.get(i));
                }
                return new JSONObject().put("code", 0).put("time", now).put("events", after);
            case "/api/together/message":
                JSONObject line = event("MESSAGE", device, now).put("id", "m" + now).put("content", in.getOrDefault(CONTENT, ""))
                        .put("name", room.devices.containsKey(device) ? room.devices.get(device).optString("name") : device);
                room.events.put(line);
                return new JSONObject().put("code", 0).put("data", line);
            case "/api/together/leave":
                room.devices.remove(device);
                room.events.put(event("DEVICE_LEFT", device, now));
                if (room.devices.isEmpty()) ROOMS.remove(id);
                break;
            default:
                room.devices.putIfAbsent(device, new JSONObject().put("id", device).put("name", in.getOrDefault(NAME, device)).put("join_time", now));
                room.events.put(event("DEVICE_JOINED", device, now).put("name", room.devices.get(device).optString("name")));
        }
        data.put("devices", new JSONArray(room.devices.values()));
        return new JSONObject().put("code", 0).put("data", data);
    }

    private static JSONObject event(String type, String device, long time) throws JSONException {
        return new JSONObject().put("type", type).put("device_id", device).put("time", time);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> out = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
