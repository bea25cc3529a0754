package android;

import android.app.Activity;
import android.app.AlertDialog;

import com.fennovo.video.PlayerActivity;

/**
 * Reply of a request made for a screen, by kind. Kind 7: the scan screen's code check; the reply
 * goes to the screen's result consumer and a failure shows its message as the result (ErrorTask
 * kinds 29 and 28, both on the UI thread).
 */
public final class ContextHolder implements ResultCallback4 {
    public final int kind;
    public final String tag;
    public final Activity activity;
    public final Object callback;
    public android.content.Context context;

    public ContextHolder(int kind, String tag, Activity activity, Object callback) {
        this.kind = kind;
        this.tag = tag;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void fail(int code, String message) {
        if (kind == 7) {
            activity.runOnUiThread(new ErrorTask(this, null, message, 28));
        } else if (kind == 11) {
            loginReply(null, message);
        }
    }

    @Override
    public void onSuccess(String body, String message) {
        if (kind == 7) {
            activity.runOnUiThread(new ErrorTask(this, body, callback, 29));
        } else if (kind == 11) {
            loginReply(body, message);
        }
    }

    /** Player role: who hears the sniff outcome, and the status line shown meanwhile. */
    public Object listener;
    public String status;

    public void setStatus(String status) {
        this.status = status;
    }

    /** Kind 11: the login of a SearchHolder; tag is the account, code the entered code. */
    public ContextHolder(SearchHolder holder, String account, String code) {
        this(11, account, holder.context instanceof Activity ? (Activity) holder.context : null, holder);
    }

    /** The request is over; the holder's listener hears the reply (body null: failed) on the UI thread. */
    private void loginReply(String body, String message) {
        SearchHolder holder = (SearchHolder) callback;
        Runnable report = () -> {
            holder.requesting = false;
            if (holder.listener == null) return;
            if (body == null) holder.listener.showError(message);
            else holder.listener.onLoginResult(tag, body, message, null);
        };
        if (activity != null) activity.runOnUiThread(report);
        else report.run();
    }

    public android.view.View label;

    /** Player role: the holder of a player screen; blackList is the site's list for the opened page. */
    public String blackList;

    public ContextHolder(PlayerActivity activity) {
        this(16, null, activity, null);
    }

    /** Opens a resolved URL on the player screen, with prefix as the status shown meanwhile. */
    public void open(String url, String prefix, String blackList) {
        this.blackList = blackList;
        setStatus(prefix);
        PlayerActivity player = (PlayerActivity) activity;
        player.runOnUiThread(() -> {
            player.resolvedUrl = url;
            player.startPlayback();
        });
    }

    /** Opens a resolved URL with no site list. */
    public void submit(String url, String prefix) {
        open(url, prefix, null);
    }

    /** Kind 20: asks whether to fetch the rule sources again; confirming tells callback. */
    public ContextHolder(Activity activity, ConfirmCallback callback) {
        this(20, null, activity, callback);
    }

    public void open() {
        new AlertDialog.Builder(activity).setMessage(com.video.app.R.string.regular_reload)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> ((ConfirmCallback) callback).onConfirm()).show();
    }
}
