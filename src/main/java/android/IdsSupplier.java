/*
 * Binder interface for asking another process whether it is supported and for its app id and
 * device id, under the descriptor com.android.creator.IdsSupplier. Stub is the receiving side:
 * onTransact checks the descriptor and maps transaction codes 1, 2 and 3 to isSupported, getAppId
 * and getDeviceId. Proxy2 is a calling side for code 3 only. NullIdsSupplier has no binder, and
 * its device id is always null.
 */
package android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdsSupplier extends IInterface {
    String getAppId();

    String getDeviceId() throws RemoteException;

    boolean isSupported();

    abstract class NullIdsSupplier implements IdsSupplier {
        @Override
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public final String getDeviceId() {
            return null;
        }
    }

    abstract class Stub extends Binder implements IdsSupplier {
        public static final int INTERFACE_VERSION = 0;

        @Override
        public final IBinder asBinder() {
            return this;
        }

        public static abstract class Proxy2 implements IdsSupplier {
            public IBinder remoteBinder;

            @Override
            public final IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                // Parcels come from a shared pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.android.creator.IdsSupplier");
                    if (!remoteBinder.transact(3, data, reply, 0)) {
                        int version = Stub.INTERFACE_VERSION;
                    }
                    // readException rethrows an exception written by the remote side. The Stub
                    // writes no-exception before its result, so the string follows it.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION. Replying with the descriptor lets a
                // caller confirm which interface the binder implements.
                case 1598968902:
                    reply.writeString("com.android.creator.IdsSupplier");
                    return true;

                case 1:
                    // enforceInterface throws SecurityException when the caller's token does not
                    // match, before any method is invoked.
                    data.enforceInterface("com.android.creator.IdsSupplier");
                    boolean supported = isSupported();
                    reply.writeNoException();
                    // The boolean is sent as an int, 1 or 0, which the caller must read back the
                    // same way.
                    reply.writeInt(supported ? 1 : 0);
                    return true;

                case 2:
                    data.enforceInterface("com.android.creator.IdsSupplier");
                    // The string argument is read to advance the parcel but is not passed to
                    // getAppId.
                    data.readString();
                    String appId = getAppId();
                    reply.writeNoException();
                    reply.writeString(appId);
                    return true;

                case 3:
                    data.enforceInterface("com.android.creator.IdsSupplier");
                    String deviceId = getDeviceId();
                    reply.writeNoException();
                    reply.writeString(deviceId);
                    return true;

                default:
                    // Any other code falls through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
