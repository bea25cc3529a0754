package android;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.video.activity.Activity_InvitedList;

import java.util.List;

/**
 * Shows the invited-users reply on its screen: mode 0 fills the list from the JSON text (an array,
 * or an object holding it under "list" or "data"), mode 1 shows the text as an error.
 */
public final class TextRunnable implements Runnable {
    public final ActionDispatcher dispatcher;
    public final String text;
    public final int mode;

    public TextRunnable(ActionDispatcher dispatcher, String text, int mode) {
        this.dispatcher = dispatcher;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public void run() {
        Activity_InvitedList activity = (Activity_InvitedList) dispatcher.target;
        if (activity.isFinishing() || activity.adapter == null) {
            return;
        }
        List<UserInfo> users = null;
        if (mode == 0) {
            try {
                JsonElement root = JsonParser.parseString(text);
                if (root.isJsonObject()) {
                    root = root.getAsJsonObject().has("list") ? root.getAsJsonObject().get("list") : root.getAsJsonObject().get("data");
                }
                if (root != null && root.isJsonArray()) {
                    users = new Gson().fromJson(root, new TypeToken<List<UserInfo>>() { }.getType());
                }
            } catch (RuntimeException e) {
                users = null;
            }
        }
        activity.adapter.items.clear();
        if (users != null) {
            activity.adapter.items.addAll(users);
        }
        activity.adapter.notifyDataSetChanged();
        if (activity.emptyText != null) {
            activity.emptyText.setVisibility(activity.adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
            if (mode != 0) {
                activity.emptyText.setText(text);
            }
        }
    }
}
