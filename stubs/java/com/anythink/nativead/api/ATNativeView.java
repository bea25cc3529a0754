package com.anythink.nativead.api;
import android.content.Context;

/** Stand-in for ATNativeView of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATNativeView extends android.widget.FrameLayout {
    public ATNativeView(Context context) {
        super(context);
    }
}
