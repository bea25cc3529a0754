package android;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** Holds a GDT unified native ad and the view attached to it; its price is the ad's eCPM (0 without an ad). */
public class NativeAdHolder {
    public NativeUnifiedADData nativeAdData;
    public Object attachment;

    public double getCpm() {
        return nativeAdData == null ? 0 : Math.max(nativeAdData.getECPM(), 0);
    }
}
