/*
 * Runnable for one ad-slot load: it passes the stored context and slot values to the loader, then
 * records this task's class name through Analytics.
 */
package android;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public final class AdSlotLoadTask implements Runnable {
    public final AdSlotLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public AdSlotLoadTask(AdSlotLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        this.loader = loader;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public final void run() {
        // Recording runs only after load returns; if load throws, nothing is recorded.
        this.loader.load(this.context, this.slotValues);
        Analytics.record(this.context, AdSlotLoadTask.class.getName());
    }
}
