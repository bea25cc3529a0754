/*
 * Checks that something has not been released. create always returns a SafeGuard. When its
 * volatile released flag is set, checkNotReleased passes a message to ErrorLogger3.error.
 */
package android;

public abstract class ReleaseGuard {

    public abstract void checkNotReleased();

    public static ReleaseGuard create() {
        return new SafeGuard();
    }

    public static class UnsupportedGuard extends ReleaseGuard {

        @Override
        public final void checkNotReleased() {
            throw null;
        }
    }

    public static class SafeGuard extends ReleaseGuard {
        public volatile boolean released;

        @Override
        public final void checkNotReleased() {
            if (released) {
                ErrorLogger3.error("Already released");
            }
        }
    }
}
