package android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

/** Reads the OAID from the bound device-id service (transaction 1) into the fetcher, then releases its wait. */
final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdFetcher fetcher;

    public DeviceIdConnection(DeviceIdFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            binder.transact(1, data, reply, 0);
            reply.readException();
            fetcher.oaid = reply.readString();
        } catch (Throwable ignored) {
        } finally {
            reply.recycle();
            data.recycle();
            fetcher.latch.countDown();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
