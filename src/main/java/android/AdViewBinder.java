package android;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;

/** Readies the self-rendered view of a native ad before it is prepared. */
public final class AdViewBinder {
    private AdViewBinder() {
    }

    /** The whole ad view acts as the call-to-action the SDK wires up. */
    public static void bind(Context context, ATNativeMaterial material, View adView, ATNativePrepareExInfo info) {
        if (material != null && adView != null) {
            info.setCtaView(adView);
        }
    }
}
