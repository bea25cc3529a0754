/*
 * One listener class serves several controls of a WatchTogetherView, and mode, fixed at
 * construction, picks the action. Mode 0 stops syncing and mode 1 opens the join screen. Mode 2
 * copies the room group id to the clipboard, mode 3 handles sync requests or notifies the room,
 * and any other mode builds and shows a bottom-sheet panel of room members. Each action works
 * through the host view's WatchTogetherManager, and all but mode 0 return early when the manager
 * fields they read are missing. Several branches first consult a JniBridge gate, and only a result
 * of 0 lets the action go ahead.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.R;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WatchTogetherClickListener implements View.OnClickListener {
    public final int mode;
    public final WatchTogetherView host;

    /**
     * The second argument is the mode code, and it stays fixed for the life of this listener.
     */
    public WatchTogetherClickListener(WatchTogetherView watchTogetherView, int i) {
        this.mode = i;
        this.host = watchTogetherView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        WatchTogetherView watchTogetherView = this.host;
        switch (i) {
            case 0:
                // Only a gate result of 0 calls stopSync. Results 1 and 3 go to ThrowUtils
                // helpers, and 2 or anything else goes to fallback handlers, so syncing is not
                // stopped in those cases.
                switch (JniBridge.x(2062101086)) {
                    case 0:
                        WatchTogetherManager watchTogetherManager = watchTogetherView.watchTogether;
                        watchTogetherManager.stopSync();
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.trigger();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.trigger();
                        return;
                }
            case 1:
                WatchTogetherManager watchTogetherManager2 = watchTogetherView.watchTogether;
                // Without a player activity there is no context for starting a screen or showing a
                // prompt, so the click does nothing.
                if (JniBridge.jo(watchTogetherManager2.activity, -2081931816, -1205863043, 1820598719) != null) {
                    // A user who is not logged in gets the login prompt instead of the join
                    // screen.
                    if (JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, -170437807, 626172132, -2013916497) == 0) {
                        watchTogetherManager2.showLoginPrompt();
                        return;
                    }
                    Context context = watchTogetherManager2.activity;
                    int i2 = WatchTogetherJoinActivity.status;
                    // The join screen is started from the player activity as its context.
                    context.startActivity(new Intent(context, WatchTogetherJoinActivity.class));
                    return;
                }
                return;
            case 2:
                WatchTogetherManager watchTogetherManager3 = watchTogetherView.watchTogether;
                // The copy needs the activity, the controller and the controller's registry. If
                // any one is missing, nothing is copied and no toast appears.
                if (JniBridge.jo(watchTogetherManager3.activity, 1652191732, 451192151, 804074937) == null
                        || JniBridge.jo(watchTogetherManager3.controller, -2095027848, 1201916003, -1812971519) == null
                        || JniBridge.jo(watchTogetherManager3.controller.registry, 1211560781, 677960933, 925748914) == null) {
                    return;
                }
                // The registry's groupId is the text that gets copied and shown.
                String str = watchTogetherManager3.controller.registry.groupId;
                // The system service is looked up by a name built with StringEncrypt.r and cast to
                // ClipboardManager. A null result skips both the clip and the toast.
                ClipboardManager clipboardManager = (ClipboardManager) watchTogetherManager3.activity.getSystemService(StringEncrypt.r(new int[]{39094, 8521, 60098, 48532, 31870, 11331, 53854, 39563, 20716}, -1362219540));
                if (JniBridge.jo(clipboardManager, 1636642482, 864600927, 91622647) != null) {
                    // The clip's label is a StringEncrypt.r string, and its plain-text body is the
                    // group id.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(StringEncrypt.r(new int[]{39074, 8516, 60127, 48519, 31860, 11379, 53835, 39574, 20719, 14141, 61800, 47982, 3492, 20233, 40195, 49718, 2048, 16548, 50748, 638, 19227, 40145}, -1362219540), str));
                    PlayerActivity playerActivity = watchTogetherManager3.activity;
                    StringBuilder sb = new StringBuilder();
                    // The toast text is a StringEncrypt.r prefix followed by the group id.
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(playerActivity, MessageBuilder.appendAndBuild(new int[]{64234, 29394, 46937, 58601, 11818, 54070}, -1362219540, sb, str), 0).show();
                    return;
                }
                return;
            case 3:
                // Only a gate result of 0 runs the sync-request logic; the other results go to the
                // same throw and fallback helpers as elsewhere.
                switch (JniBridge.x2(-270435323)) {
                    case 0:
                        WatchTogetherManager watchTogetherManager4 = watchTogetherView.watchTogether;
                        // The controller, the activity and the session must all be present before
                        // either path below runs.
                        if (JniBridge.jo(watchTogetherManager4.controller, 206027056, -1128486884, -410456010) == null
                                || JniBridge.jo(watchTogetherManager4.activity, 1082839995, 1359561228, 1190162605) == null
                                || JniBridge.jo(watchTogetherManager4.session, -2092518505, -1514078344, 1911926261) == null) {
                            return;
                        }
                        // A host skips straight to notifyChanged below. A non-host first checks
                        // for a pending request whose key differs from the playing media.
                        if (JniBridge.ji(watchTogetherManager4.controller.isHost ? 1 : 0, -992598894, 224771955, -1631552773) == 0) {
                            // A result of 0 breaks out of this switch and continues to the key
                            // comparison; any other result ends the click.
                            switch (JniBridge.x1(-335523532)) {
                                case 0:
                                    break;
                                case 1:
                                    ThrowUtils.throwRuntimeDefault();
                                    return;
                                case 2:
                                    FallbackHandler.trigger();
                                    return;
                                case 3:
                                    ThrowUtils.throwIllegalStateDefault();
                                    return;
                                default:
                                    FallbackHandler2.trigger();
                                    return;
                            }
                            // 1 when the waiting request's key differs from the media currently playing
                            int i3;
                            // i3 stays 0 when the request or the activity is missing, or when
                            // either key is empty, so empty keys count as matching. For example,
                            // key "a" against mediaKey "b" gives 1, while "a" against "a", or ""
                            // against "b", gives 0.
                            if (JniBridge.jo(watchTogetherManager4.currentRequest, -1101287149, -1218800237, 1584579994) != null
                                    && JniBridge.jo(watchTogetherManager4.activity, -176592029, -162838326, 1413595827) != null) {
                                String str2 = watchTogetherManager4.currentRequest.key;
                                String str3 = watchTogetherManager4.activity.mediaKey;
                                if (JniBridge.ji(TextUtils.isEmpty(str2) ? 1 : 0, 1853300926, 362252942, 747850538) == 0
                                        && JniBridge.ji(TextUtils.isEmpty(str3) ? 1 : 0, -1427567278, -1162059700, 1193708548) == 0
                                        && JniBridge.ji(str2.equals(str3) ? 1 : 0, 1628507801, -838391016, -127548261) == 0) {
                                    i3 = 1;
                                } else {
                                    i3 = 0;
                                }
                            } else {
                                i3 = 0;
                            }
                            // A mismatch ends here, after sending the request through a further
                            // gate. With no mismatch, a non-host falls through to the same
                            // notifyChanged step that a host reaches.
                            if (JniBridge.ji(i3, 1703008223, 402895600, 720471093) != 0) {
                                switch (JniBridge.x1(-2077966947)) {
                                    case 0:
                                        PendingRequest connectionInfo = watchTogetherManager4.currentRequest;
                                        // The request, listSource and activity are checked again
                                        // at this point, and if any is missing nothing is sent.
                                        if (JniBridge.jo(connectionInfo, -1662941736, -2071095667, 1327493711) == null
                                                || JniBridge.jo(watchTogetherManager4.listSource, -392482038, -1485017973, 412401307) == null
                                                || JniBridge.jo(watchTogetherManager4.activity, -1891830074, 1262225512, -1821171788) == null) {
                                            return;
                                        }
                                        // The request state is updated to a StringEncrypt.r value
                                        // before pendingRequest is recorded.
                                        watchTogetherManager4.updateRequestState(StringEncrypt.r(new int[]{50471, 45288, 36635, 13830, 59890, 54048, 22984, 52689, 13624, 16860, 37580, 49724, 17388, 14101, 5880}, -1362219540));
                                        // pendingRequest is set before the message is sent.
                                        watchTogetherManager4.pendingRequest = connectionInfo;
                                        // The room gets a chat line made of an encoded prefix
                                        // followed by the waiting request's key.
                                        watchTogetherManager4.updatePlayerInfo(MessageBuilder.build(new int[]{43230, 56890}, -1362219540, new StringBuilder().append(StringEncrypt.r(new int[]{55221, 28459, 34964, 62431, 9039, 32353, 36174, 59582, 7813, 25428, 3600, 56617, 23015, 7548, 65086, 36980, 14437}, -1362219540)).append(connectionInfo.key)));
                                        PlayerActivity playerActivity3 = watchTogetherManager4.activity;
                                        // A StringEncrypt.r message is passed to ErrorLogger2.show
                                        // with the player activity and 0 once the request has been
                                        // sent.
                                        ErrorLogger2.show(new int[]{50471, 30221, 27361, 58573, 12849, 32161, 47390, 4379, 50534, 20855, 42298, 59649, 28323, 4106, 61211}, -1362219540, playerActivity3, 0);
                                        return;
                                    case 1:
                                        ThrowUtils.throwRuntimeDefault();
                                        return;
                                    case 2:
                                        FallbackHandler.trigger();
                                        return;
                                    case 3:
                                        ThrowUtils.throwIllegalStateDefault();
                                        return;
                                    default:
                                        FallbackHandler2.trigger();
                                        return;
                                }
                            }
                        }
                        // Hosts, and non-hosts without a mismatched request, reach this step. It
                        // notifies the controller and then passes a StringEncrypt.r message to
                        // ErrorLogger2.show.
                        watchTogetherManager4.controller.notifyChanged();
                        PlayerActivity playerActivity2 = watchTogetherManager4.activity;
                        ErrorLogger2.show(new int[]{62390, 30221, 48807, 54913, 7715, 25111, 24036, 50271, 28846}, -1362219540, playerActivity2, 0);
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.trigger();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.trigger();
                        return;
                }
            default:
                WatchTogetherManager watchTogetherManager5 = watchTogetherView.watchTogether;
                // The panel needs both the player activity and the controller, and without either
                // the click does nothing.
                if (JniBridge.jo(watchTogetherManager5.activity, 1860129975, -636769428, -475586879) == null
                        || JniBridge.jo(watchTogetherManager5.controller, -218791295, 309550677, -1208664626) == null) {
                    return;
                }
                PlayerActivity playerActivity5 = watchTogetherManager5.activity;
                DlnaDeviceManager roomSession = watchTogetherManager5.controller;
                // Each click creates a new panel tied to the activity, the controller and the
                // manager.
                ItemClickListener2 panel = new ItemClickListener2(playerActivity5, roomSession, watchTogetherManager5);
                // Only a gate result of 0 builds and shows the panel; the other results go to the
                // throw and fallback helpers.
                switch (JniBridge.x(-873426936)) {
                    case 0:
                        // Build the dialog only when none is showing yet
                        if (JniBridge.jo(panel.dialog, 995956620, -1852734216, -37784978) == null
                                || JniBridge.ji(panel.dialog.isShowing() ? 1 : 0, 1380771801, -1799264429, -1845599856) == 0) {
                            // The dialog is created first and given the inflated layout, so the
                            // view lookups below search that layout.
                            panel.dialog = new AppBottomSheetDialog(playerActivity5);
                            View inflate = LayoutInflater.from(playerActivity5).inflate(R.layout.dialog_watch_together, null);
                            panel.dialog.setContentView(inflate);
                            panel.statusText = (TextView) inflate.findViewById(R.id.tv_status);
                            // The first two buttons are only used to attach listeners here,
                            // whereas the third and fourth are stored on the panel.
                            View firstButton = (TextView) inflate.findViewById(R.id.tv_first);
                            View secondButton = (TextView) inflate.findViewById(R.id.tv_second);
                            panel.thirdButton = (TextView) inflate.findViewById(R.id.tv_third);
                            panel.fourthButton = (TextView) inflate.findViewById(R.id.tv_fourth);
                            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_members);
                            ((ImageView) inflate.findViewById(R.id.iv_close)).setOnClickListener(new DialogClickListener(panel, 0));
                            // The adapter has to exist before it is attached to the list and
                            // before the member list is loaded below.
                            panel.adapter = new HistoryAdapter2(panel);
                            recyclerView.setLayoutManager(new LinearLayoutManager(playerActivity5));
                            recyclerView.setAdapter(panel.adapter);
                            firstButton.setOnClickListener(new DialogClickListener(panel, 1));
                            secondButton.setOnClickListener(new DialogClickListener(panel, 2));
                            panel.thirdButton.setOnClickListener(new DialogClickListener(panel, 3));
                            panel.fourthButton.setOnClickListener(new DialogClickListener(panel, 4));
                            // The panel is added to the controller's listeners before the room is
                            // bound.
                            roomSession.listeners.add(panel);
                            // The room is bound and its members are loaded only when the
                            // controller has a registry; otherwise the list starts empty.
                            if (JniBridge.jo(roomSession.registry, -1184159211, -895145341, 616423820) != null) {
                                panel.bindRoom(roomSession.registry);
                                DeviceGroup room = roomSession.registry;
                                // The members are copied at this moment into a read-only list, so
                                // the adapter receives a snapshot of room.members.
                                List list = Collections.unmodifiableList(new ArrayList<>(room.members));
                                if (JniBridge.jo(panel.adapter, -336061258, 2023868511, -1003866637) != null) {
                                    HistoryAdapter2 memberAdapter = panel.adapter;
                                    // Rows are selectable only when this user is the host.
                                    memberAdapter.selectable = roomSession.isHost;
                                    ArrayList items = memberAdapter.items;
                                    // Clearing before addAll replaces the old rows instead of
                                    // appending to them, and notifyDataSetChanged redraws the
                                    // whole list.
                                    items.clear();
                                    items.addAll(list);
                                    memberAdapter.notifyDataSetChanged();
                                }
                            }
                            // refresh runs after the room and members are loaded, and before the
                            // dialog is shown.
                            panel.refresh();
                            // When the dialog is dismissed, the panel's onDismissed is called.
                            panel.dialog.setOnDismissListener(dialog -> panel.onDismissed());
                            // The dialog is shown last, once its content, listeners and member
                            // list are all in place.
                            panel.dialog.show();
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.trigger();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.trigger();
                        return;
                }
        }
    }
}
