package android;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    /**
     * Not serialized, so it is null after the exception is deserialized.
     */
    public final transient CancellableTask reason;

    public TaskCancelledException(String message, CancellableTaskImpl reason) {
        super(message);
        this.reason = reason;
    }
}
