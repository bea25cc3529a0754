package android;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a bar or panel clear of the navigation bar: its bottom padding becomes the bottom system
 * bar inset plus a base. The base is 16 dp for the download footer (kind 0), a pixel size given
 * directly, or none. With a bottom bar given, the padding goes to that bar instead of the view.
 * Insets are passed on unconsumed, and padding is set, not added, so repeated passes do not pile
 * up.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    private static final int FOOTER_EXTRA_DP = 16;

    public final Object host;
    public final float density;
    public final int kind;
    public final View bottomBar;
    public final int basePx;

    public InsetsListener(Object host, float density, int kind) {
        this.host = host;
        this.density = density;
        this.kind = kind;
        this.bottomBar = null;
        this.basePx = kind == 0 ? Math.round(FOOTER_EXTRA_DP * density) : 0;
    }

    public InsetsListener(Object host, float density, View bottomBar) {
        this.host = host;
        this.density = density;
        this.kind = -1;
        this.bottomBar = bottomBar;
        this.basePx = 0;
    }

    public InsetsListener(float density, int basePx) {
        this.host = null;
        this.density = density;
        this.kind = -2;
        this.bottomBar = null;
        this.basePx = basePx;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        View target = bottomBar != null ? bottomBar : v;
        target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(),
                basePx + insets.bottom);
        return windowInsets;
    }
}
