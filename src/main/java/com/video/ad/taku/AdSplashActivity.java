/*
 * Shows a full-screen splash ad. attachBaseContext wraps the incoming context with ThemeManager.
 * onCreate applies the theme and full-screen setup, then checks a JniBridge.ji result and finishes
 * early when that result is zero. Otherwise it inflates the layout, sets AppConfig2.splashLoading
 * and asks AppUtils.loadSplashAd to fill the splash container. The returned SplashHost stays in
 * adHandle until onDestroy clears its listeners and drops the reference.
 */
package com.video.ad.taku;

import android.ThemeManager;
import android.AppConfig2;
import android.AppUtils;
import android.CleanupTask;
import android.DeferredUiTask;
import android.ActivityUiHelper;
import android.ResourceIds;
import android.SplashHost;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.video.app.utils.JniBridge;

public class AdSplashActivity extends ComponentActivity {
    public static final int STATE_NONE;

    public SplashHost adHandle;

    static {
        STATE_NONE = 0;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ThemeManager.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Theme and full-screen setup run before super.onCreate, so they are in place when the
        // base class starts.
        ThemeManager.applyThemeToActivity(this);
        ActivityUiHelper.setupFullscreen(this);
        super.onCreate(savedInstanceState);

        // A zero result closes the activity before any layout or ad is set up, so adHandle stays
        // null; onDestroy still passes that null to clearSplashListeners.
        if (JniBridge.ji(1, -2021419231, -1004453686, 349255409) == 0) {
            finish();
            return;
        }

        setContentView(ResourceIds.LayoutIds.activity_ad_splash);
        ActivityUiHelper.bindHeaderViews(this);
        ActivityUiHelper.setupBackHandler(this);
        AppConfig2.splashLoading = true;

        // CleanupTask and DeferredUiTask both hold this activity and are passed as the two
        // callbacks of the splash load.
        adHandle = AppUtils.loadSplashAd(this,
                (FrameLayout) findViewById(ResourceIds.ViewIds.splash_container),
                new CleanupTask(26, this),
                new DeferredUiTask(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Full-screen setup is repeated on every resume, not only at creation.
        ActivityUiHelper.setupFullscreen(this);
    }

    @Override
    public final void onDestroy() {
        AppUtils.clearSplashListeners(adHandle);
        adHandle = null;
        super.onDestroy();
    }
}
