package android;

import android.os.IBinder;

/** Reads the advertising id from another vendor's id service binder. */
public interface SecondaryIdReader {
    String readId(IBinder binder) throws Exception;
}
