package android;

import android.app.Activity;
import android.os.Handler;

import com.hihonor.ads.identifier.AdvertisingIdClient;

/**
 * One Runnable whose work is picked by selector. context and payload are cast to different types
 * in each case, so a mismatched pair throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int selector;

    public final Object context;

    /**
     * Not final, because case 2 replaces it with each task it takes from the queue.
     */
    public Object payload;

    public TaskRunnable(int selector, Object context, Object payload) {
        super();
        this.selector = selector;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                ActivityTask task = (ActivityTask) this.context;
                Activity activity = (Activity) this.payload;
                task.apply(activity);
                Analytics.logEvent(activity, TaskRunnable.class.getName());
                break;
            }

            case 1: {
                TaskContext holder = (TaskContext) this.context;
                Handler targetHandler = holder.handler;
                AdResultCallback adCallback = (AdResultCallback) this.payload;
                try {
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(holder.context);
                    if (idInfo != null) {
                        // A limited identifier is reported as an error and the id is never
                        // delivered.
                        if (idInfo.isLimit) {
                            AdIdException optOutError = new AdIdException("User has disabled advertising identifier");
                            // Every result is posted to targetHandler, so adCallback runs on that
                            // handler's thread, not on this one.
                            targetHandler.post(new ErrorDispatch(adCallback, optOutError, 0));
                            return;
                        }
                        String advertisingId = idInfo.id;
                        targetHandler.post(new IdDispatch(adCallback, advertisingId));
                        return;
                    } else {
                        AdIdException nullError = new AdIdException("Advertising identifier info is null");
                        targetHandler.post(new ErrorDispatch(adCallback, nullError, 0));
                        return;
                    }
                } catch (Exception cause) {
                    AdIdException wrapped = new AdIdException(cause);
                    targetHandler.post(new ErrorDispatch(adCallback, wrapped, 0));
                    return;
                }
            }

            case 2: {
                DispatchQueue notifier = (DispatchQueue) this.context;
                TaskDispatcher dispatcher = notifier.dispatcher;
                int dispatched = 0;
                // After 16 follow-up tasks, if the dispatcher asks, this runnable re-dispatches
                // itself with the next task still unrun and returns. The counter starts again at 0
                // on the next run.
                int maxDispatched = 16;
                // Run queued tasks, handing back to the dispatcher after a batch if it asks for it
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable thrown) {
                        // A throwing task is logged and the loop moves on to the next queued task.
                        ErrorLogger.handleException(EmptyContext.INSTANCE, thrown);
                    }
                    Runnable next = notifier.pollTask();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    ++dispatched;
                    if (dispatched >= maxDispatched && dispatcher.isDispatchNeeded(notifier)) {
                        dispatcher.dispatch(notifier, this);
                        return;
                    }
                }
            }

            default: {
                DialogHolder holderDialog = (DialogHolder) this.context;
                Activity activity = (Activity) this.payload;
                // Nothing is shown when no dialog is held or the activity is finishing.
                if (holderDialog.dialog != null && !activity.isFinishing()) {
                    holderDialog.dialog.show(activity);
                }
                break;
            }
        }
    }
}
