package android;

import com.qq.e.ads.splash.SplashAD;

/** Holds a GDT splash ad and the state of its load listener. */
public class SplashAdHolder {
    public SplashAD splashAd;
    public final LoadState adListener = new LoadState();

    /** Whether the splash load reported a failure. */
    public static class LoadState {
        public boolean notifyFail;

        public boolean hasNotifyFail() {
            return notifyFail;
        }
    }
}
