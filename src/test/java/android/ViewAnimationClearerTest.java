package android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.view.animation.AlphaAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewAnimationClearerTest {
    @Test
    public void clearsTheTargetViewsAnimationAndReturns() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setAnimation(new AlphaAnimation(0f, 1f));
        RequestContext rc = new RequestContext();
        rc.targetView = view;
        assertFalse(new ViewAnimationClearer<Object>().test(new Object(), rc));
        assertNull(view.getAnimation());
    }
}
