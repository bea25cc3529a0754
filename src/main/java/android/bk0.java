package android;

/**
 * ConfigLoader's follow-up once a load ends: mode 23 after a config was applied, mode 24 on the
 * main looper after every address failed (the app goes on with the default hosts). Either way the
 * waiting launch work gets its turn.
 */
public final class bk0 implements Runnable {
    public final int mode;

    public bk0(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 23 && mode != 24) {
            throw new UnsupportedOperationException("bk0 mode " + mode);
        }
        AppBootstrap.tryRun();
    }
}
