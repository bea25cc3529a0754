package android;

/** Shows on the player screen a message a player request reported (the code of the failed step is not shown). */
public final class PostMessageTask implements Runnable {
    public final TaskRunner runner;
    public final String message;

    public PostMessageTask(TaskRunner runner, int code, String message, String extra, int kind) {
        this.runner = runner;
        this.message = message;
    }

    @Override
    public void run() {
        ToastHelper.showShort(((PlayerIntentHandler) runner.source).activity, message);
    }
}
