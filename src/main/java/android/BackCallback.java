package android;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback that takes the press and does nothing (kind 0; kind 1 the splash screens
 * while they start), so a screen that needs an
 * answer, such as the privacy consent, cannot be left with back.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;

    public BackCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // kind 0: consumed on purpose.
    }
}
