package com.smartdigimkt.china.based.twist;
import android.content.Context;

/** Stand-in for TwistG2CV2View of the ad SDK's view and web-hook classes: only the members the app calls; no ad is ever served. */
public class TwistG2CV2View extends android.widget.FrameLayout {
    public TwistG2CV2View(Context context) {
        super(context);
    }

    public void d() {
    }
}
