package android;

/** Shows on the player screen a message a player request reported (code says which step failed). */
public final class PostMessageTask implements Runnable {
    public final TaskRunner runner;
    public final int code;
    public final String message;
    public final String extra;
    public final int kind;

    public PostMessageTask(TaskRunner runner, int code, String message, String extra, int kind) {
        this.runner = runner;
        this.code = code;
        this.message = message;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        ToastHelper.showShort(((PlayerIntentHandler) runner.source).activity, message);
    }
}
