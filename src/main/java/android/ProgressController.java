package android;

import android.view.View;

import com.fennovo.video.PlayerActivity;

/** The indicator under the player page's tabs; it follows the pager's fractional page position. */
public final class ProgressController {
    public final PlayerActivity activity;
    public final View indicator;

    public ProgressController(PlayerActivity activity, View indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    public void onPageOffset(float offset) {
        if (indicator != null) indicator.setTranslationX(offset * indicator.getWidth());
    }
}
