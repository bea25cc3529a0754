package com.qq.e.ads.nativ;
import android.content.Context;

/** Stand-in for NativeExpressADView of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class NativeExpressADView extends android.widget.FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
