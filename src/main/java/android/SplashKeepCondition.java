package android;

import androidx.core.splashscreen.SplashScreen;

/** Keeps the system splash up until the application's bootstrap has run. */
public final class SplashKeepCondition implements SplashScreen.KeepOnScreenCondition {
    @Override
    public final boolean shouldKeepOnScreen() {
        return !AppBootstrap.initialized;
    }
}
