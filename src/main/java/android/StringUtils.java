package android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Text descriptions of the device state. */
public final class StringUtils {
    /** {type, subtype} of the active network: "Wi-Fi", or "Mobile" with its subtype name; "Unknown" when none. */
    public static String[] getNetworkInfo(Context context) {
        String[] info = {"Unknown", "Unknown"};
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
            if (active != null && active.isConnected()) {
                if (active.getType() == ConnectivityManager.TYPE_WIFI) {
                    info[0] = "Wi-Fi";
                } else {
                    info[0] = "Mobile";
                    info[1] = active.getSubtypeName();
                }
            }
        } catch (SecurityException ignored) {
        }
        return info;
    }

    /** Names a context by its class, or null when there is none. */
    public static String fromContext(Context context) {
        return context == null ? null : context.getClass().getName();
    }
}
