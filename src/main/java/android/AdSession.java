package android;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/** The express ad a GdtAdapter loaded, whether it was shown, and where its events go. */
public final class AdSession {
    public boolean shown;
    public NativeExpressADView adView;
    public Function eventCallback;
}
