package android;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Mode 0: a seek button of the cast panel; when the finger lifts after a hold, the held position is
 * sent to the device. Mode 2: the rule editor; touches go through its pinch detector first.
 */
public final class TouchAction implements View.OnTouchListener {
    static final String HOLD = "hold-seek";
    public final int mode;
    public final Object target;

    public TouchAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (mode == 2) {
            ScaleGestureDetector detector = (ScaleGestureDetector) target;
            detector.onTouchEvent(event);
            return detector.isInProgress();
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            CastPlayerController controller = (CastPlayerController) target;
            Object hold = controller.taskMap.remove(HOLD);
            if (hold != null) {
                controller.uiHandler.removeCallbacks((Runnable) hold);
                controller.seekCastDevice(controller.position);
            }
        }
        return false;
    }
}
