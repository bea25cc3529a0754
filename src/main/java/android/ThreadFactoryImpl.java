package android;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Numbered daemon threads of background pools; kind picks the name (3 is the danmaku prerenderer). */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final AtomicInteger counter;
    public final int kind;

    public ThreadFactoryImpl(AtomicInteger counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, (kind == 3 ? "danmaku-render-" : "worker-" + kind + "-") + counter.getAndIncrement());
        t.setDaemon(true);
        t.setPriority(Thread.NORM_PRIORITY - 1);
        return t;
    }
}
