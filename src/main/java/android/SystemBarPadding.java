package android;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Pads a screen's top bar below the status bar (padTop) and its bottom bar above the navigation bar (padBottom). */
public final class SystemBarPadding {
    public static void padTop(Activity activity, View bar) {
        pad(bar, true);
    }

    public static void padBottom(Activity activity, View bar) {
        pad(bar, false);
    }

    private static void pad(View bar, boolean top) {
        int left = bar.getPaddingLeft(), t = bar.getPaddingTop(), right = bar.getPaddingRight(), b = bar.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(bar, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, top ? t + bars.top : t, right, top ? b : b + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(bar);
    }
}
