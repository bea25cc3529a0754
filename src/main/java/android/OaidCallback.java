package android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder callback handed to an OAID service. Stub is the local side; Proxy wraps a remote binder. */
public interface OaidCallback extends IInterface {

    abstract class Stub extends Binder implements OaidCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements OaidCallback {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
