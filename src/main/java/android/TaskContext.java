package android;

import android.content.Context;
import android.os.Handler;

/** A context and the handler that results computed for it are posted to. */
public final class TaskContext {
    public final Context context;
    public final Handler handler;

    public TaskContext(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
