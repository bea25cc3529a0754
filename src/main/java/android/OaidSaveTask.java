/*
 * Fetches a device identifier through DeviceIdentifierCache, timing the call, and stores it in
 * SharedPreferences under OaidProvider3.spName. The time is saved only for a non-empty identifier,
 * while the identifier is written even when empty. When countdownOnFinish is set, the task
 * decrements BackgroundWorker.state under the class lock once it is done.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

final class OaidSaveTask implements Runnable {

    public final Context context;
    public final boolean countdownOnFinish;

    public OaidSaveTask(Context context, boolean countdownLatch) {
        this.context = context;
        this.countdownOnFinish = countdownLatch;
    }

    @Override
    public final void run() {
        SharedPreferences sharedPreferences;
        String oaid;
        try {
            // Any exception in this first block returns at once. Then nothing more is saved and
            // BackgroundWorker.state is not decremented.
            sharedPreferences = context.getSharedPreferences(OaidProvider3.spName, Context.MODE_PRIVATE);
            long currentTimeMillis = System.currentTimeMillis();
            oaid = DeviceIdentifierCache.getDeviceIdentifier(context);
            long currentTimeMillis2 = System.currentTimeMillis();

            if (!TextUtils.isEmpty(oaid) && sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The elapsed time is stored as a decimal string; a 120 ms lookup stores "120".
                // Each write uses commit, which writes synchronously on this thread.
                edit.putString("key_umeng_sp_oaid_required_time", "" + (currentTimeMillis2 - currentTimeMillis));
                edit.commit();
            }
        } catch (Exception unused) {
            return;
        }

        try {
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit2 = sharedPreferences.edit();
                // Written whether or not the identifier is empty or null, so an earlier value is
                // overwritten.
                edit2.putString("key_umeng_sp_oaid", oaid);
                edit2.commit();
            }

            // An extra copy under its own key is kept only when Build.MANUFACTURER equals HONOR,
            // ignoring case.
            if (Build.MANUFACTURER.equalsIgnoreCase("HONOR") && sharedPreferences != null) {
                SharedPreferences.Editor edit3 = sharedPreferences.edit();
                edit3.putString("key_umeng_sp_honor_oaid", oaid);
                edit3.commit();
            }

            // Any Throwable thrown earlier in this block skips the decrement, so the counter only
            // drops after the writes succeed.
            if (this.countdownOnFinish) {
                // 减小工作计数器
                synchronized (BackgroundWorker.class) {
                    BackgroundWorker.state--;
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
