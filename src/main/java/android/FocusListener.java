package android;

import android.view.View;

import com.video.view.BlurSpinner;

/** Focus listener of a BlurSpinner (mode 0): when the spinner loses focus its overlay is hidden. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final BlurSpinner spinner;

    public FocusListener(int mode, BlurSpinner spinner) {
        this.mode = mode;
        this.spinner = spinner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            spinner.hideOverlay();
        }
    }
}
