package com.anythink.nativead.api;
import android.content.Context;

/** Stand-in for ATNativeImageView of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATNativeImageView extends android.widget.ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }
}
