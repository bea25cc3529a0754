package com.fennovo.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A dialog shrinks the player and turns its controller off; the restore scales back and turns it on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerShiftAnimatorTest {
    @Test
    public void shiftThenRestore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        PlayerView playerView = new PlayerView(activity);
        container.addView(playerView);
        activity.setContentView(container);
        PlayerShiftAnimator animator = new PlayerShiftAnimator(container, playerView);

        animator.shiftForDialog(0.4f);
        assertTrue(animator.isShifted());
        assertFalse(playerView.getUseController());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0.6f, container.getScaleX(), 0.01f);

        animator.restoreFromDialog();
        assertFalse(animator.isShifted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, container.getScaleX(), 0.01f);
        assertTrue(playerView.getUseController());
    }
}
