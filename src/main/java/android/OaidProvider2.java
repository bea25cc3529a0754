/*
 * Returns a stored OAID string from SharedPreferences, but only while the header_device_oaid
 * config flag is enabled. The preferences file name is loaded once, from StringStore, when the
 * class is first used.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

public class OaidProvider2 extends AppException {
    public static final String prefsName;
    public Context context;

    static {
        StringStore.getInstance().getClass();
        prefsName = StringStore.get("uso");
    }

    public OaidProvider2(String str) {
        super(str);
    }

    @Override
    public final String getOaid() {
        if (ConfigManager.isEnabled("header_device_oaid")) {
            try {
                // context must be assigned before this call; if it is null or anything throws, the
                // catch swallows the error and the method returns null.
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
                if (sharedPreferences != null) {
                    return sharedPreferences.getString("key_umeng_sp_honor_oaid", "");
                }
            } catch (Throwable e) {}
        }
        return null;
    }
}
