/*
 * Reads an OAID by binding to a device-ID system service and waiting up to five seconds for its
 * binder. getOaid makes a new OaidServiceConnection on every call; the service callback puts the
 * binder into the connection's queue and the calling thread takes it from there. Once the bind
 * succeeds, the connection is unbound on every path, and null is returned when binding fails or
 * any later step throws.
 */
package android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungOaidProvider implements IdentifierProvider {
    @Override // android.IdentifierProvider
    public final String getOaid(Context context) {
        OaidServiceConnection connection = new OaidServiceConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running.
        if (context.bindService(intent, connection, 1)) {
            try {
                IBinder binder = null;
                // The consumed flag allows the queue to be polled at most once per connection.
                if (!connection.consumed) {
                    connection.consumed = true;
                    // A timeout leaves binder null, and any exception from the following call is
                    // caught and returned as null.
                    binder = (IBinder) connection.binderQueue.poll(5L, TimeUnit.SECONDS);
                } else {
                    ThrowUtils.reportIllegalState();
                }
                return DeviceIdServiceApi.Stub.asInterface(binder).getOaid();
            } catch (Exception e) {
                return null;
            } finally {
                // Runs after every successful bind, including when the lookup throws.
                context.unbindService(connection);
            }
        }
        return null;
    }

    public static final class OaidServiceConnection implements ServiceConnection {
        public boolean consumed = false;
        /**
         * Raw-typed handoff queue with no capacity bound, so put does not block waiting for space.
         */
        public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue();

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName componentName) {
        }

        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName componentName, IBinder binder) {
            try {
                // An interrupt is swallowed, so the binder is never queued and the waiting poll
                // times out.
                this.binderQueue.put(binder);
            } catch (InterruptedException e) {
            }
        }
    }
}
