package android;

import android.content.Context;

/** One maker's way of reading the device's advertising id (OAID); null when it has none. */
public interface IdentifierProvider {
    String getOaid(Context context);
}
