package android;

/** Hands a rule request's outcome (status 0 result, 1 failure) to the request's callback on the main thread. */
public final class ResultMessage implements Runnable {
    public final CacheManager request;
    public final String text;
    public final int status;

    public ResultMessage(CacheManager request, String text, int status) {
        this.request = request;
        this.text = text;
        this.status = status;
    }

    @Override
    public void run() {
        RequestCallback5 callback = (RequestCallback5) request.listener;
        if (status == 0) {
            callback.onSuccess(text, (String) request.basePath);
        } else {
            callback.onFail(text);
        }
    }
}
