package android;

import android.os.IBinder;

/** Reads the advertising id from a vendor id service's binder. */
public interface PrimaryIdReader {
    String readId(IBinder binder) throws Exception;
}
