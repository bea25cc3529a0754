package android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Placeholder a dialog shows when it has nothing to list. */
public final class EmptyView extends FrameLayout {
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
