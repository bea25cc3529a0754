/*
 * Observes RecyclerView touches but never intercepts them, always returning false. A primary press
 * updates a counter kept in a caller-owned one-element array and can disable swiping on the
 * ScrollState. Release or cancel hands the RecyclerView, the callback and that same array to
 * ScrollSync.sync. Because the array is shared by reference, its owner sees each update.
 */
package android;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

/** RecyclerView.OnItemTouchListener → 用于触摸事件拦截分发 */
public final class TouchInterceptListener extends RecyclerView.SimpleOnItemTouchListener {
    /** 按下计数，[0] 为当前值 */
    public final int[] pointerState;
    /** 滚动状态回调 */
    public final ScrollState callback;

    public TouchInterceptListener(int[] pointerState, ScrollState callback) {
        this.pointerState = pointerState;
        this.callback = callback;
    }

    /** 拦截触摸事件 → 始终返回 false，不拦截 */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // getActionMasked strips the pointer index, so ACTION_POINTER_DOWN from secondary fingers
        // does not match ACTION_DOWN here.
        int action = e.getActionMasked();
        // 局部变量简化引用
        int[] ptr = pointerState;
        ScrollState cb = callback;
        switch (action) {
            // 按下 → 计数加一，首次按下时关闭状态
            case MotionEvent.ACTION_DOWN: {
                // The old value is kept so the first-press test looks at the count before this
                // event changed it.
                int previous = ptr[0];
                ptr[0] = JniBridge.f(previous, 1);
                if (JniBridge.ji(previous, 139685401, 2024339889, 663254706) == 0) {
                    cb.setSwipeEnabled(false);
                }
                break;
            }
            // 抬起/取消 → 同步位置
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only these two actions trigger the sync, and moves pass through untouched.
                ScrollSync.sync(rv, cb, ptr);
                break;
        }
        return false;
    }
}
