package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of the device-id service binder: getOaid is transaction 1 and replies with a String. */
public interface DeviceIdServiceApi extends IInterface {
    String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    String getOaid() throws RemoteException;

    final class Stub {
        private Stub() {
        }

        public static DeviceIdServiceApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DeviceIdServiceApi) {
                return (DeviceIdServiceApi) local;
            }
            return new DeviceIdServiceApi() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public String getOaid() throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        binder.transact(1, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
            };
        }
    }
}
