package android;

import java.util.ArrayList;

/** A watch-together room: its id, its info text and its member devices in server order. */
public final class DeviceGroup {
    public final String groupId;
    public String info;
    public final ArrayList<DlnaDevice> members = new ArrayList<>();

    public DeviceGroup(String groupId) {
        this.groupId = groupId;
    }

    public final DlnaDevice findDevice(String id) {
        for (DlnaDevice device : members) {
            if (device.id.equals(id)) {
                return device;
            }
        }
        return null;
    }

    public final DlnaDevice getFirst() {
        return members.isEmpty() ? null : members.get(0);
    }

    /** The member that controls playback, if any. */
    public final DlnaDevice getCurrent() {
        for (DlnaDevice device : members) {
            if (device.role == DeviceRole.CONTROLLER) {
                return device;
            }
        }
        return null;
    }
}
