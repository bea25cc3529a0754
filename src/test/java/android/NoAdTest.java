package android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A banner request answers that no ad is served; the bridge reports it not ready and goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoAdTest {
    @Test
    public void bannerRequestGetsNoAdAndBridgeGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdError[] answer = new AdError[1];
        MediationBidBridge bridge = new MediationBidBridge(0);
        UnifiedBannerView banner = new UnifiedBannerView(activity, "banner", e -> answer[0] = e);
        bridge.adObject = banner;
        banner.loadAD();
        assertEquals(AdError.NO_AD, answer[0].getErrorCode());
        assertEquals(false, bridge.applyFunction(40010, new SparseArray(), Boolean.class));
        bridge.applyFunction(40011, new SparseArray(), Void.class);
        assertEquals(banner, bridge.applyFunction(40035, new SparseArray(), Object.class));
    }
}
