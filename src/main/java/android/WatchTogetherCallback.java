/*
 * One callback class shared by two kinds of owner, cast from the untyped target according to which
 * interface method runs. fail and onProgress treat target as a SearchResultsController; onFail and
 * onSuccess treat it as a WatchTogetherManager. A target of the other type throws
 * ClassCastException. onSuccess installs the received DeviceGroup in the manager's DLNA
 * controller, starts a session under the group id, may append a feed message and show a toast, and
 * finally refreshes the manager's state.
 */
package android;

import android.widget.Toast;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;

import java.util.UUID;

public final class WatchTogetherCallback implements ResultCallback4, ResultCallback5 {
    /**
     * Built with the boolean-first constructor, so showToast is false and there is no target.
     */
    public static final WatchTogetherCallback EMPTY = new WatchTogetherCallback(false, null);
    public final Object target;
    public final boolean showToast;

    /**
     * The two constructors differ only in parameter order, and both set the same two fields.
     */
    public WatchTogetherCallback(Object obj, boolean showOrNot) {
        this.target = obj;
        this.showToast = showOrNot;
    }

    @Override
    public void fail(int i, String msg) {
        SearchResultsController owner = (SearchResultsController) this.target;
        if (JniBridge.jo(owner.activity, -1037550635, 1928719082, -408014811) !=null) {
            // The failure is forwarded as ActionRunner mode 22 on the UI thread. Nothing is posted
            // when the controller has no activity.
            owner.activity.runOnUiThread(new ActionRunner(22, this));
        }
    }

    @Override
    public void onProgress(String t, String msg) {
        SearchResultsController owner = (SearchResultsController) this.target;
        if (JniBridge.jo(owner.activity, 559798633, -992648682, -1292150171) ==null) return;

        // The showToast setting travels with the progress text to DispatchTask mode 7.
        owner.activity.runOnUiThread(new DispatchTask(7, this, t, showToast));
    }

    @Override
    public void onFail(String errMsg) {
        WatchTogetherManager owner = (WatchTogetherManager) this.target;
        // Select-all is disabled before the activity check, so it is turned off even when no
        // activity remains.
        if (JniBridge.jo(owner.watchTogetherView, 1012029210, 981262999, 1365070999) != null)
            owner.watchTogetherView.setSelectAllEnabled(false);
        if (JniBridge.jo(owner.activity, -250162709, -776191692, 2010739141) ==null) {
            return;
        }
        PlayerActivity activity = owner.activity;
        ErrorLogger2.showError(new int[]{54341, 24916, 44305, 11850}, -2090562554, activity, 0);
    }

    @Override
    public void onSuccess(Object result) {
        DeviceGroup group = (DeviceGroup) result;
        WatchTogetherManager owner = (WatchTogetherManager) this.target;
        if (JniBridge.jo(owner.watchTogetherView, -2100698157, -105184232, 738264785 )!=null) {
            owner.watchTogetherView.setSelectAllEnabled(false);
        }
        if (JniBridge.jo(owner.activity, -1903414902, 110849244, -547046324 )==null) {
            return;
        }
        if (JniBridge.jo(owner.controller, 1619974587, 255046738, 953060595 )==null) {
            return;
        }

        // The group is installed before the three controller calls that follow.
        owner.controller.registry = group;

        DlnaDeviceManager manager = owner.controller;
        manager.updateAvailability();
        manager.notifyAttached();
        manager.notifyDevices();
        String groupId = group.groupId;
        WatchTogetherManager.startSession(owner, groupId);
        if (JniBridge.jo(owner.listSource, 773529615, 305913110, 1800608771 )!=null) {
            ListSource source = owner.listSource;
            // Each feed entry gets a fresh random UUID as its id, stamped with the current
            // wall-clock time.
            String messageId = UUID.randomUUID().toString();
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendText(new int[]{58465, 43610, 43474, 61812, 15469, 52651, 44683, 55173, 20003}, -2090562554, builder, groupId);
            String text = MessageBuilder.finishText(new int[]{46684, 23844, 38431, 61592, 12614, 19582, 43967, 55225, 7536, 31292, 32535, 11898, 16874, 149, 46037}, -2090562554, builder);
            source.add(FeedItem.create(System.currentTimeMillis(), messageId, text));
        }
        if (JniBridge.ji(showToast?1:0, -1794921036, -1362633714, 1823969440 )!=0) {
            PlayerActivity activity = owner.activity;
            StringBuilder builder = new StringBuilder();
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, MessageBuilder.buildText(new int[]{51294, 45785, 33579, 49488, 63331, 28501, 40623, 55944, 45327, 19436, 48224, 42413}, -2090562554, builder, groupId), 1).show();
        }
        // Runs on every success that passes the activity and controller checks, whether or not a
        // feed entry or toast was produced.
        owner.refreshState();
    }

    public WatchTogetherCallback(boolean showOrNot, Object obj) {
        this.showToast = showOrNot;
        this.target = obj;
    }
}
