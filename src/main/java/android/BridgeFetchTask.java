package android;

/**
 * Resolves a play address for a web-page site through the ad SDK bridge for RequestExecutor2:
 * the bridge's answer for the keyword and list key is the address; without one, the list key
 * itself is passed on, as for a site that needs no lookup. Stale requests are dropped.
 */
public final class BridgeFetchTask implements Runnable {
    public final RequestExecutor2 executor;
    public final long taskId;
    public final String keyword;
    public final String apiName;
    public final String listKey;
    public final ResultCallback2 callback;
    public final String blacklist;

    public BridgeFetchTask(RequestExecutor2 executor, long taskId, String keyword, String apiName, String listKey,
            ResultCallback2 callback, String blacklist) {
        this.executor = executor;
        this.taskId = taskId;
        this.keyword = keyword;
        this.apiName = apiName;
        this.listKey = listKey;
        this.callback = callback;
        this.blacklist = blacklist;
    }

    @Override
    public void run() {
        String answer;
        try {
            answer = AdSdkBridge.requestData(executor.appContext, keyword, apiName, listKey);
        } catch (Exception e) {
            answer = null;
        }
        if (executor.requestCounter.get() != taskId || Thread.currentThread().isInterrupted()) {
            return;
        }
        final String address = answer == null || answer.isEmpty() ? listKey : answer;
        executor.mainHandler.post(new CallbackRunnable(callback, address, blacklist, 0));
    }
}
