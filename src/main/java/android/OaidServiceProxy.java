/*
 * Client-side binder proxy for one remote call. It writes the service's interface token and the
 * callback binder, makes transaction 2 on the remote binder, and rethrows any exception the
 * service wrote into the reply.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OaidServiceProxy implements IInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void registerCallback(OaidCallback.Stub callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
            data.writeStrongBinder(callback == null ? null : callback);
            // Flag 0 makes this a blocking call. A false return is not treated as an error, and
            // readException still runs. The finally block recycles both parcels on every path.
            if (!this.remote.transact(2, data, reply, 0)) {
                int i = OaidService.Stub.firstCode;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
