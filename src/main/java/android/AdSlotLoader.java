package android;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Map;
import java.util.WeakHashMap;

/** Loads the ads of one mediation slot; the express views it loaded stay listed until their ad is destroyed. */
public abstract class AdSlotLoader {
    public static Map<NativeExpressADView, Object> loadedViews = new WeakHashMap<>();

    public abstract void load(Context context, MediationAdSlotValueSet slot);
}
