package com.fennovo.video.player.watchtogether;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the watch-together panel over the player. Touches that land on no visible child pass
 * through to the player below. The panel tells it whether the player is in portrait full screen.
 */
public class WatchTogetherPassThroughFrame extends FrameLayout {
    public boolean portraitFullScreen;

    public WatchTogetherPassThroughFrame(Context context) {
        super(context);
    }

    public WatchTogetherPassThroughFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPortraitFullScreen(boolean portraitFullScreen) {
        this.portraitFullScreen = portraitFullScreen;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !hitsChild(event.getX(), event.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean hitsChild(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return true;
            }
        }
        return false;
    }
}
