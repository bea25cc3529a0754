/*
 * Rebuilds a DLNADevice from a Parcel by reading eight strings in a fixed order, and allocates
 * typed DLNADevice arrays. Each method first runs a native check and returns null when a check
 * result is nonzero.
 */
package android;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.JniBridge;

/**
 * Parcelable 创建器，用于将 DLNA 设备对象在进程间传递。
 */
public final class DlnaDeviceCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (JniBridge.x(805169410)) { case 0: break; case 1: GuardActions.onResultOne(); return null; case 2: GuardResultHandler.onResultTwo(); return null; case 3: GuardActions.onResultThree(); return null; default: GuardDefaultHandler.onUnexpectedResult(); return null; }
        // Fields are read in the order location, friendly name, UDN, manufacturer, model, icon
        // URL, service URL and control URL. Whatever writes the parcel must use this same order,
        // or every later field shifts.
        DLNADevice device = new DLNADevice();
        device.location = parcel.readString();
        device.friendlyName = parcel.readString();
        device.udn = parcel.readString();
        device.manufacturer = parcel.readString();
        device.model = parcel.readString();
        device.iconUrl = parcel.readString();
        device.serviceUrl = parcel.readString();
        device.controlUrl = parcel.readString();

        return device;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (JniBridge.x(-1434938578)) { case 0: break; case 1: GuardActions.onResultOne(); return null; case 2: GuardResultHandler.onResultTwo(); return null; case 3: GuardActions.onResultThree(); return null; default: GuardDefaultHandler.onUnexpectedResult(); return null; }
        // A second check runs here; only when both results are zero is an array of the requested
        // size returned, with every slot null.
        switch (JniBridge.x2(-972639341)) { case 0: break; case 1: GuardActions.onResultOne(); return null; case 2: GuardResultHandler.onResultTwo(); return null; case 3: GuardActions.onResultThree(); return null; default: GuardDefaultHandler.onUnexpectedResult(); return null; }
        return new DLNADevice[size];
    }
}
