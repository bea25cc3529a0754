/*
 * Cancellation exception that carries a coroutine Job; the field is transient, so Java
 * serialization leaves it out.
 */
package android;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class TaskCancelledException extends CancellationException {
    public final transient Job reason;

    public TaskCancelledException(String message, Job reason) {
        super(message);
        this.reason = reason;
    }
}
