package android;

import android.util.Log;

/** Reports a failure that the caller can only note and go on past. */
public final class ErrorCallback {
    private static final String TAG = "ErrorCallback";

    private ErrorCallback() {
    }

    public static void report(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    /** A resource of a kind that close() doesn't know. */
    public static void onUnsupported() {
        throw new IllegalArgumentException();
    }

    public int type;

    /** Reads the data of a reply: 21 and 22 a room (DeviceGroup), 24 the sent chat line (FeedItem), else the data itself. */
    public ErrorCallback(int type) {
        this.type = type;
    }

    public Object target;
    public Object item;
    public int position;

    /** Carries a row request's owner (list view or controller), its item and position back to the reply. */
    public ErrorCallback(Object target, Object item, int position, int type) {
        this(type);
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public Object parse(Object data) {
        if (!(data instanceof org.json.JSONObject) || (type != 21 && type != 22 && type != 24)) {
            return data;
        }
        org.json.JSONObject json = (org.json.JSONObject) data;
        if (type == 24) {
            return new FeedItem(json.optString("id"), ItemKind.MESSAGE, json.optString("device_id", null),
                    json.optString("name", null), json.optString("content"), json.optLong("time", System.currentTimeMillis()));
        }
        DeviceGroup group = new DeviceGroup(json.optString("room_id"));
        org.json.JSONArray devices = json.optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            org.json.JSONObject d = devices.optJSONObject(i);
            if (d != null && !d.optString("id").isEmpty()) {
                group.members.add(new DlnaDevice(d.optString("id"), d.optString("name"), ItemKind.DEFAULT, d.optLong("join_time")));
            }
        }
        return group;
    }
}
