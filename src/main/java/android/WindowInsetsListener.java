/*
 * Adds window insets to a view's saved padding: the system-bar top and bottom, and for the start
 * edge the larger of the system-bar and display-cutout insets on the leading side. Each edge is
 * applied only when the host's override flag for it is true. When that flag is null, the host's
 * fitsSystemWindows decides instead.
 */
package android;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

class WindowInsetsListener implements InsetsUtils.OnApplyInsetsListener {
    public final InsetsHostView host;

    public WindowInsetsListener(InsetsHostView host) {
        this.host = host;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets, InsetsUtils.Padding initialPadding) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets insets2 = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout());
        InsetsHostView host = this.host;
        Boolean bool = host.topOverride;
        if ((bool != null ? bool.booleanValue() : host.getFitsSystemWindows())) {
            initialPadding.top += insets.top;
        }
        Boolean bool2 = host.bottomOverride;
        if ((bool2 != null ? bool2.booleanValue() : host.getFitsSystemWindows())) {
            initialPadding.bottom += insets.bottom;
        }
        Boolean bool3 = host.horizontalOverride;
        if ((bool3 != null ? bool3.booleanValue() : host.getFitsSystemWindows())) {
            boolean isRtlLayout = InsetsUtils.isRtl(view);
            int start = initialPadding.start;
            // In RTL the start edge is on the right: with a bar inset of 0 on the right, a cutout
            // of 80 on the right and start 16, start becomes 96.
            if (isRtlLayout) {
                initialPadding.start = Math.max(insets.right, insets2.right) + start;
            } else {
                initialPadding.start = Math.max(insets.left, insets2.left) + start;
            }
        }
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return windowInsets;
    }
}
