package android;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets for a DialogManager's views. Kind 1 sizes the navigation bar's colour strip to the
 * bar's height; kind 4 pads the content view's bottom above the keyboard when adjust is on.
 */
public final class SoftInputListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final DialogManager manager;
    public final boolean adjust;

    public SoftInputListener(int kind, DialogManager manager, boolean adjust) {
        this.kind = kind;
        this.manager = manager;
        this.adjust = adjust;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (kind == 1) {
            int h = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null && lp.height != h) {
                lp.height = h;
                v.setLayoutParams(lp);
            }
        } else {
            int bottom = adjust ? insets.getInsets(WindowInsetsCompat.Type.ime()).bottom : 0;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
        }
        return insets;
    }
}
