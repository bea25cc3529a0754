package com.smartdigimkt.sdk.basead.ui;
import android.content.Context;

/** Stand-in for FullScreenATView of the ad SDK's view and web-hook classes: only the members the app calls; no ad is ever served. */
public class FullScreenATView extends android.widget.FrameLayout {
    public FullScreenATView(Context context) {
        super(context);
    }

    public void a(com.smartdigimkt.l3.d ad) {
    }
}
