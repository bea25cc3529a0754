package android;

/** Receives the advertising id (OAID); when none can be had the device id is looked up instead. */
public interface AdResultCallback {
    void setOaid(String oaid);

    void loadDeviceId();

    default void onOaidReceived(String oaid) {
        setOaid(oaid);
    }

    default void onOaidError() {
        loadDeviceId();
    }
}
