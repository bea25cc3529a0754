/*
 * Calls TaskExecutor.dispatch with null, then throws a NullPointerException through throw null;
 * any Throwable goes to ErrorLogger.handleException.
 */
package android;

final class FailingTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            TaskExecutor.dispatch(null);
            throw null;
        } catch (Throwable th) {
            ErrorLogger.handleException(null, th);
        }
    }
}
