package android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Progress placeholder a dialog shows while its content loads. */
public final class LoadingView extends FrameLayout {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
