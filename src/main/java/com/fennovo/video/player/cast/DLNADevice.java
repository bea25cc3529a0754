/*
 * Carries the description fields of one DLNA device and passes them between components as a
 * Parcelable. Identity comes from uniqueKey, built from the host part of location and the trimmed
 * friendlyName; equals compares those keys and hashCode hashes the key, so udn, model and the
 * service URLs take no part. writeToParcel writes the eight strings in a fixed order that the
 * creator has to read back in the same order.
 */
package com.fennovo.video.player.cast;

import android.FallbackHandler;
import android.DlnaDeviceCreator;
import android.os.Parcel;
import android.os.Parcelable;
import android.ToastHelper2;
import android.MessageBuilder;
import android.FallbackHandler2;
import android.ThrowUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.net.URL;

public class DLNADevice implements Parcelable {

    public String location;
    public String friendlyName;
    public String udn;
    public String manufacturer;
    public String model;
    public String iconUrl;
    public String serviceUrl;
    public String controlUrl;

    // 由 location 的主机名与设备名组成的标识，用于 equals / hashCode
    public final String uniqueKey() {
        int check = JniBridge.x1(1700168462);
        if (check != 0) {
            if (check == 1) ThrowUtils.abort();
            else if (check == 2) FallbackHandler.handle();
            else if (check == 3) ThrowUtils.fail();
            else FallbackHandler2.handle();
            return null;
        }
        // ip keeps this fixed value when location is null, when URL parsing throws (swallowed
        // below) or when the host is null.
        String ip = StringEncrypt.r(new int[0], -176333528);
        try {
            if (JniBridge.jo(location, -332956232, -259931150, 1272274768)!= null) {
                ip = new URL(location).getHost();
                if (JniBridge.jo(ip, 591948601, -2102842081, -158161092)== null) ip = StringEncrypt.r(new int[0], -176333528);
            }
        } catch (Exception ignored) {}
        // Trimming makes names that differ only by surrounding whitespace produce the same key.
        String name = JniBridge.jo(friendlyName, 716202417, -1430629306, -679881491)!= null ? friendlyName.trim() : StringEncrypt.r(new int[0], -176333528);
        // The host and name are joined by MessageBuilder with a fixed separator into the key.
        return MessageBuilder.appendJoined(new int[]{47126}, -176333528, ToastHelper2.builderOf(ip), name);
    }

    @Override
    public final boolean equals(Object o) {
        // Both sides rebuild their keys on each call, re-parsing location each time.
        return JniBridge.ji(JniBridge.i(o, DLNADevice.class) ? 1 : 0, 1914101150, 1002658229, 514221361)!= 0
                && JniBridge.ji(uniqueKey().equals(((DLNADevice) o).uniqueKey()) ? 1 : 0, -63396418, 1279594330, -418493442)!= 0;
    }

    @Override
    public final int hashCode() {
        // The hash is recomputed from location and friendlyName on each call, so changing either
        // field after the object is placed in a hash-based collection changes its hash.
        return uniqueKey().hashCode();
    }

    @Override
    public final String toString() {
        return MessageBuilder.appendTail(new int[]{47171}, -176333528, new StringBuilder().append(friendlyName).append(StringEncrypt.r(new int[]{47178, 434}, -176333528)).append(location));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order (location, friendlyName, udn, manufacturer, model, iconUrl, serviceUrl,
        // controlUrl) has to match the order in which the creator reads the strings.
        dest.writeString(location);
        dest.writeString(friendlyName);
        dest.writeString(udn);
        dest.writeString(manufacturer);
        dest.writeString(model);
        dest.writeString(iconUrl);
        dest.writeString(serviceUrl);
        dest.writeString(controlUrl);
    }

    /**
     * The Parcelable framework uses this creator to rebuild devices from parcels written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<DLNADevice> CREATOR = new DlnaDeviceCreator();
}
