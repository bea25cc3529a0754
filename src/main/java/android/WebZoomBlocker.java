package android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Takes Ctrl + mouse-wheel events from a web view, so the page cannot be zoomed that way either
 * (zoom is off in its settings). Other motion goes on as usual.
 */
public final class WebZoomBlocker implements View.OnGenericMotionListener {
    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_SCROLL && (event.getMetaState() & KeyEvent.META_CTRL_ON) != 0;
    }
}
