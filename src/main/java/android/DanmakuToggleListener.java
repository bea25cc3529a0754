package android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A tap on the danmaku switch (which 0) or its hint (which 1) turns danmaku over and redraws both buttons. */
public final class DanmakuToggleListener implements View.OnClickListener {
    public final PlayerState state;
    public final TextView toggleView;
    public final TextView hintView;
    public final View settingsView;
    public final ImageView iconView;
    public final int which;

    public DanmakuToggleListener(PlayerState state, TextView toggleView, TextView hintView, View settingsView, ImageView iconView, int which) {
        this.state = state;
        this.toggleView = toggleView;
        this.hintView = hintView;
        this.settingsView = settingsView;
        this.iconView = iconView;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        state.toggleDanmaku();
        state.bindDanmakuButtons(toggleView, hintView, settingsView, iconView);
    }
}
