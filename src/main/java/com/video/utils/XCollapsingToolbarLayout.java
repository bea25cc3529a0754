/*
 * A CollapsingToolbarLayout subclass whose setScrimsShown override first runs a native state
 * check, then picks one of two scrim animation durations from a native call on the requested flag,
 * forwards the change to the superclass with animation on, and records the requested value in
 * scrimsShown. A non-zero check state sends control to one of four handlers and returns before the
 * superclass or the field is touched.
 */
package com.video.utils;

import android.FallbackHandler;
import android.FallbackHandler2;
import android.ScrimsListener;
import android.ThrowUtils;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Holds the last value passed to setScrimsShown; it is only reassigned when the comparison at
     * the end of that method reports a difference from z.
     */
    public boolean scrimsShown = false;

    public XCollapsingToolbarLayout(Context context) {
        super(context,null);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

    @Override
    public final void setScrimsShown(boolean z, boolean z2) {
        int state = JniBridge.x1(-99736947);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        // The duration has to be set before super.setScrimsShown, because the scrim animation
        // started there reads the duration in effect at that moment.
        if (JniBridge.ji(z ? 1 : 0, 843049167, -824972536, -1415585059) != 0) {
            this.setScrimAnimationDuration(ConstEncrypt.b(-1205786858183817672L,1462857068756952848L));
        }else {
            this.setScrimAnimationDuration(ConstEncrypt.b(-3986188555449951378L,3721949517254129708L));
        }
        // Always animate the scrim change
        super.setScrimsShown(z,true);

        if (!JniBridge.jeq(this.scrimsShown ? 1 : 0, z ? 1 : 0, -190440474, 1076477770, -470006346)){
            scrimsShown = z;
            if (JniBridge.jo(null, 1327463248, 484319840, 78821418) != null) {
                throw null;
            }
        }
    }

    public void setOnScrimsListener(ScrimsListener listener){
    }

}
