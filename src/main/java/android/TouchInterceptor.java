package android;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches touches on a list without taking them: while a finger is down the host's input is
 * switched off (listener gets false), and back on when it lifts.
 */
public final class TouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    public final RecyclerView list;
    public final LoadingListener listener;

    public TouchInterceptor(RecyclerView list, LoadingListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            listener.setSwipeEnabled(false);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.setSwipeEnabled(true);
        }
        return false;
    }
}
