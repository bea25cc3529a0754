package android;

import android.content.Context;

/** Holds the context a content-provider or ad-render client works with; kind tells its caller's role. */
public final class ProviderClient implements com.anythink.core.api.ATNativeAdCustomRender {
    public final Context context;
    public final int kind;

    public ProviderClient(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
