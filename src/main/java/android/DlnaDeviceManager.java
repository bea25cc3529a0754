/*
 * Keeps the current device group, an availability flag and a host flag, and passes changes to
 * registered DataListener objects. Each broadcast walks a copy of the listener set, so a callback
 * may add or remove listeners without breaking the loop. notifyDevices sends a read-only snapshot
 * of the group's members, and removeDevice and notifyChanged both end in it. updateAvailability
 * and onSessionCleared send visibility, and notifyAttached sends the group itself.
 * updateController compares the group's current device id with the local device id.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * DLNA 设备管理器，负责设备列表通知、状态监听和可用性判断。
 *
 * 状态监听器使用 LinkedHashSet 管理，按注册顺序回调。
 */
public final class DlnaDeviceManager {

    /**
     * LinkedHashSet keeps insertion order and ignores a listener added twice, so each listener is
     * called once per broadcast, in the order it was added.
     */
    public final LinkedHashSet<DataListener> listeners = new LinkedHashSet<>();
    public DeviceGroup registry;
    public boolean available;
    public long timestamp;
    public DeviceSession session;

    /**
     * 判断设备注册表是否已就绪。
     */
    public final boolean isAvailable() {
        // 本地校验结果非 0 时交由对应处理器处理
        switch (JniBridge.x2(403854268)) {
            case 0:
                break;
            case 1:
                GuardActions.onResultOne();
                return false;
            case 2:
                GuardResultHandler.onResultTwo();
                return false;
            case 3:
                GuardActions.onResultThree();
                return false;
            default:
                GuardDefaultHandler.onUnexpectedResult();
                return false;
        }
        // A null result from JniBridge for registry reports not ready.
        return JniBridge.jo(registry,-170955487,-1447480138,184924301) != null;
    }

    /**
     * 将当前设备列表通知所有监听器。
     */
    public final void notifyDevices() {
        if (JniBridge.jo(registry,1098991172,109217669,275783899) != null) {
            // Members are copied and then wrapped, so listeners cannot edit the list, and later
            // changes to the group do not reach a list already handed out.
            List<DlnaDevice> deviceList = Collections.unmodifiableList(new ArrayList<>(registry.members));
            Iterator<DataListener> iterator = new ArrayList<>(listeners).iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0,-1343792013,-28769600,115195817) != 0) {
                DataListener stateListener = iterator.next();
                stateListener.onItemsLoaded(deviceList);
            }
        }
    }

    /**
     * 根据默认查询到的设备是否在线更新可用状态，状态变化时通知监听器。
     */
    public final void updateAvailability() {
        // Starts false, so a missing group, a device that is not found and an offline device all
        // end up unavailable.
        boolean available = false;
        if (JniBridge.jo(registry,1518560195,1504722441,1413528784) != null) {
            DlnaDevice device = registry.findDevice(DeviceQuery.defaultQuery());
            if (JniBridge.jo(device,1868470612,1441451035,1841804373) != null && JniBridge.ji(device.isOnline() ? 1 : 0,-1619404738,579567151,-360626421) != 0) {
                available = true;
            }
        }
        // Listeners hear only about a change. For example, stored false and new true stores and
        // broadcasts true, and a second call that again finds true broadcasts nothing.
        if (!JniBridge.jeq(available ? 1 : 0,this.available ? 1 : 0,-783942810,-934392433,1316509683)) {
            this.available = available;

            Iterator<DataListener> iterator = new ArrayList<>(listeners).iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0,-1706724912,-1197489439,1974030891) != 0) {
                DataListener stateListener = iterator.next();
                stateListener.onVisibilityChanged(this.available);
            }
        }
    }

    /**
     * 按标识移除设备，并通知监听器刷新设备列表。
     */
    public final void removeDevice(String udn) {
        if (JniBridge.jo(registry,-676463651,-1579438518,554022029) != null) {
            DlnaDevice device = registry.findDevice(udn);
            if (JniBridge.jo(device,-1342565528,1515058481,-1564211389) != null) {
                // The device is removed straight from the members collection; notifyDevices then
                // sends listeners a fresh snapshot without it.
                registry.members.remove(device);
                notifyDevices();
            }
        }
    }

    /**
     * 将当前设备注册表通知所有监听器。
     */
    public final void notifyAttached() {
        switch (JniBridge.x1(2040669191)) {
            case 0:
                break;
            case 1:
                GuardActions.onResultOne();
                return;
            case 2:
                GuardResultHandler.onResultTwo();
                return;
            case 3:
                GuardActions.onResultThree();
                return;
            default:
                GuardDefaultHandler.onUnexpectedResult();
                return;
        }
        Iterator<DataListener> iterator = new ArrayList<>(listeners).iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0,-802073528,-1393264527,733400355) != 0) {
            DataListener listener = iterator.next();
            // registry is passed as it is and may be null here, since this method does not check
            // it.
            listener.onItemSelected(registry);
        }
    }

    /**
     * 获取当前设备注册表的标签。
     *
     * 如果注册表不存在，返回 null。
     */
    public final String getLabel() {
        switch (JniBridge.x1(616954615)) {
            case 0:
                break;
            case 1:
                GuardActions.onResultOne();
                return null;
            case 2:
                GuardResultHandler.onResultTwo();
                return null;
            case 3:
                GuardActions.onResultThree();
                return null;
            default:
                GuardDefaultHandler.onUnexpectedResult();
                return null;
        }
        if (JniBridge.jo(registry,349987370,261134403,1279204211) == null) {
            return null;
        }

        return registry.groupId;
    }

    /** This device controls the room's playback; lastUpdate stamps the last position change it caused. */
    public boolean isHost;
    public long lastUpdate;
    /** The controller's playback state as last reported. */
    public DeviceView deviceView;

    /**
     * Delegates to notifyDevices, so listeners get the device list, not a visibility or group
     * callback.
     */
    public final void notifyChanged() {
        notifyDevices();
    }

    public final void updateController() {
        DlnaDevice current = registry == null ? null : registry.getCurrent();
        // Host only when the group has a current device whose id equals this device's id; a
        // missing group or no current device gives false.
        isHost = current != null && current.id.equals(DeviceIdProvider.getDeviceId());
    }

    /** The room is gone: this device controls nothing, and every listener sees the room unavailable. */
    public final void onSessionCleared() {
        // Unlike updateAvailability, this leaves available unchanged and tells listeners false
        // even if they were already told false.
        isHost = false;
        for (DataListener listener : new ArrayList<>(listeners)) {
            listener.onVisibilityChanged(false);
        }
    }
}
