package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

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
}
