package android;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The search behind VideoSearchManager's keyword check. A query the check matches is only handed
 * back (postResult); any other asks every search rule in the background and hands the first
 * answer on (postIfFound), unless a newer search started meanwhile (token).
 */
public final class SearchCommand implements Command {
    public final VideoSearchManager manager;
    public final Callback3 submitter;
    public final long token;
    public final boolean hardMatch;
    public final String query;
    public final String engineId;

    public SearchCommand(VideoSearchManager manager, Callback3 submitter, long token, boolean hardMatch, String query, String engineId) {
        this.manager = manager;
        this.submitter = submitter;
        this.token = token;
        this.hardMatch = hardMatch;
        this.query = query;
        this.engineId = engineId;
    }

    @Override
    public void execute() {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        manager.executor = pool;
        Thread worker = new Thread(() -> {
            ArrayList rules = manager.loadItems();
            AtomicInteger counter = new AtomicInteger();
            AtomicReference first = new AtomicReference();
            CountDownLatch done = new CountDownLatch(rules.size());
            for (Object item : rules) {
                ItemInfo2 rule = (ItemInfo2) item;
                try {
                    pool.execute(() -> {
                        try {
                            VideoSearchManager.recordResult(manager, counter, first,
                                    AdSdkBridge.requestData(manager.context, query, rule.getApi(), rule.getKey()));
                        } finally {
                            done.countDown();
                        }
                    });
                } catch (RejectedExecutionException e) {
                    // cancelled by a newer search
                    return;
                }
            }
            try {
                done.await();
            } catch (InterruptedException e) {
                return;
            }
            manager.stopExecutor();
            if (manager.sequence == token) {
                manager.postIfFound(token, submitter, counter, first);
            }
        });
        manager.worker = worker;
        worker.start();
    }

    @Override
    public void refreshMenu() {
        VideoSearchManager.postResult(manager, token, submitter, query);
    }
}
