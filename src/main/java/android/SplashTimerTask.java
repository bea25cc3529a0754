package android;

import com.video.main.Activity_Splash;

import java.util.TimerTask;

/**
 * Timer tick of the splash screen. Mode 0 is the fallback hand-off: while the splash is still
 * showing (not finishing), it starts the next screen on the main thread.
 */
public final class SplashTimerTask extends TimerTask {
    public final int mode;
    public final Activity_Splash splash;

    public SplashTimerTask(int mode, Activity_Splash splash) {
        this.mode = mode;
        this.splash = splash;
    }

    @Override
    public void run() {
        if (mode == 0) {
            splash.runOnUiThread(() -> {
                if (!splash.isFinishing()) {
                    Activity_Splash.launchNextScreen(splash);
                }
            });
        }
    }
}
