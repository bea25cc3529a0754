package android;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT unified native ad as the mediation layer sees it: its events go to listener. */
public class NativeAdWrapper {
    public Function listener;

    /** A click on the ad or its video: event 60004. */
    public void notifyClicked() {
        send(60004);
    }

    public void notifyOnClickAd() {
        notifyClicked();
    }

    /** The ad was shown: event 60009. */
    public void notifyOnShowAd() {
        send(60009);
    }

    private void send(int code) {
        if (listener != null) {
            SparseArray event = new SparseArray();
            AdEvents.putEvent(code, event, -99999987, -99999985, Void.class);
            listener.apply(event);
        }
    }
}
