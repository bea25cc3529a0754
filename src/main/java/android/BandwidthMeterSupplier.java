/*
 * Guava Supplier that returns the BandwidthMeter given at construction on every get call; variant
 * is stored but get never reads it.
 */
package android;

import androidx.media3.exoplayer.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final int variant;
    public final BandwidthMeter meter;

    public BandwidthMeterSupplier(BandwidthMeter meter, int variant) {
        this.variant = variant;
        this.meter = meter;
    }

    @Override
    public final Object get() {
        return meter;
    }
}
