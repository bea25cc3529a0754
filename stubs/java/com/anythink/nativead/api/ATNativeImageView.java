package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for ATNativeImageView of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
    }
}
