/*
 * Adapts the androidx insets callback to InsetsUtils.OnApplyInsetsListener by giving the listener
 * a fresh copy of the saved padding on every call, so changes the listener makes to that copy
 * never alter the stored values; the listener's returned insets are passed back unchanged.
 */
package android;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * 通用功能：插入监听适配器
 */
class InsetsListenerAdapter implements OnApplyWindowInsetsListener {
    public final InsetsUtils.OnApplyInsetsListener listener;
    public final InsetsUtils.Padding insetsState;

    public InsetsListenerAdapter(InsetsUtils.OnApplyInsetsListener listener, InsetsUtils.Padding insetsState) {
        this.listener = listener;
        this.insetsState = insetsState;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InsetsUtils.Padding initialPadding = new InsetsUtils.Padding();
        initialPadding.start = insetsState.start;
        initialPadding.top = insetsState.top;
        initialPadding.end = insetsState.end;
        initialPadding.bottom = insetsState.bottom;
        InsetsUtils.OnApplyInsetsListener l = listener;
        return l.onApplyInsets(view, windowInsets, initialPadding);
    }
}
