package android;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.drawable.TransitionDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.video.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransitionHelperTest {
    @Test
    public void highlightCrossfadesTheRowAndCancelDropsItsAnimator() {
        Application context = RuntimeEnvironment.getApplication();
        FrameLayout row = new FrameLayout(context);
        TextView label = new TextView(context);
        TransitionHelper.startColorTransition(context, row, label);
        assertTrue(row.getBackground() instanceof TransitionDrawable);
        assertTrue(row.getTag(R.id.transition_animator) instanceof ValueAnimator);
        TransitionHelper.cancelPendingAnimation(row);
        assertNull(row.getTag(R.id.transition_animator));
    }
}
