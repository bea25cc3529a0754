package com.host.receiver;
import android.content.Context;

/** Stand-in for BroadcastReceiverProxy of the host-app hooks: only the members the app calls; no ad is ever served. */
public class BroadcastReceiverProxy extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(Context context, android.content.Intent intent) {
    }
}
