/*
 * Runnable whose run always fails by throwing a NullPointerException.
 */
package android;

final class FailingRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
