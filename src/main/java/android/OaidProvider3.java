/*
 * Returns a stored OAID string from SharedPreferences when the header_device_oaid config flag is
 * enabled, and null otherwise. The preference file name is looked up once from StringStore in the
 * static initializer. context must be assigned before getOaid runs.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

public class OaidProvider3 extends AppException {
    public static final String spName;
    public Context context;

    public OaidProvider3(String str) {
        super(str);
    }

    static {
        StringStore.getInstance().getClass();
        spName = StringStore.lookup("uso");
    }

    @Override
    public final String getOaid() {
        if (ConfigManager.isEnabled("header_device_oaid")) {
            try {
                // Any Throwable, a null context included, is swallowed and ends in null. A missing
                // key yields the empty default instead.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences(spName, 0);
                if (sharedPreferences != null) {
                    return sharedPreferences.getString("key_umeng_sp_oaid", "");
                }
            } catch (Throwable unused) {
            }
        }
        return null;
    }
}
