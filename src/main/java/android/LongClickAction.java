package android;

import android.view.View;

/**
 * Holding a seek button of the cast panel: the shown position moves by ten seconds every 200 ms
 * (back or forward) until TouchAction sees the finger lift and seeks the device there.
 */
public final class LongClickAction implements View.OnLongClickListener, Runnable {
    public final CastPlayerController controller;
    public final boolean backward;

    public LongClickAction(CastPlayerController controller, boolean backward) {
        this.controller = controller;
        this.backward = backward;
    }

    @Override
    public boolean onLongClick(View view) {
        if (controller.castDevice == null || controller.duration <= 0) {
            return false;
        }
        controller.taskMap.put(TouchAction.HOLD, this);
        controller.uiHandler.post(this);
        return true;
    }

    @Override
    public void run() {
        if (controller.taskMap.get(TouchAction.HOLD) != this) {
            return;
        }
        long next = controller.position + (backward ? -10_000L : 10_000L);
        controller.position = Math.max(0, Math.min(controller.duration, next));
        if (controller.positionText != null) {
            controller.positionText.setText(CastPlayerController.formatPlaybackTime(controller.position, controller.duration));
        }
        if (controller.topTimeBar != null) {
            controller.topTimeBar.setPosition(controller.position);
        }
        controller.uiHandler.postDelayed(this, 200);
    }
}
