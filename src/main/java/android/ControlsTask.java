package android;

import android.view.View;

/** Kind 1: ends the controls' fade-out; the preview is hidden and the footer shown again. */
public final class ControlsTask implements Runnable {
    public final PlaybackControls controls;
    public final int kind;

    public ControlsTask(PlaybackControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (controls.controlsView != null) {
            controls.controlsView.setVisibility(View.GONE);
        }
        if (controls.footerView != null) {
            controls.footerView.setVisibility(View.VISIBLE);
        }
    }
}
