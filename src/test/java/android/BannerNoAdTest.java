package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player's banner slot, filled as FrameController does: the banner loader answers no ad, nothing is reported loaded, and teardown empties the slot. */
@RunWith(RobolectricTestRunner.class)
public class BannerNoAdTest {
    @Test
    public void bannerSlotGetsNoAdAndTheScreenGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        activity.setContentView(slot);
        boolean[] loaded = new boolean[1];
        BannerController banner = new BannerController();
        banner.show(activity, DanmakuConfig2.playBannerId, "banner", slot, () -> loaded[0] = true, 0);
        shadowOf(Looper.getMainLooper()).idle();
        slot.layout(0, 0, 640, 200);
        slot.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slot.getChildAt(0) instanceof ATBannerView);
        assertFalse(loaded[0]);
        banner.destroy2();
        assertEquals(0, slot.getChildCount());
    }
}
