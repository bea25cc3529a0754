package android;

/** The room session a DlnaDeviceManager follows: the room id it joined. */
public final class DeviceSession {
    public String roomId;
}
