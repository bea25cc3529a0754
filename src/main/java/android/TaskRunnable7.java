/*
 * Runs one of five tasks chosen by type, using first and second as that task's arguments. Type 0
 * delivers the outcome of an already finished Future to a FutureResultCallback. Type 1 attaches a
 * ContextHolder to a CoroutinesClient, type 2 passes a message string to RewardedVideoActivity,
 * and type 3 shows the helper's interstitial ad when one exists. Any other type loads the verbanr
 * native library at most once per monitor and starts the ANR monitor while holding
 * VerbAnrMonitor.LOCK. The four-argument constructor takes its object parameters in the opposite
 * order.
 */
package android;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable7 implements Runnable {

    public final int type;

    public final Object first;

    public final Object second;

    public TaskRunnable7(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Records that get() was interrupted, so the thread's interrupt flag can be set again once
        // waiting ends.
        int interrupted = 0;
        switch (i) {
            case 0: {
                FutureResultCallback callback = (FutureResultCallback) this.second;
                Future future = (Future) this.first;
                Object result = future;
                // A FailureAccessFuture that already reports a failure goes straight to onFailure,
                // without calling get().
                if (result instanceof FailureAccessFuture) {
                    Throwable failure = ((FailureAccessFuture) result).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                try {
                    // This runnable has to run only after the Future completes; an unfinished one
                    // raises IllegalStateException, which the outer catch passes to onFailure.
                    if (!future.isDone()) {
                        throw new IllegalStateException(TextFormat.format("Future was expected to be done: %s", result));
                    }
                    // 不可中断地等待结果，结束后恢复中断标记
                    while (true) {
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            // Interruption is swallowed and get() retried; a done Future's get()
                            // does not block, so the retry returns at once.
                            interrupted = 1;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped, so the callback sees the task's own
                    // exception; other throwables, including CancellationException from a
                    // cancelled Future, are passed on as they are.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
                return;
            }
            case 1:
                ((CoroutinesClient) this.first).attachContext((ContextHolder) this.second);
                return;
            case 2:
                ((RewardedVideoActivity) this.first).handleMessage((String) this.second);
                return;
            case 3: {
                InterstitialAdHelper helper = (InterstitialAdHelper) this.second;
                Activity activity = (Activity) this.first;
                UnifiedInterstitialAD interstitialAd = helper.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.showFullScreenAD(activity);
                }
                return;
            }
            default:
                try {
                    // Holding the lock makes the load-once flag and the start happen as one step
                    // when several monitors start at once; libraryLoaded prevents a second
                    // System.loadLibrary call.
                    synchronized (VerbAnrMonitor.LOCK) {
                        VerbAnrMonitor monitor = (VerbAnrMonitor) this.second;
                        if (!monitor.libraryLoaded) {
                            System.loadLibrary("verbanr");
                            monitor.libraryLoaded = true;
                        }
                        VerbAnrMonitor.start((VerbAnrMonitor) this.second, (AnrMonitorConfig) this.first);
                    }
                } catch (Throwable th) {
                    // Any failure, including an UnsatisfiedLinkError from loading the library, is
                    // logged and marks the monitor inactive instead of propagating.
                    AppUtils.logDebug("startVerb() >>> init verb anr failed. ");
                    ((VerbAnrMonitor) this.second).active = false;
                    th.toString();
                    th.getMessage();
                }
                return;
        }

    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0: {
                // For type 0 the text holds the class name and the callback, linked onto the
                // builder's tail through a LinkedValue; every other type uses Object.toString.
                ToStringBuilder builder = new ToStringBuilder(TaskRunnable7.class.getSimpleName());
                FutureResultCallback callback = (FutureResultCallback) this.second;
                LinkedValue entry = new LinkedValue(21);
                ((LinkedValue) builder.tail).next = entry;
                builder.tail = entry;
                entry.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    // 参数顺序相反的构造
    public TaskRunnable7(int type, Object second, Object first, boolean reversed) {
        this.type = type;
        this.second = second;
        this.first = first;
    }
}
