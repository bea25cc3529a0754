package android;

/**
 * Passes the outcome of a web-page lookup on to the request's callback only while that request
 * (taskId) is still RequestExecutor2's newest one; a found address carries the site's blacklist
 * when the lookup gave no message of its own.
 */
public final class CallbackGuard implements ResultCallback2 {
    public final RequestExecutor2 executor;
    public final long taskId;
    public final ResultCallback2 callback;
    public final String blacklist;

    public CallbackGuard(RequestExecutor2 executor, long taskId, ResultCallback2 callback, String blacklist) {
        this.executor = executor;
        this.taskId = taskId;
        this.callback = callback;
        this.blacklist = blacklist;
    }

    private boolean current() {
        return executor.requestCounter.get() == taskId;
    }

    @Override
    public void onSuccess(String result, String message) {
        if (current()) {
            callback.onSuccess(result, message != null ? message : blacklist);
        }
    }

    @Override
    public void onFailed(String message) {
        if (current()) {
            callback.onFailed(message);
        }
    }
}
