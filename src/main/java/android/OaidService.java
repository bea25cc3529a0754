/*
 * A hand-written Binder interface for an OAID identifier service, keyed by one interface
 * descriptor string. Stub.asInterface returns the same-process object when there is one, and
 * otherwise wraps the remote binder in a Proxy. Stub.onTransact unpacks codes 1, 2 and 3 into
 * startQuery, registerCallback and stopQuery, and answers the standard interface query with the
 * descriptor. Proxy marshals only registerCallback across the binder; its start and stop methods
 * send nothing. NullOaidService is an object whose every method does nothing.
 */
package android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {

    public abstract class Stub extends Binder implements OaidService {
        public static final int firstCode = 0;

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        /**
         * A null binder gives null. A binder in the same process is used directly through
         * queryLocalInterface, and any other binder gets a new Proxy, so the caller never has to
         * know which kind it holds.
         */
        public static OaidService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
            if (queryLocalInterface != null && queryLocalInterface instanceof OaidService) {
                return (OaidService) queryLocalInterface;
            }
            Proxy proxy = new Proxy();
            proxy.remote = iBinder;
            return proxy;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // 1598968902 is IBinder.INTERFACE_TRANSACTION; replying with the
                        // descriptor lets a client check which interface this binder implements.
                        if (i != 1598968902) {
                            return super.onTransact(i, parcel, parcel2, i2);
                        }
                        parcel2.writeString("com.hihonor.cloudservice.oaid.IOAIDService");
                        return true;
                    }
                    // enforceInterface throws SecurityException when the caller's token is not
                    // this descriptor, so each code checks the token before reading anything.
                    parcel.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDCallBack");
                        boolean isCallback = queryLocalInterface instanceof OaidCallback;
                    }
                    stopQuery();
                    parcel2.writeNoException();
                    return true;
                }
                parcel.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                OaidCallback callback;
                // A null binder passes null to registerCallback; otherwise the callback is a local
                // object or a new callback Proxy, using the same rule as asInterface.
                if (readStrongBinder2 == null) {
                    callback = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDCallBack");
                    if (queryLocalInterface2 != null && queryLocalInterface2 instanceof OaidCallback) {
                        callback = (OaidCallback) queryLocalInterface2;
                    } else {
                        OaidCallback.Stub.Proxy callbackProxy = new OaidCallback.Stub.Proxy();
                        callbackProxy.remote = readStrongBinder2;
                        callback = callbackProxy;
                    }
                }
                registerCallback(callback);
                parcel2.writeNoException();
                return true;
            }
            parcel.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDService");
            // The arguments are read in the order the caller wrote them and then dropped;
            // startQuery takes none of them.
            parcel.readInt();
            parcel.readLong();
            parcel.readInt();
            parcel.readFloat();
            parcel.readDouble();
            parcel.readString();
            startQuery();
            parcel2.writeNoException();
            return true;
        }

        public static class Proxy implements OaidService {
            public IBinder remote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void startQuery() {
            }

            @Override
            public final void stopQuery() {
            }

            @Override
            public final void registerCallback(OaidCallback oaidCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // The callback must be an OaidCallback.Stub, since only a Binder can be
                    // written as a strong binder; any other implementation, a callback Proxy
                    // included, makes this cast throw ClassCastException.
                    obtain.writeStrongBinder((OaidCallback.Stub) oaidCallback);
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int firstCode = Stub.firstCode;
                    }
                    // readException rethrows on this side any exception the remote end recorded
                    // instead of writeNoException.
                    obtain2.readException();
                } finally {
                    // Both parcels come from Parcel.obtain() and go back to the pool in finally,
                    // so they are returned even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    public class NullOaidService implements OaidService {
        @Override
        public final void startQuery() {
        }

        @Override
        public final void stopQuery() {
        }

        @Override
        public final void registerCallback(OaidCallback oaidCallback) {
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return null;
        }
    }

    void startQuery();

    void stopQuery();

    void registerCallback(OaidCallback oaidCallback) throws RemoteException;
}
