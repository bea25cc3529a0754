package android;

/** Reply of the avatar upload of a profile screen; ProfileUpdateTask handles it on the UI thread. */
public final class FileCallback implements ResultCallback4 {
    public final ResponseCallback3 holder;

    public FileCallback(ResponseCallback3 holder) {
        this.holder = holder;
    }

    @Override
    public void fail(int code, String message) {
        holder.activity.runOnUiThread(new ProfileUpdateTask(this, message, 1));
    }

    @Override
    public void onSuccess(String body, String message) {
        holder.activity.runOnUiThread(new ProfileUpdateTask(this, body, 0));
    }
}
