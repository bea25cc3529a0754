package android;

import android.os.IBinder;
import android.os.RemoteException;

/** Reads a value from a bound service through its binder. */
public interface BinderCall {
    String fetchFromBinder(IBinder binder) throws RemoteException;
}
