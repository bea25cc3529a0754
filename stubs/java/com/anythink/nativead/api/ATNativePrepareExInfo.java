package com.anythink.nativead.api;

import android.view.View;

/** Stand-in for ATNativePrepareExInfo of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATNativePrepareExInfo {
    private View ctaView;

    public View getCtaView() {
        return ctaView;
    }

    public void setCtaView(View ctaView) {
        this.ctaView = ctaView;
    }
}
