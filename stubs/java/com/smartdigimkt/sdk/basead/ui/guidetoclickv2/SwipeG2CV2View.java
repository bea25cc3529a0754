package com.smartdigimkt.sdk.basead.ui.guidetoclickv2;
import android.content.Context;

/** Stand-in for SwipeG2CV2View of the ad SDK's view and web-hook classes: only the members the app calls; no ad is ever served. */
public class SwipeG2CV2View extends android.widget.FrameLayout {
    public SwipeG2CV2View(Context context) {
        super(context);
    }

    public void b() {
    }
}
