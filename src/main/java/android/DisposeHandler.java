package android;

import java.util.concurrent.ScheduledFuture;

public final class DisposeHandler implements Disposable {
    public final int kind;
    public final Object delegate;

    public DisposeHandler(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * The kind decides how delegate is cast: 0 as ScheduledFuture, 1 as Callback2, any other value
     * as DisposableHandle. A delegate of a different type throws ClassCastException here.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: // CancelFutureOnCancel
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.delegate) + "]";
            case 1: // UserSupplied
                Callback2 callback = (Callback2) this.delegate;
                return "CancelHandler.UserSupplied[" + callback.getClass().getSimpleName() + "@" + ErrorLogger.hexAddress(this) + "]";
            default: // DisposeOnCancel
                return "DisposeOnCancel[" + ((kotlinx.coroutines.DisposableHandle) this.delegate) + "]";
        }
    }
}
