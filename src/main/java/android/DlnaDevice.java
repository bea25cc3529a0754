package android;

/** One member device of a watch-together room. */
public final class DlnaDevice {
    public final String id;
    public String name;
    public final ItemKind type;
    public final long joinTime;
    public boolean selected;
    public long lastTime;
    public DeviceRole role = DeviceRole.MEMBER;
    /** Count the server reports for this member, shown on its row. */
    public long count;

    public DlnaDevice(String id, String name, ItemKind type, long joinTime) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.joinTime = joinTime;
    }

    public final String getName() {
        return name;
    }

    public final void setRole(DeviceRole role) {
        this.role = role;
    }

    /** Online when the device reported itself within the last minute. */
    public final boolean isOnline() {
        return System.currentTimeMillis() - lastTime < 60_000L;
    }

    /** The room's controller is shown highlighted in the member list. */
    public final boolean isHighlighted() {
        return role == DeviceRole.CONTROLLER;
    }

    public final long getCount() {
        return count;
    }
}
