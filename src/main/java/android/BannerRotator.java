package android;

import android.os.Handler;
import android.os.Looper;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/** Shows the player page's banners one after another on its handler; cancelTasks stops the rotation. */
public final class BannerRotator {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void cancelTasks() {
        handler.removeCallbacksAndMessages(null);
    }

    public static void hideViews(BannerController banner, View bannerView, BannerCallback callback) {
        if (banner != null) banner.destroy2();
        if (bannerView != null) bannerView.setVisibility(View.GONE);
        if (callback != null) callback.onBannerHidden();
    }

    /** Shows placementId's banner in container; once it goes away the views are hidden and callback told. */
    public void loadBanner(Activity activity, BannerController banner, String placementId, String size, FrameLayout container,
            View root, BannerCallback callback) {
        if (activity.isFinishing()) return;
        banner.show(activity, placementId, size, container, new AdLifecycleListener() {
            @Override
            public void onBannerLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerDismissed() {
                hideViews(banner, container, callback);
            }
        }, 0);
    }
}
