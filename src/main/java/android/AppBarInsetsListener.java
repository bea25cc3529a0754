package android;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

/** Pads an ElevatedAppBarLayout by the system-bar inset of the edge it is docked to (top or bottom gravity). */
final class AppBarInsetsListener implements InsetsUtils.OnApplyInsetsListener {
    final ElevatedAppBarLayout appBar;

    AppBarInsetsListener(ElevatedAppBarLayout appBar) {
        this.appBar = appBar;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, InsetsUtils.Padding padding) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (ElevatedAppBarLayout.hasGravity(appBar, params, Gravity.TOP)) {
            padding.top += insets.getSystemWindowInsetTop();
        }
        if (ElevatedAppBarLayout.hasGravity(appBar, params, Gravity.BOTTOM)) {
            padding.bottom += insets.getSystemWindowInsetBottom();
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }
}
