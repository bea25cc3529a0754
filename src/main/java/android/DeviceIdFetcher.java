/*
 * Reads a device identifier by binding to a fixed external service and waiting up to 500 ms on a
 * one-count latch for DeviceIdConnection to store it in oaid. Whatever oaid holds when the wait
 * ends is returned, and the service is then unbound. Context and latch are instance fields
 * replaced on each call, so overlapping calls on one instance share them.
 */
package android;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DeviceIdFetcher implements IdentifierProvider {
    public Context context;
    public CountDownLatch latch;
    public volatile String oaid;

    @Override
    public final String getOaid(Context context) {
        String result = null;
        if (context == null) {
            return null;
        }
        this.context = context.getApplicationContext();
        // A fresh latch per call; the wait below ends early only if something counts this latch
        // down.
        this.latch = new CountDownLatch(1);
        final DeviceIdConnection connection = new DeviceIdConnection(this);
        try {
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            this.context.bindService(intent, connection, 1);
            // The timeout result is ignored, and oaid is never cleared, so a timed-out call
            // returns whatever an earlier call left there, or null.
            this.latch.await(500L, TimeUnit.MILLISECONDS);
            result = this.oaid;
        } catch (Throwable th) {
            th.getMessage();
        } finally {
            // Unbinding runs even when bindService or the wait threw; the flag 1 passed to
            // bindService above is Context.BIND_AUTO_CREATE.
            this.context.unbindService(connection);
        }
        return result;
    }
}
