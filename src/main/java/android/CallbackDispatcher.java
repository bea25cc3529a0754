package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Type 9: the reply to one watch-together heartbeat. Its events ({"time", "events": [{"type", ...}]})
 * become KeyValuePairs handed to the manager on the main thread while the session still runs the
 * same room; then the next heartbeat follows. A failed call or reply schedules a retry.
 */
public final class CallbackDispatcher implements Callback3 {
    public final int type;
    public final String sessionId;
    public final TogetherSession session;
    public final WatchTogetherManager manager;

    public CallbackDispatcher(int type, String sessionId, TogetherSession session, WatchTogetherManager manager) {
        this.type = type;
        this.sessionId = sessionId;
        this.session = session;
        this.manager = manager;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        if (!call.canceled) {
            TogetherSession.mainHandler.post(session::scheduleRetry);
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        ArrayList<KeyValuePair> events = new ArrayList<>();
        long time;
        try {
            JSONObject json = new JSONObject(response.body.string());
            time = json.optLong("time", session.lastSyncTime);
            JSONArray array = json.optJSONArray("events");
            for (int i = 0; array != null && i < array.length(); i++) {
                KeyValuePair event = parse(array.optJSONObject(i));
                if (event != null) {
                    events.add(event);
                }
            }
        } catch (Exception e) {
            onFailure(call, new IOException(e));
            return;
        }
        TogetherSession.mainHandler.post(() -> {
            if (!session.running.get() || !sessionId.equals(session.sessionId)) {
                return;
            }
            session.lastSyncTime = time;
            session.retryCount.set(0);
            for (KeyValuePair event : events) {
                manager.handleEvent(event);
            }
            TogetherSession.mainHandler.postDelayed(new TaskDispatcher(4, session), 1000);
        });
    }

    static KeyValuePair parse(JSONObject o) {
        PlayerType kind;
        try {
            kind = PlayerType.valueOf(o.optString("type"));
        } catch (Exception e) {
            return null;
        }
        Object value;
        switch (kind) {
            case DEVICE_JOINED:
                DlnaDevice device = new DlnaDevice(o.optString("device_id"), o.optString("name"), ItemKind.DEFAULT,
                        o.optLong("time"));
                device.setRole(o.optBoolean("controller") ? DeviceRole.CONTROLLER : DeviceRole.MEMBER);
                value = device;
                break;
            case STATE_UPDATED:
                value = new DeviceView(o.optInt("source", -1), o.optInt("segment", -1), o.optLong("position"),
                        o.optBoolean("playing"), (float) o.optDouble("speed", 1), o.optLong("time"));
                break;
            case MESSAGE:
                value = new FeedItem(o.optString("id"), ItemKind.MESSAGE, o.optString("device_id"), o.optString("name"),
                        o.optString("content"), o.optLong("time"));
                break;
            case PLAY_REQUEST:
                value = new PendingRequest(o.optString("key"), o.optString("title"), o.optString("payload"));
                break;
            case ROOM_CLOSED:
                value = o.has("message") ? o.optString("message") : null;
                break;
            default:
                value = o.optString("device_id");
        }
        return new KeyValuePair(kind, value);
    }
}
