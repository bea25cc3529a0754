package android;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Forwards the result of an SDK start to the adapter configuration. startTimeMillis should come
 * from System.currentTimeMillis() before the start call so both timestamps share one clock.
 */
public final class GdtInitCallback implements GDTAdSdk.OnStartListener {

    public final GdtAdapterConfiguration adapterConfiguration;

    /**
     * Start timestamp in milliseconds, paired with the end time taken in each callback.
     */
    public final long startTimeMillis;

    public GdtInitCallback(GdtAdapterConfiguration adapterConfiguration, long startTimeMillis) {
        this.adapterConfiguration = adapterConfiguration;
        this.startTimeMillis = startTimeMillis;
    }

    // Reports a failed start (status 0) with its start and end times.
    @Override // com.qq.e.comm.managers.GDTAdSdk.OnStartListener
    public final void onStartFailed(Exception exc) {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = this.startTimeMillis;
        this.adapterConfiguration.notifyInitTime(0, startTime, currentTimeMillis);
    }

    // Reports a successful start (status 1) with its start and end times.
    @Override // com.qq.e.comm.managers.GDTAdSdk.OnStartListener
    public final void onStartSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = this.startTimeMillis;
        this.adapterConfiguration.notifyInitTime(1, startTime, currentTimeMillis);
    }
}
