/*
 * Runs a shared-viewing room for a PlayerActivity. It creates rooms, sends chat lines and sends
 * leave requests through ApiClient form posts, and it starts the TogetherSession heartbeat. Room
 * events from the session become updates to the DlnaDeviceManager member registry and the
 * ListSource feed, and the WatchTogetherPanel is placed and bound over the player. The controller,
 * listSource, panel and watchTogetherView fields are the shared state, and most methods return
 * early when the one they need is null. Many methods first run a numbered check and, on a non-zero
 * result, hand over to a fallback or failure helper and return without doing their work. Teardown
 * goes through stopSync and release, which onStop and onDestroy drive, and release ends by
 * clearing the fields so later calls have nothing to act on.
 */
package com.fennovo.video.player.watchtogether;

import android.app.Activity;
import android.ErrorCallback;
import android.ErrorCallbackHolder;
import android.FallbackHandler;
import android.ApiClient;
import android.WatchTogetherView;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Configuration;
import android.ErrorLogger2;
import android.DataListener;
import android.DeviceView;
import android.DlnaDeviceManager;
import android.FilterMode;
import android.FeedAdapter;
import android.ActivityLauncher;
import android.ResponseCallback;
import android.ItemList;
import android.ResourceIds;
import android.PlaybackSync;
import android.TypeToken;
import android.ConfigChangeRunnable;
import android.WatchTogetherCallback;
import android.ListSource;
import android.MarkerInterface;
import android.DeviceRole;
import android.PanelScrollRunnable;
import android.SessionStartRunnable;
import android.ItemKind;
import android.WatchTogetherClickListener2;
import android.KeyValuePair;
import android.os.SystemClock;
import android.SelectionState;
import android.FeedItem;
import android.WatchTogetherPanel;
import android.TogetherSession;
import android.DlnaDevice;
import android.PendingRequest;
import android.DeviceIdProvider;
import android.AuthSession;
import android.ToastHelper2;
import android.MessageBuilder;
import android.FallbackHandler2;
import android.text.TextUtils;
import android.ItemActionListener;
import android.IdentifierStore;
import android.ThrowUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.PanelItemClickListener;
import android.JsonParser;
import android.GlobalLayoutDispatcher;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

import okhttp3.FormBody;

public class WatchTogetherManager implements DefaultLifecycleObserver, ComponentCallbacks, MarkerInterface {
    public boolean enabled;
    /**
     * The latest play request from a PLAY_REQUEST event; it is kept even after that request has
     * been opened or parked.
     */
    public PendingRequest pendingRequest;
    public PlayerActivity activity;
    /**
     * While true, showPanel does not show the panel and hides an attached one instead.
     */
    public boolean released;
    /**
     * Set once stopSync gets past its guard. While it stays true, the teardown paths (onStop,
     * reset, release) send no second leave request.
     */
    public boolean stopping;
    public WatchTogetherView watchTogetherView;
    public ListSource listSource;
    public PlaybackSync playbackSync;
    /**
     * Holds the room state used throughout: member registry, availability flag, room label,
     * current device view, and the listener list that room changes are pushed to.
     */
    public DlnaDeviceManager controller;
    public ApiClient apiClient;
    /**
     * A play request that could not be opened because the room was unavailable when it arrived;
     * every PLAY_REQUEST event clears it before deciding.
     */
    public PendingRequest currentRequest;
    /**
     * Heartbeat session started by startSession and stopped on room close, stopSync and release.
     */
    public TogetherSession session;
    /**
     * Created by showPanel on first need and reused across hide and show cycles until release
     * clears it.
     */
    public WatchTogetherPanel panel;
    /**
     * Global-layout listener on the activity's decor view; detachLayoutListener removes it and
     * clears this field.
     */
    public GlobalLayoutDispatcher layoutListener;
    /** The view whose layout layoutListener watches, and whether it was last laid out wider than tall. */
    public View observedView;
    public boolean layoutFlag;

    /**
     * Restarts the manager's session for a new room id. The old session is stopped first so its
     * state does not carry over. Then the id, owner, last sync time and retry count are reset and
     * the running flag is raised. A SessionStartRunnable is posted to the main handler and one
     * heartbeat is sent at once from the calling thread. Does nothing when the manager has no
     * session.
     */
    public static void startSession(WatchTogetherManager manager, String sessionId) {
        if (JniBridge.jo(manager.session, 1190811217, 356780698, 80592337) == null) {
            return;
        }
        TogetherSession session = manager.session;
        session.stop();
        session.sessionId = sessionId;
        session.watchTogether = manager;
        session.lastSyncTime = ConstEncrypt.b(1358182476030498344L, -1598768825727797454L);
        session.retryCount.set(0);
        session.running.set(true);
        TogetherSession.mainHandler.post(new SessionStartRunnable(session, manager, 0));
        session.sendHeartbeat();
    }

    /**
     * Decides whether two entries are the same video: both ids must be non-empty and equal, and
     * the titles then decide only when both are present. Example: ids "a" and "a" with titles "X"
     * and "" give true, titles "X" and "Y" give false, and an empty id on either side gives false.
     * TextUtils.isEmpty treats null as empty, so null ids also give false.
     */
    public static boolean isSameEntry(ItemList.ItemEntry first, ItemList.ItemEntry second) {
        if (JniBridge.ji(TextUtils.isEmpty(first.getId()) ? 1 : 0, -1205945507, 1657684545, -1918691322) == 0
                && JniBridge.ji(TextUtils.isEmpty(second.getId()) ? 1 : 0, -1005031373, 1844863034, -23203565) == 0
                && JniBridge.ji(first.getId().equals(second.getId()) ? 1 : 0, 566003831, -1681694371, -317978576) != 0) {
            // Titles are only compared when both entries have one
            if (JniBridge.ji(TextUtils.isEmpty(first.getTitle()) ? 1 : 0, -642900519, -435875505, 1759047052) == 0
                    && JniBridge.ji(TextUtils.isEmpty(second.getTitle()) ? 1 : 0, -1989635781, -1871598156, 1315626389) == 0) {
                return first.getTitle().equals(second.getTitle());
            }
            return true;
        }
        return false;
    }

    /**
     * Looks up the member name for a device id in the controller's registry. Returns null when the
     * controller, its registry or the member is absent; callers then fall back to the raw id or a
     * fixed label.
     */
    public final String resolveDeviceId(String deviceId) {
        if (JniBridge.jo(controller, -325931662, 131106745, -1137587247) != null
                && JniBridge.jo(controller.registry, 752465822, 1748263205, 329136033) != null) {
            DlnaDevice device = controller.registry.findDevice(deviceId);
            if (JniBridge.jo(device, -479991930, -1592725854, 352380990) == null) {
                return null;
            }
            return device.getName();
        }
        return null;
    }

    /**
     * Sends one chat line to the room. The text is trimmed and dropped when empty, a long line is
     * cut to a prefix, and sends closer together than a time window are refused with a toast. An
     * accepted line is added to the feed at once as a REQUEST item under a fresh request id. It is
     * then posted to the message endpoint with the room label, this device id and the content, and
     * the ResponseCallback is handed the list and that same id. The text must be non-null, since
     * trim is called on it.
     */
    public final void updatePlayerInfo(String text) {
        // Native check; a non-zero result hands over to the fallback handlers
        int x2 = JniBridge.x2(831545634);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // Nothing is sent without a list source, and nothing without a room label from that
        // source's device manager.
        if (JniBridge.jo(this.listSource, 7595619, -1314036433, -424844714) != null) {
            ListSource listSource = this.listSource;
            DlnaDeviceManager manager = listSource.deviceManager;
            int x1 = JniBridge.x1(1619806510);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.failFast();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.fail();
                return;
            }
            String label = manager.getLabel();
            // The label identifies the room in the post; when the manager has none, the text is
            // discarded before it is even trimmed.
            if (JniBridge.jo(label, -267081057, 562720491, -2031278738) != null) {
                String trimmed = text.trim();
                if (JniBridge.ji(TextUtils.isEmpty(trimmed) ? 1 : 0, -1038511796, -2072359849, 286276609) == 0) {
                    // Depending on a length comparison against a limit from ConstEncrypt, the
                    // trimmed text is kept whole or cut to a prefix. The same content then goes
                    // both into the feed item and into the post.
                    String content = !JniBridge.jle(trimmed.length(), ConstEncrypt.a(1607020224, 146459698), -459290657,
                            -1020634946, 1892056699) ? trimmed.substring(0, ConstEncrypt.a(705291007, 2105147405)) : trimmed;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Throttle messages sent too quickly after the previous one
                    if (elapsedRealtime - listSource.lastRequestTime < ConstEncrypt.b(6679699036842028186L, -6360704318239207832L)) {
                        ToastHelper2.showToast(new int[]{18654, 13054, 59062, 28848, 26455, 53687, 44777, 37588, 43359,
                                57484, 9035, 45833}, -1950965045, listSource.context, 0);
                        return;
                    }
                    // Only accepted sends move lastRequestTime, so a refused attempt does not push
                    // the window further out. Example with window W: after a send at t, a try at
                    // t+W/2 is refused, and a try at t+W is compared with t, gives exactly W,
                    // which is not below W, and goes through.
                    listSource.lastRequestTime = elapsedRealtime;
                    // Each request id is a fixed prefix plus a random UUID, so every send gets its
                    // own feed item id.
                    String requestId = StringEncrypt.r(new int[]{7039, 41626, 26911, 15962, 65455, 44952, 20866, 6414},
                            -1950965045) + UUID.randomUUID();
                    String deviceId = DeviceIdProvider.getDeviceId();
                    // Sender name shown on the item: this device's member name when the registry
                    // knows it, otherwise the raw device id, also used when there is no registry
                    // at all.
                    String senderName;
                    if (JniBridge.jo(manager.registry, 308614433, -1527771918, -504956727) == null) {
                        senderName = DeviceIdProvider.getDeviceId();
                    } else {
                        DlnaDevice device = manager.registry.findDevice(DeviceIdProvider.getDeviceId());
                        senderName = JniBridge.jo(device, 375784548, 591177452, 1646871442) == null
                                ? DeviceIdProvider.getDeviceId() : device.getName();
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // The item is added before the post, so the line shows immediately whatever
                    // the network later returns.
                    listSource.add(new FeedItem(requestId, ItemKind.REQUEST, deviceId, senderName, content, currentTimeMillis));
                    ResponseCallback callback = new ResponseCallback(listSource, requestId);
                    // The list source's api is cast to ApiClient, so it must be one, or this
                    // throws ClassCastException.
                    ApiClient client = (ApiClient) listSource.api;
                    FormBody.Builder form = ApiClient.newRequestParams();
                    form.add(StringEncrypt.r(new int[]{17882, 64567, 14265, 24820, 41256, 61749}, -457195656), label);
                    form.add(StringEncrypt.r(new int[]{17885, 64561, 14258}, -457195656), DeviceIdProvider.getDeviceId());
                    form.add(StringEncrypt.r(new int[]{17867, 64567, 14264, 24813, 41220, 61759, 3894}, -457195656), content);
                    client.post(UrlCenter.watchTogetherMessage, form.build(), new ErrorCallbackHolder(callback, new ErrorCallback(24)));
                }
            }
        }
    }

    /**
     * Shows, positions and binds the chat panel when a room is available, the player is playing
     * and the manager is not released. In any other case with an activity and controller present,
     * an attached panel is hidden. Showing moves the panel frame into the player's anchor
     * container, binds the panel's views, registers the panel for updates, sizes the frame for the
     * current mode, copies the feed into the adapter and scrolls to the end. When the panel is
     * already attached, only the frame is repositioned; onLayoutFlagChanged hides it first to
     * force a full relayout.
     */
    public final void showPanel() {
        int x1 = JniBridge.x1(1931964432);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        if (JniBridge.jo(this.activity, 565468726, 197648859, 2097176311) != null
                && JniBridge.jo(controller, -1365867830, -127792733, 25651827) != null) {
            if (JniBridge.ji(controller.isAvailable() ? 1 : 0, -794571890, -958014897, 1094054107) != 0
                    && JniBridge.ji(isPlayerPlaying() ? 1 : 0, -516493952, -478571942, 1430036160) != 0
                    && JniBridge.ji(released ? 1 : 0, 372449155, -2077462766, -982740597) == 0) {
                // The panel is built once and kept, so its bound views and adapter survive later
                // hide and show cycles.
                if (JniBridge.jo(this.panel, -1139200587, 1803488866, -2146057523) == null) {
                    this.panel = new WatchTogetherPanel(this.activity, controller, this.listSource, this);
                }
                PlayerActivity host = this.activity;
                // Move the panel frame directly in front of the player anchor
                if (JniBridge.jo(host.controllerView, 1231981506, -1412391205, -1244793853) != null) {
                    View frameView = host.findViewById(ResourceIds.ViewIds.watch_together_frame);
                    View anchorView = host.controllerView.findViewById(ResourceIds.ViewIds.player_anchor);
                    if (JniBridge.jo(frameView, 295781822, 801214125, 1762863625) != null
                            && JniBridge.jo(anchorView, 1537863490, -1120367507, -1310555595) != null) {
                        ViewParent parent = anchorView.getParent();
                        if (JniBridge.ji(JniBridge.i(parent, FrameLayout.class) ? 1 : 0, -1054074615, 1150253496,
                                -758087253) != 0) {
                            ViewGroup group = (FrameLayout) parent;
                            // New frame params use -1 (MATCH_PARENT) for the height, a width and
                            // gravity from ConstEncrypt, and top and bottom margins scaled by the
                            // screen density.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ConstEncrypt.a(-2128737315,
                                    697439545), -1, ConstEncrypt.a(-2045443465, -773397650));
                            float density = host.getResources().getDisplayMetrics().density;
                            params.topMargin = MessageBuilder.scaledSize(density, -1071903857, -694162795);
                            params.bottomMargin = MessageBuilder.scaledSize(density, -1509357466, -1334122116);
                            int indexOfChild = group.indexOfChild(anchorView);
                            // A frame already inside the anchor's container is re-added only when
                            // the index comparison fails, so a frame already in place is left
                            // alone. Otherwise it is first detached from any old parent, because
                            // addView throws for a view that still has a parent.
                            if (JniBridge.jac(frameView.getParent(), group, -1535643566, -1563746912, 1372523752)) {
                                if (!JniBridge.jeq(group.indexOfChild(frameView), JniBridge.g(indexOfChild, 1), 674045248,
                                        -643175329, -1493757947)) {
                                    group.removeView(frameView);
                                    // The anchor index is read again after removeView, because
                                    // taking the frame out before the anchor shifts the anchor
                                    // down by one. Adding at the anchor's index puts the frame
                                    // just before the anchor in child order, so the anchor and
                                    // later children draw over it.
                                    group.addView(frameView, group.indexOfChild(anchorView), params);
                                }
                            } else {
                                ViewGroup oldParent = (ViewGroup) frameView.getParent();
                                if (JniBridge.jo(oldParent, 1069288395, -2089410203, -340145228) != null) {
                                    oldParent.removeView(frameView);
                                }
                                group.addView(frameView, group.indexOfChild(anchorView), params);
                            }
                        }
                    }
                }
                // The binding below runs only for a detached panel, and only when the frame has a
                // child to serve as the panel root.
                if (JniBridge.ji(this.panel.isAttached() ? 1 : 0, 222410336, -2130989807, -624297365) == 0) {
                    WatchTogetherPanel panel = this.panel;
                    ListSource listSource = panel.listenerRegistry;
                    Activity panelActivity = panel.activity;
                    if (JniBridge.ji(panel.attached ? 1 : 0, 1970570743, 369297638, 872705035) == 0) {
                        // The frame view must be a WatchTogetherPassThroughFrame, or this cast
                        // throws; its first child becomes panel.rootView.
                        WatchTogetherPassThroughFrame frame = (WatchTogetherPassThroughFrame) panelActivity.findViewById(
                                ResourceIds.ViewIds.watch_together_frame);
                        if (JniBridge.jo(frame, 1026242105, -610424410, -1312457083) != null
                                && JniBridge.jge(frame.getChildCount(), 1, -1729250140, 607761322, -341316076)) {
                            panel.passThroughFrame = frame;
                            panel.rootView = frame.getChildAt(0);
                            // panel.paused serves here as a views-bound flag. It is set after the
                            // first pass even when rootView was null, so while it stays true later
                            // attaches skip the view lookup, adapter and chip setup.
                            if (JniBridge.ji(panel.paused ? 1 : 0, -836508112, -932879193, 1362453389) == 0) {
                                if (JniBridge.jo(panel.rootView, 959475230, 12895963, 1854360031) != null) {
                                    panel.summaryText = (TextView) panel.rootView.findViewById(ResourceIds.ViewIds.summary_text);
                                    panel.recyclerList = (RecyclerView) panel.rootView.findViewById(ResourceIds.ViewIds.message_list);
                                    panel.dimView = panel.rootView.findViewById(ResourceIds.ViewIds.collapse_button);
                                    panel.inputField = (EditText) panel.rootView.findViewById(ResourceIds.ViewIds.input_field);
                                    panel.buttonRow = (LinearLayout) panel.rootView.findViewById(ResourceIds.ViewIds.quick_reply_row);
                                    (panel.callback = new FeedAdapter(FilterMode.DEFAULT)).selection = new SelectionState(27, panel);
                                    LinearLayoutManager manager = new LinearLayoutManager(panelActivity);
                                    // Stacking from the end keeps the list filled from the bottom,
                                    // so the newest lines sit next to the input row.
                                    manager.setStackFromEnd(true);
                                    panel.recyclerList.setLayoutManager(manager);
                                    panel.recyclerList.setAdapter(panel.callback);
                                    panel.dimView.setOnClickListener(new WatchTogetherClickListener2(panel, 0));
                                    if (JniBridge.jo(panel.inputField, -164128144, -1891304045, 771786489) != null) {
                                        // The input field cannot take focus or show a cursor; a
                                        // tap goes to a WatchTogetherClickListener2 instead of
                                        // starting to type in place.
                                        panel.inputField.setFocusable(false);
                                        panel.inputField.setFocusableInTouchMode(false);
                                        panel.inputField.setCursorVisible(false);
                                        panel.inputField.setOnClickListener(new WatchTogetherClickListener2(panel, 1));
                                    }
                                    if (JniBridge.jo(panel.buttonRow, -996195512, -782168568, 1116580954) != null) {
                                        // Old chips are removed first, so each binding yields
                                        // exactly one chip per label.
                                        panel.buttonRow.removeAllViews();
                                        String[] labels = WatchTogetherPanel.decodedStrings;
                                        int length = labels.length;
                                        // One text chip per entry of
                                        // WatchTogetherPanel.decodedStrings. Each chip's click
                                        // listener receives its label, and its padding and margins
                                        // are converted through panel.dpToPx.
                                        for (int i = 0; !JniBridge.jge(i, length, -137411459, -1526516326, 96440573); i++) {
                                            String label = labels[i];
                                            TextView chip = new TextView(panelActivity);
                                            chip.setText(label);
                                            // -1 is the ARGB int for opaque white.
                                            chip.setTextColor(-1);
                                            chip.setTextSize(ConstEncrypt.c(-1216589963, -1588613521));
                                            chip.setBackgroundResource(ResourceIds.Drawable2.quick_reply_background);
                                            chip.setPadding(panel.dpToPx(ConstEncrypt.a(44204239, 1439785439)), panel.dpToPx(4),
                                                    panel.dpToPx(ConstEncrypt.a(2105247165, 705193133)), panel.dpToPx(4));
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConstEncrypt.a(199177654,
                                                    -1554830510), ConstEncrypt.a(-644521327, 1897495669));
                                            params.setMarginEnd(panel.dpToPx(ConstEncrypt.a(874193999, 1667810643)));
                                            params.gravity = ConstEncrypt.a(790079169, 2019837899);
                                            chip.setLayoutParams(params);
                                            chip.setOnClickListener(new PanelItemClickListener(13, panel, label));
                                            panel.buttonRow.addView(chip);
                                        }
                                    }
                                }
                                panel.paused = true;
                            }
                            // The panel is added as a listener on the registry it holds and on the
                            // list source, so member and feed changes both reach it.
                            panel.registry.listeners.add(panel);
                            listSource.listeners.add(panel);
                            // Each show starts in the collapsed layout: fullscreen off, every
                            // direct child of the root visible, the summary visible and the
                            // collapse button unrotated.
                            panel.fullscreen = false;
                            View panelRoot = panel.rootView;
                            if (JniBridge.ji(JniBridge.i(panelRoot, ViewGroup.class) ? 1 : 0, -1436857470, -122312833,
                                    94178791) != 0) {
                                ViewGroup group = (ViewGroup) panelRoot;
                                for (int i = 0; !JniBridge.jge(i, group.getChildCount(), -1444097746, 824254166,
                                        -809619742); i++) {
                                    group.getChildAt(i).setVisibility(View.VISIBLE);
                                }
                            }
                            if (JniBridge.jo(panel.summaryText, -1798887735, 149562726, -882974027) != null) {
                                panel.summaryText.setVisibility(View.VISIBLE);
                            }
                            if (JniBridge.jo(panel.dimView, 2118003680, 396550283, 1055861361) != null) {
                                panel.dimView.setRotation(0.0F);
                            }
                            int x2 = JniBridge.x2(-177569877);
                            if (x2 != 0) {
                                if (x2 != 1) {
                                    if (x2 != 2) {
                                        if (x2 != 3) {
                                            FallbackHandler2.handle();
                                            return;
                                        }
                                        ThrowUtils.failFast();
                                        return;
                                    }
                                    FallbackHandler.handle();
                                    return;
                                }
                                ThrowUtils.fail();
                                return;
                            }
                            PlayerActivity playerActivity;
                            int portrait;
                            // Portrait mode means the host is a PlayerActivity whose player exists
                            // and is in vertical full screen; any other host or player state uses
                            // the other layout.
                            if (JniBridge.ji(JniBridge.i(panelActivity, PlayerActivity.class) ? 1 : 0, -542757811, -1582828369,
                                    695351800) != 0 && JniBridge.jo((playerActivity = (PlayerActivity) panelActivity).player,
                                    -299052698, 633922767, -1667771213) != null
                                    && JniBridge.ji(playerActivity.player.isVerticalFullScreen() ? 1 : 0, -1696740509,
                                    -49090171, 817683452) != 0) {
                                portrait = 1;
                            } else {
                                portrait = 0;
                            }
                            int x = JniBridge.x(129561809);
                            if (x != 0) {
                                if (x != 1) {
                                    if (x != 2) {
                                        if (x != 3) {
                                            FallbackHandler2.handle();
                                            return;
                                        }
                                        ThrowUtils.failFast();
                                        return;
                                    }
                                    FallbackHandler.handle();
                                    return;
                                }
                                ThrowUtils.fail();
                                return;
                            }
                            DisplayMetrics displayMetrics = panelActivity.getResources().getDisplayMetrics();
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frame.getLayoutParams();
                            // When the frame has no params yet, zero-sized FrameLayout params with
                            // a gravity from ConstEncrypt are created and then filled in below.
                            if (JniBridge.jo(layoutParams, -1803462171, 264711807, -868903296) == null) {
                                layoutParams = new FrameLayout.LayoutParams(0, 0, ConstEncrypt.a(841920307, 1709002282));
                            }
                            // In portrait the width is computed from the screen width together
                            // with a dp value; otherwise it is a fixed dp value.
                            layoutParams.width = JniBridge.ji(portrait, -981397330, -1183513296, 730330244) != 0
                                    ? JniBridge.f(JniBridge.j(displayMetrics.widthPixels, 2),
                                    panel.dpToPx(ConstEncrypt.a(2078220865, 749519695)))
                                    : panel.dpToPx(ConstEncrypt.a(-933698611, -1624571343));
                            int height;
                            // In portrait the height is the screen height scaled by a factor from
                            // ConstEncrypt; otherwise -1 lets the frame fill its parent's height.
                            if (JniBridge.ji(portrait, -440302935, -1413719910, 420363049) != 0) {
                                float heightPixels = displayMetrics.heightPixels;
                                height = (int) (ConstEncrypt.c(-1356502770, -958774055) * heightPixels);
                            } else {
                                height = -1;
                            }
                            layoutParams.height = height;
                            // Gravity and bottom margin each choose between two constant sources
                            // by mode, and the top margin is zero in portrait.
                            int gravityKey;
                            int gravitySalt;
                            if (JniBridge.ji(portrait, 848903400, -667658511, -1109488893) != 0) {
                                gravityKey = 100888190;
                                gravitySalt = 1374719799;
                            } else {
                                gravityKey = 1427902328;
                                gravitySalt = 49278561;
                            }
                            layoutParams.gravity = ConstEncrypt.a(gravityKey, gravitySalt);
                            layoutParams.topMargin = JniBridge.ji(portrait, -239380862, 639744586, -2132210222) != 0 ? 0
                                    : panel.dpToPx(ConstEncrypt.a(-881690023, -1677616291));
                            int marginKey;
                            int marginSalt;
                            if (JniBridge.ji(portrait, 1071416221, 1964379427, 498692004) != 0) {
                                marginKey = 78946333;
                                marginSalt = 1405567306;
                            } else {
                                marginKey = 525680872;
                                marginSalt = 1210491386;
                            }
                            layoutParams.bottomMargin = panel.dpToPx(ConstEncrypt.a(marginKey, marginSalt));
                            // panel.itemCount receives the frame width in pixels, the value just
                            // computed for the params.
                            panel.itemCount = layoutParams.width;
                            frame.setLayoutParams(layoutParams);
                            // Only the start padding depends on the mode; the root's top, end and
                            // bottom paddings keep their current values. Objects.requireNonNull
                            // below throws if no root was found.
                            int paddingStart = JniBridge.ji(portrait, 1894984212, -1758349685, -1330545275) != 0
                                    ? panel.dpToPx(ConstEncrypt.a(-1114749504, -352475945))
                                    : panelActivity.getResources().getDimensionPixelSize(ResourceIds.ThemeDimens.panel_padding_start);
                            View rootView = panel.rootView;
                            Objects.requireNonNull(rootView);
                            rootView.setPaddingRelative(paddingStart, rootView.getPaddingTop(), rootView.getPaddingEnd(),
                                    rootView.getPaddingBottom());
                            // The frame is told the mode and made visible, and the panel is marked
                            // attached before its summary and alpha are refreshed.
                            frame.setPortraitFullScreen(portrait != 0);
                            frame.setVisibility(View.VISIBLE);
                            panel.attached = true;
                            panel.updateSummary();
                            panel.updateAlpha();
                            FeedAdapter adapter = panel.callback;
                            // The adapter's list is cleared, refilled from the list source's items
                            // and fully redrawn, so the panel starts in step with the feed.
                            ArrayList items = listSource.getItems();
                            ArrayList adapterItems = adapter.items;
                            adapterItems.clear();
                            adapterItems.addAll(items);
                            adapter.notifyDataSetChanged();
                            if (JniBridge.jo(panel.recyclerList, -391979383, -246244568, 1317250235) != null) {
                                // The scroll is posted to the list rather than run inline, so it
                                // happens after this method returns and the adapter change has
                                // been queued.
                                panel.recyclerList.post(new PanelScrollRunnable(panel, 0));
                            }
                        }
                    }
                    // The adapter's item-action listener is set again on each attach, replacing
                    // any previous one.
                    FeedAdapter adapter = this.panel.callback;
                    if (JniBridge.jo(adapter, 1927807314, 2013213727, 1382339671) != null) {
                        attachItemActionListener(adapter);
                        return;
                    }
                }
            } else if (JniBridge.jo(this.panel, -546217921, -1898281264, 114821109) != null
                    && JniBridge.ji(this.panel.isAttached() ? 1 : 0, 866307640, -1192588232, -600071398) != 0) {
                this.panel.hide();
            }
        }
    }

    /**
     * Opens the requested video in a new PlayerActivity in place of the current one. The payload
     * is parsed as an ItemList.ItemEntry, and a parse failure or an entry with no id shows an
     * error and leaves the current activity running. Otherwise the intent carries the request
     * title, the entry's video id, url and title, the entry itself, further play data from
     * ActivityLauncher, and the controller's room label. It needs a live, non-finishing activity
     * and a controller, and does nothing otherwise.
     */
    public final void openPlayer(PendingRequest request) {
        int x1 = JniBridge.x1(622544695);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        if (JniBridge.jo(this.activity, 1314523369, 1055828445, 667369518) != null
                && JniBridge.ji(this.activity.isFinishing() ? 1 : 0, -720355596, 1761282749, -359082669) == 0
                && JniBridge.jo(controller, 1968931196, -1502820706, -2075875592) != null) {
            ItemList.ItemEntry entry;
            try {
                entry = new JsonParser().parse(request.payload, new TypeToken<>(ItemList.ItemEntry.class));
            } catch (Throwable e) {
                ErrorLogger2.showError(new int[]{64439, 21346, 36827, 56970, 62975, 19388, 35598, 6108}, -1362219540,
                        this.activity, 0);
                return;
            }
            if (JniBridge.jo(entry, 1425059685, -749125545, -791015896) != null
                    && JniBridge.ji(TextUtils.isEmpty(entry.getId()) ? 1 : 0, -1538889253, -1290509994, 1075964311) == 0) {
                Intent intent = new Intent(this.activity, PlayerActivity.class);
                intent.putExtra(StringEncrypt.r(new int[]{39073, 8540, 60123, 48513}, -1362219540),
                        StringEncrypt.r(new int[]{39078, 8512, 60106, 48534, 31871, 11332}, -1362219540));
                intent.putExtra(StringEncrypt.r(new int[]{39073, 8524, 60127, 48520, 31865}, -1362219540), request.title);
                intent.putExtra(StringEncrypt.r(new int[]{39089, 8516, 60127, 48517, 31827, 11358, 53846, 39582, 20705,
                        14134, 61821, 47978}, -1362219540), entry.getVideoId());
                intent.putExtra(StringEncrypt.r(new int[]{39073, 8512, 60115, 48528}, -1362219540), entry.getUrl());
                intent.putExtra(StringEncrypt.r(new int[]{39077, 8521, 60106, 48528, 31866, 11331, 53837, 39572},
                        -1362219540), entry.getTitle());
                intent.putExtra(StringEncrypt.r(new int[]{39089, 8516, 60127, 48517, 31838, 11337, 53854, 39575},
                        -1362219540), entry);
                ActivityLauncher.fillPlayIntent(this.activity.getApplicationContext(), entry, intent);
                intent.putExtra(StringEncrypt.r(new int[]{39077, 8512, 60101, 48512, 31861, 11330, 53848, 39590, 20735,
                        14124, 61763, 47988, 3502, 20244, 40241, 49691, 2054, 16559}, -1362219540), controller.getLabel());
                PlayerActivity host = this.activity;
                // switchingVideo is set before finish, so the stopSync that onStop runs for the
                // finishing activity skips the leave request.
                host.switchingVideo = true;
                host.finish();
                this.activity.startActivity(intent);
                return;
            }
            ErrorLogger2.showError(new int[]{64439, 21346, 36827, 56970, 12817, 30624, 46923}, -1362219540,
                    this.activity, 0);
            return;
        }
    }

    /**
     * Asks the playback sync to report its stats; handleEvent calls it when this device becomes
     * the controller. Does nothing without a playbackSync.
     */
    public final void reportPlayback() {
        int x = JniBridge.x(-1767670273);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        if (JniBridge.jo(playbackSync, -319034151, 886174349, -1889927346) != null) {
            playbackSync.reportStats();
        }
    }

    // Applies a room event received from the session
    public final void handleEvent(KeyValuePair event) {
        // Works only with a controller. matched starts at 1, and each case reuses it as its own
        // yes/no flag. Every case except ROOM_CLOSED type-checks the event value first, and a
        // value of the wrong type ends that case with no effect. Feed notices use a random UUID as
        // item id and the current wall-clock time.
        if (JniBridge.jo(this.controller, -62011622, 1405427633, -117753423) != null) {
            Object value = event.value;
            int x = JniBridge.x(-764815817);
            int matched = 1;
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.failFast();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.fail();
                return;
            }
            // Read only by CONTROLLER_CHANGED, where it takes the registry's current device.
            DlnaDevice current = null;
            switch (event.key) {
                case DEVICE_JOINED: {
                    // DEVICE_JOINED: matched becomes 0 when there is no registry or the device id
                    // is not yet in it, marking the join as new.
                    if (JniBridge.ji(JniBridge.i(value, DlnaDevice.class) ? 1 : 0, 116194414, 1538370204, 170833896) != 0) {
                        DlnaDevice device = (DlnaDevice) value;
                        if (JniBridge.jo(this.controller.registry, 1807819327, -692517559, -368327060) == null
                                || JniBridge.jo(this.controller.registry.findDevice(device.id), -1693256815, -2069766878,
                                1220595625) == null) {
                            matched = 0;
                        }
                        DlnaDeviceManager manager = this.controller;
                        // A new member is appended and a known one only has its name and role
                        // refreshed; both paths notify the manager's device listeners.
                        if (JniBridge.jo(manager.registry, 265927502, -1535820477, -52467945) != null) {
                            DlnaDevice existing = manager.registry.findDevice(device.id);
                            if (JniBridge.jo(existing, -430640788, -853337287, 2080639823) == null) {
                                manager.registry.members.add(device);
                            } else {
                                existing.name = device.getName();
                                existing.setRole(device.role);
                            }
                            manager.notifyDevices();
                        }
                        // Only a new join is announced, so a rejoin of a known id updates
                        // silently. With no registry the member is not stored, but the join is
                        // still announced.
                        if (JniBridge.ji(matched, 439091615, 1413846299, 421164446) == 0) {
                            ListSource listSource = this.listSource;
                            String itemId = UUID.randomUUID().toString();
                            StringBuilder builder = new StringBuilder().append(device.getName());
                            String text = MessageBuilder.appendDecrypted(new int[]{39157, 29573, 48078, 62306, 7715, 47576},
                                    -1362219540, builder);
                            listSource.add(FeedItem.create(System.currentTimeMillis(), itemId, text));
                        }
                    }
                    break;
                }
                case DEVICE_LEFT: {
                    // DEVICE_LEFT: an id the registry does not know, or any id when there is no
                    // registry, is removed quietly with no feed notice.
                    if (JniBridge.ji(JniBridge.i(value, String.class) ? 1 : 0, -1156527559, 1820782709, -2132419754) != 0) {
                        String deviceId = (String) value;
                        if (JniBridge.ji(JniBridge.jo(this.controller.registry, 1637664216, 1534893885, 1838398463) == null
                                || JniBridge.jo(this.controller.registry.findDevice(deviceId), 4896975, 1179395323,
                                292912430) == null ? 0 : matched, -743093266, -534994449, 1692011291) == 0) {
                            this.controller.removeDevice(deviceId);
                            return;
                        }
                        // The name is resolved before removeDevice runs, since the removal may
                        // drop the member the lookup needs. An absent name falls back to a fixed
                        // label in the notice.
                        String deviceName = resolveDeviceId(deviceId);
                        this.controller.removeDevice(deviceId);
                        ListSource listSource = this.listSource;
                        String itemId = UUID.randomUUID().toString();
                        StringBuilder builder = new StringBuilder()
                                .append(JniBridge.jo(deviceName, 364401124, -956427785, -2076860151) == null
                                ? StringEncrypt.r(new int[]{65500, 28575}, -1362219540) : deviceName);
                        String text = MessageBuilder.appendDecrypted(new int[]{39157, 22686, 46507, 62306, 7715, 47576},
                                -1362219540, builder);
                        listSource.add(FeedItem.create(System.currentTimeMillis(), itemId, text));
                        return;
                    }
                    break;
                }
                case CONTROLLER_CHANGED: {
                    if (JniBridge.ji(JniBridge.i(value, String.class) ? 1 : 0, -1561580661, 1194233233, -1297004800) != 0) {
                        String deviceId = (String) value;
                        // CONTROLLER_CHANGED: matched becomes 0 when the new controller id is
                        // already the registry's current device, which suppresses the feed notice.
                        if (JniBridge.jo(this.controller.registry, 322663491, -2076056446, -1073122853) != null) {
                            current = this.controller.registry.getCurrent();
                        }
                        if (JniBridge.jo(current, 400003996, 1551626974, 484409432) != null
                                && JniBridge.ji(deviceId.equals(current.id) ? 1 : 0, -1493238186, -406280774, 373668598) != 0) {
                            matched = 0;
                        }
                        DlnaDeviceManager manager = this.controller;
                        if (JniBridge.jo(manager.registry, -1060804932, -1450556302, 1044169684) != null) {
                            Iterator iterator = manager.registry.members.iterator();
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 330051721, -763980835, -1767292338) != 0) {
                                DlnaDevice device = (DlnaDevice) iterator.next();
                                // Every member's role is rewritten: the named id becomes
                                // CONTROLLER and all others become MEMBER, so no other member
                                // keeps CONTROLLER. updateController and notifyDevices then run in
                                // that order.
                                device.setRole(JniBridge.ji(device.id.equals(deviceId) ? 1 : 0, 826319737, -1137799878,
                                        -635580583) != 0 ? DeviceRole.CONTROLLER : DeviceRole.MEMBER);
                            }
                            manager.updateController();
                            manager.notifyDevices();
                        }
                        // The notice shows the member name, or failing that the raw id, after a
                        // fixed prefix; roles are already updated by this point.
                        if (JniBridge.ji(matched, 1990213722, 1967722502, 1419424070) != 0) {
                            String deviceName = resolveDeviceId(deviceId);
                            ListSource listSource = this.listSource;
                            String itemId = UUID.randomUUID().toString();
                            String text = new StringBuilder()
                                    .append(StringEncrypt.r(new int[]{64234, 28446, 46937, 12936, 709, 11276},
                                    -1362219540))
                                    .append(JniBridge.jo(deviceName, -875583010, 1853974823, -230874653) == null
                                    ? deviceId : deviceName)
                                    .toString();
                            listSource.add(FeedItem.create(System.currentTimeMillis(), itemId, text));
                        }
                        // When this device is the new controller, playback stats are reported at
                        // once and the event ends.
                        if (JniBridge.ji(deviceId.equals(DeviceIdProvider.getDeviceId()) ? 1 : 0, 1675198643, 1558109262,
                                1752481255) != 0) {
                            reportPlayback();
                            return;
                        }
                    }
                    break;
                }
                case STATE_UPDATED: {
                    // STATE_UPDATED: the new DeviceView is stored on the manager, and each
                    // listener gets onRefresh.
                    if (JniBridge.ji(JniBridge.i(value, DeviceView.class) ? 1 : 0, -536343057, -807682178, 2023773067) != 0) {
                        DeviceView deviceView = (DeviceView) value;
                        DlnaDeviceManager manager = this.controller;
                        int x2 = JniBridge.x2(135887317);
                        if (x2 != 0) {
                            if (x2 != 1) {
                                if (x2 != 2) {
                                    if (x2 != 3) {
                                        FallbackHandler2.handle();
                                        return;
                                    }
                                    ThrowUtils.failFast();
                                    return;
                                }
                                FallbackHandler.handle();
                                return;
                            }
                            ThrowUtils.fail();
                            return;
                        }
                        manager.deviceView = deviceView;
                        // Listeners are walked over a copy, so a listener that adds or removes
                        // itself inside onRefresh does not break the iteration.
                        Iterator iterator = new ArrayList<>(manager.listeners).iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 538331997, -364428985, -1658656000) != 0) {
                            ((DataListener) iterator.next()).onRefresh();
                        }
                    }
                    break;
                }
                case MESSAGE: {
                    // MESSAGE: the first loop drops the item when any feed item has the same id.
                    // An item with a null id matches nothing and passes this test.
                    if (JniBridge.ji(JniBridge.i(value, FeedItem.class) ? 1 : 0, -1638819370, 387199191, -566867941) != 0) {
                        FeedItem item = (FeedItem) value;
                        if (JniBridge.jo(this.listSource, -1584819516, 1189876969, -1340709065) != null
                                && JniBridge.jo(this.controller, -226135579, 122684385, -1566141666) != null) {
                            // Skip items already in the list and echoes of this device's own recent messages
                            Iterator iterator = this.listSource.getItems().iterator();
                            FeedItem existing;
                            do {
                                if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 660506214, -245721321, -2122846101) == 0) {
                                    // For an item whose source is this device, the second loop
                                    // drops it when a feed item has an id with the fixed prefix,
                                    // equal text and a timestamp no earlier than a window W before
                                    // the incoming one. Example: with an own line at 1000, an
                                    // incoming copy at 1000+W is dropped, and one at 1001+W is
                                    // added.
                                    if (JniBridge.jo(item.getSource(), -475204959, 1090390607, -199157260) != null) {
                                        String source = item.getSource();
                                        if (JniBridge.ji(source.equals(DeviceIdProvider.getDeviceId()) ? 1 : 0, -1936378131,
                                                558980394, -88634659) != 0) {
                                            Iterator ownIterator = this.listSource.getItems().iterator();
                                            FeedItem own;
                                            do {
                                                if (JniBridge.ji(ownIterator.hasNext() ? 1 : 0, -1834353592, -278694131,
                                                        716794463) == 0) {
                                                    this.listSource.add(item);
                                                    return;
                                                }
                                                own = (FeedItem) ownIterator.next();
                                            } while (JniBridge.jo(own.id, 1186556067, 1044618928, 797513481) == null
                                                    || JniBridge.ji(own.id.startsWith(StringEncrypt.r(new int[]{39077,
                                                    8512, 60101, 48512, 31861, 11330, 53848, 39636}, -1362219540)) ? 1
                                                    : 0, -2144369523, -1844954950, 1163156781) == 0 || own.timestamp
                                                    < item.timestamp - ConstEncrypt.b(7617312858598706572L, -7872553477795643618L)
                                                    || JniBridge.ji(TextUtils.equals(own.text, item.text) ? 1 : 0, 820460336,
                                                    -1786170232, -232919390) == 0);
                                            break;
                                        }
                                    }
                                    // Items from other sources, or with no source, are added once
                                    // the id test has passed.
                                    this.listSource.add(item);
                                    return;
                                }
                                existing = (FeedItem) iterator.next();
                            } while (JniBridge.jo(item.id, -321850802, 1627776714, -626592354) == null
                                    || JniBridge.ji(item.id.equals(existing.id) ? 1 : 0, -495462853, 1504951699, -323515726) == 0);
                        }
                    }
                    break;
                }
                case CONTROL_REQUEST: {
                    // CONTROL_REQUEST: only handled while the room is available. The ACTION item
                    // carries the requester's id and name alongside the text, and the name falls
                    // back to the id.
                    if (JniBridge.ji(JniBridge.i(value, String.class) ? 1 : 0, -824023551, 771303398, -1268211459) != 0) {
                        String deviceId = (String) value;
                        if (JniBridge.ji(this.controller.available ? 1 : 0, -1706343398, -1989118292, 1145623468) != 0) {
                            String deviceName = resolveDeviceId(deviceId);
                            if (JniBridge.jo(deviceName, 30090101, 1495914170, 261166293) == null) {
                                deviceName = deviceId;
                            }
                            ListSource listSource = this.listSource;
                            String itemId = UUID.randomUUID().toString();
                            StringBuilder builder = ToastHelper2.newBuilder(deviceName);
                            String text = MessageBuilder.appendDecrypted(new int[]{39157, 21526, 24924, 57307, 12839},
                                    -1362219540, builder);
                            long currentTimeMillis = System.currentTimeMillis();
                            listSource.add(new FeedItem(itemId, ItemKind.ACTION, null, null, text, currentTimeMillis,
                                    deviceId, deviceName));
                            return;
                        }
                    }
                    break;
                }
                case CONTROL_REVOKED: {
                    // CONTROL_REVOKED: only a revocation aimed at this device adds a notice. A
                    // copy of the manager's listeners is then walked with the check run once per
                    // listener, and a non-zero result ends the event there.
                    if (JniBridge.ji(JniBridge.i(value, String.class) ? 1 : 0, 1821223100, 1032726136, 108031966) != 0) {
                        String deviceId = (String) value;
                        if (JniBridge.ji(deviceId.equals(DeviceIdProvider.getDeviceId()) ? 1 : 0, -1337805733, 2105378842,
                                -1706238629) != 0) {
                            ListSource listSource = this.listSource;
                            String itemId = UUID.randomUUID().toString();
                            String text = StringEncrypt.r(new int[]{64234, 28446, 34937, 49977, 12954, 25420, 42171,
                                    61386, 56191}, -1362219540);
                            listSource.add(FeedItem.create(System.currentTimeMillis(), itemId, text));
                            DlnaDeviceManager manager = this.controller;
                            Iterator iterator = new ArrayList<>(manager.listeners).iterator();
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 356715645, -1826885216, -785703737) != 0) {
                                iterator.next();
                                int x2 = JniBridge.x2(870193977);
                                if (x2 != 0) {
                                    if (x2 != 1) {
                                        if (x2 != 2) {
                                            if (x2 != 3) {
                                                FallbackHandler2.handle();
                                                return;
                                            }
                                            ThrowUtils.failFast();
                                            return;
                                        }
                                        FallbackHandler.handle();
                                        return;
                                    }
                                    ThrowUtils.fail();
                                    return;
                                }
                            }
                        }
                    }
                    break;
                }
                case ROOM_CLOSED: {
                    // ROOM_CLOSED: session and panel are stopped first. The message is the event's
                    // string value, or a fixed fallback for any other value.
                    if (JniBridge.jo(session, 1863926069, -2060743191, -1119801914) != null) {
                        session.stop();
                    }
                    if (JniBridge.jo(panel, -133312234, -1625806975, 811997069) != null) {
                        panel.hide();
                    }
                    String message;
                    if (JniBridge.ji(JniBridge.i(value, String.class) ? 1 : 0, 2056492302, 925856082, 449774918) != 0) {
                        message = (String) value;
                    } else {
                        message = StringEncrypt.r(new int[]{64234, 46289, 46937, 13319, 6527}, -1362219540);
                    }
                    DlnaDeviceManager manager = this.controller;
                    int x1 = JniBridge.x(1077501164);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    FallbackHandler2.handle();
                                    return;
                                }
                                ThrowUtils.failFast();
                                return;
                            }
                            FallbackHandler.handle();
                            return;
                        }
                        ThrowUtils.fail();
                        return;
                    }
                    // Clears the room from the manager as reset does: no registry, not available,
                    // no device view, then onSessionCleared. onClosed then goes to each listener
                    // over a copy. Toast duration 0 is Toast.LENGTH_SHORT, and the toast is
                    // skipped without an activity.
                    manager.registry = null;
                    manager.available = false;
                    manager.deviceView = null;
                    manager.onSessionCleared();
                    Iterator iterator = new ArrayList<>(manager.listeners).iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1733870787, 1641019749, -1373953214) != 0) {
                        ((DataListener) iterator.next()).onClosed(message);
                    }
                    if (JniBridge.jo(this.activity, -1751971936, 1393914695, -1812621827) != null) {
                        Toast.makeText(this.activity, message, 0).show();
                        return;
                    }
                    break;
                }
                case PLAY_REQUEST: {
                    if (JniBridge.ji(JniBridge.i(value, PendingRequest.class) ? 1 : 0, -2473987, 876186622, -1668262631) != 0) {
                        PendingRequest request = (PendingRequest) value;
                        // PLAY_REQUEST: the request is stored, feed MESSAGE items with children
                        // get a fixed status text, and any earlier waiting request is dropped.
                        pendingRequest = request;
                        if (JniBridge.jo(this.listSource, -1819509767, 810065508, -189332345) != null) {
                            updateRequestState(StringEncrypt.r(new int[]{64234, 28446, 46937, 61411, 8062, 32284, 33609,
                                    54319, 4089, 17695, 3600, 59545, 40257, 50316, 49326, 39797, 27943}, -1362219540));
                        }
                        currentRequest = null;
                        // matched stays 1 only when the activity has a current entry and the
                        // payload parses to an entry that isSameEntry accepts. A parse error
                        // counts as a different video.
                        if (JniBridge.jo(this.activity, 942031095, 1078621982, 790615795) != null
                                && JniBridge.jo(this.activity.currentEntry, -906836174, -183025558, 1805018690) != null) {
                            try {
                                ItemList.ItemEntry entry = new JsonParser().parse(request.payload,
                                        new TypeToken<>(ItemList.ItemEntry.class));
                                if (JniBridge.jo(entry, -1245352758, -1504834858, 1157138182) == null
                                        || JniBridge.ji(isSameEntry(this.activity.currentEntry, entry) ? 1 : 0, 303376038,
                                        -655225523, -1651193103) == 0) {
                                    matched = 0;
                                }
                            } catch (Throwable e) {
                                matched = 0;
                            }
                        } else {
                            matched = 0;
                        }
                        // Already playing the requested video
                        if (JniBridge.ji(matched, -1153137836, -1762123370, 2060403672) != 0) {
                            break;
                        }
                        // A different video is opened at once when the room is available.
                        // Otherwise it waits in currentRequest, and a feed item keyed by the
                        // request key announces the title between fixed text.
                        if (JniBridge.jo(this.controller, 413577018, -546320596, -1866825460) != null
                                && JniBridge.ji(this.controller.available ? 1 : 0, 2025738349, 1112126890, 1837368541) != 0) {
                            openPlayer(request);
                            break;
                        }
                        currentRequest = request;
                        if (JniBridge.jo(this.listSource, -1818047952, 1396719734, -1752077476) != null) {
                            ListSource listSource = this.listSource;
                            String key = request.key;
                            String title = request.title;
                            StringBuilder builder = new StringBuilder()
                                    .append(StringEncrypt.r(new int[]{64234, 28446, 31275, 13843, 13180, 25132, 24392,
                                    51454, 13290, 25960, 49430}, -1362219540)).append(request.title);
                            listSource.add(FeedItem.fromRequest(key, key, title,
                                    MessageBuilder.appendDecrypted(new int[]{43230}, -1362219540, builder),
                                    System.currentTimeMillis()));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Creates a room for the video now playing. It needs apiClient, controller and activity. A
     * user who is not logged in is sent to the login screen instead, and an error is shown when
     * the current entry is absent or cannot be turned into JSON. The post to the create endpoint
     * carries the device id, user agent, client version, video name and entry JSON, and
     * WatchTogetherCallback receives this manager and the loading flag.
     */
    public final void fetchInfo(boolean loading) {
        if (JniBridge.jo(this.apiClient, 432975011, -918250544, -2013669783) != null
                && JniBridge.jo(controller, 1080855861, 1294015203, 1514043084) != null
                && JniBridge.jo(this.activity, -1596911464, 527339060, -389251146) != null) {
            if (JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, 1731268794, -2007488977, -1206200433) == 0) {
                showLoginPrompt();
                return;
            }
            int x = JniBridge.x(1982588389);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.failFast();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.fail();
                return;
            }
            Object activityRef = JniBridge.jo(this.activity, 1463861982, 489544454, 488569026);
            String entryJson = null;
            // entryJson stays null when there is no current entry or serialization throws; both
            // cases end at the error below, before anything is posted.
            if (activityRef != null && JniBridge.jo(this.activity.currentEntry, -976661998, -1408736404, 1051906148) != null) {
                try {
                    entryJson = new JsonParser().toJson(this.activity.currentEntry);
                } catch (Throwable ignored) {
                }
            }
            if (JniBridge.jo(entryJson, -1236932713, 1403081960, -1298705819) == null) {
                ErrorLogger2.showError(new int[]{51078, 29544, 29406, 10886, 12817, 18691, 45374, 51426, 3698, 31064,
                        31851, 52237}, -1362219540, this.activity, 0);
                return;
            }
            if (JniBridge.jo(watchTogetherView, 1561362973, 1869727922, 1695722421) != null) {
                // Select-all is enabled on the room view before the request goes out, whatever its
                // outcome.
                watchTogetherView.setSelectAllEnabled(true);
            }
            // An empty or null video name is replaced by a fixed text.
            String videoName = JniBridge.ji(TextUtils.isEmpty(this.activity.videoName) ? 1 : 0, 267578618, 1831321777,
                    900123985) != 0 ? StringEncrypt.r(new int[]{65535, 30040, 48806}, -1362219540) : this.activity.videoName;
            ApiClient apiClient = this.apiClient;
            WatchTogetherCallback callback = new WatchTogetherCallback(this, loading);
            FormBody.Builder form = ApiClient.newRequestParams();
            form.add(StringEncrypt.r(new int[]{17885, 64561, 14258}, -457195656), DeviceIdProvider.getDeviceId());
            form.add(StringEncrypt.r(new int[]{17862, 64561, 14261, 24818, 41231, 61744, 3887, 18401}, -457195656),
                    DeviceIdProvider.getUserAgent());
            form.add(StringEncrypt.r(new int[]{17865, 64558, 14263, 24813, 41216, 61731, 3863, 18422, 36249}, -457195656),
                    DeviceIdProvider.getClientVersion());
            form.add(StringEncrypt.r(new int[]{17886, 64561, 14258, 24828, 41230, 61701, 3883, 18416, 36249, 59968},
                    -457195656), videoName);
            form.add(StringEncrypt.r(new int[]{17882, 64557, 14266, 24828, 41265, 61744, 3899, 18408, 36250, 59972, 11269,
                    26161, 53455, 37481, 16463}, -457195656), entryJson);
            apiClient.post(UrlCenter.watchTogetherCreate, form.build(), new ErrorCallbackHolder(callback, new ErrorCallback(21)));
        }
    }

    /**
     * Opens LoginActivity from the player. Any exception from startActivity is caught and shown as
     * an error instead of propagating.
     */
    public final void showLoginPrompt() {
        int x2 = JniBridge.x2(1076825908);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        if (JniBridge.jo(this.activity, 1931519390, -425414371, -1023937127) == null) {
            return;
        }
        try {
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
            return;
        } catch (Throwable e) {
            ErrorLogger2.showError(new int[]{4898, 28781, 40144, 58033}, -1362219540, this.activity, 0);
            return;
        }
    }

    /**
     * Rewrites the text of every MESSAGE feed item with a non-empty children list, replacing each
     * by id with a copy that holds the given content. Other kinds and childless messages are left
     * as they are. Does nothing without a list source.
     */
    public final void updateRequestState(String content) {
        int x2 = JniBridge.x2(589058923);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        if (JniBridge.jo(listSource, 645670325, 1032234651, 1284071988) != null) {
            Iterator iterator = listSource.getItems().iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -100551369, -1724452547, 876913936) != 0) {
                FeedItem item = (FeedItem) iterator.next();
                if (!JniBridge.jac(item.kind, ItemKind.MESSAGE, 1266397395, -148022663, -349893712)
                        || JniBridge.jo(item.getChildren(), -1354818717, -322988999, 351497792) == null
                        || JniBridge.ji(item.getChildren().isEmpty() ? 1 : 0, -1325498892, 1683616204, -2083230430) != 0) {
                    continue;
                }
                listSource.replace(item.id, item.withContent(content));
            }
        }
    }

    /**
     * Removes the global-layout listener from the decor view. An exception there is ignored and
     * the field is cleared either way, so a second call does nothing.
     */
    public final void detachLayoutListener() {
        if (JniBridge.jo(activity, 1227111291, -2095132043, -1656158188) != null
                && JniBridge.jo(layoutListener, -802520836, 878189664, -1291747962) != null) {
            try {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } catch (Throwable ignored) {
            }
            layoutListener = null;
        }
    }

    /**
     * Tears down room syncing when a room is available and no earlier stopSync got this far. On a
     * video switch only playback sync and session are stopped. Otherwise a leave request with the
     * room label, this device id and a true flag is posted first, then the same local teardown
     * runs. The label must be non-null here, or requireNonNull throws.
     */
    public final void stopSync() {
        int x2 = JniBridge.x2(79585638);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        if (JniBridge.ji(stopping ? 1 : 0, 1020947856, 1833201007, 116253157) == 0
                && JniBridge.jo(this.apiClient, -558563753, -943859637, 1316669190) != null
                && JniBridge.jo(controller, -166153947, 2143887131, -559788252) != null
                && JniBridge.ji(controller.isAvailable() ? 1 : 0, -1596601367, -469105899, 330050022) != 0) {
            // Set before any work, so a later or re-entrant call returns at the guard.
            stopping = true;
            // When switching to another video the room is kept, so no leave request is sent
            if (JniBridge.jo(activity, 146008743, -680233329, -2001437390) != null
                    && JniBridge.ji(activity.switchingVideo ? 1 : 0, 1667576218, 1709810788, 1375696100) != 0) {
                if (JniBridge.jo(playbackSync, -358773196, 2120966118, -1014681400) != null) {
                    playbackSync.release();
                }
                if (JniBridge.jo(session, 93708162, 1221847306, 439736210) != null) {
                    session.stop();
                    return;
                }
            } else {
                ApiClient apiClient = this.apiClient;
                String label = controller.getLabel();
                Objects.requireNonNull(label);
                // The leave reply goes to an IdentifierStore; the local teardown below runs as
                // soon as the post call returns.
                IdentifierStore leaveCallback = new IdentifierStore(27);
                FormBody.Builder form = ApiClient.newRequestParams();
                form.add(StringEncrypt.r(new int[]{17882, 64567, 14265, 24820, 41256, 61749}, -457195656), label);
                form.add(StringEncrypt.r(new int[]{17885, 64561, 14258}, -457195656), DeviceIdProvider.getDeviceId());
                form.add(StringEncrypt.r(new int[]{17884, 64554, 14263, 24823, 41234, 61751, 3879, 18422, 36257, 59978,
                        11300, 26138, 53454, 37482, 16456, 8028, 54625, 40386}, -457195656), String.valueOf(true));
                apiClient.post(UrlCenter.watchTogetherLeave, form.build(), new ErrorCallbackHolder(leaveCallback,
                        new ErrorCallback(20)));
                if (JniBridge.jo(playbackSync, -1032315337, 1563873630, -935514509) != null) {
                    playbackSync.release();
                }
                if (JniBridge.jo(session, -668020713, -29836103, 1902480820) != null) {
                    session.stop();
                }
            }
        }
    }

    /**
     * Detaches the manager from its activity. It unregisters the component callbacks and lifecycle
     * observer, ignoring errors, removes the layout listener, and runs stopSync while controller
     * and apiClient are still set. It then hides the panel and unhooks the room view. Playback
     * sync and session are released again because stopSync skips them when it already ran or the
     * room was unavailable. Finally every reference is nulled, so other methods' null checks make
     * them return early.
     */
    public final void release() {
        int x1 = JniBridge.x1(1457939009);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        if (JniBridge.jo(activity, 1567385404, -195222261, -29187283) == null) {
            return;
        }
        try {
            activity.unregisterComponentCallbacks(this);
        } catch (Throwable ignored) {
        }
        try {
            activity.getLifecycle().removeObserver(this);
        } catch (Throwable ignored) {
        }
        detachLayoutListener();
        stopSync();
        if (JniBridge.jo(panel, 1411635528, -1028564443, -1042193801) != null) {
            panel.hide();
        }
        // The room view is taken off the listener lists of its state provider and list source only
        // when it reports itself attached, and is then marked detached.
        if (JniBridge.jo(this.watchTogetherView, 1242238159, -1137864043, -1588232384) != null) {
            WatchTogetherView watchTogetherView = this.watchTogetherView;
            if (JniBridge.ji(watchTogetherView.attached ? 1 : 0, -1872890983, -167619151, 824985394) != 0) {
                watchTogetherView.stateProvider.listeners.remove(watchTogetherView);
                watchTogetherView.listSource.listeners.remove(watchTogetherView);
                watchTogetherView.attached = false;
            }
        }
        if (JniBridge.jo(playbackSync, 1683952284, 75644032, 934203142) != null) {
            playbackSync.release();
        }
        if (JniBridge.jo(session, 2057540615, 610149602, 160322047) != null) {
            session.stop();
        }
        panel = null;
        this.watchTogetherView = null;
        playbackSync = null;
        session = null;
        apiClient = null;
        listSource = null;
        controller = null;
        activity = null;
    }

    /**
     * The work is posted to the decor view, so ConfigChangeRunnable runs on a later main-thread
     * pass, after this callback returns.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (JniBridge.jo(activity, -630715074, 579063244, -1348984344) == null) {
            return;
        }
        activity.getWindow().getDecorView().post(new ConfigChangeRunnable(this, 1));
    }

    /**
     * Destroying the activity releases everything once the check passes.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int x1 = JniBridge.x1(269394308);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        release();
    }

    /**
     * Nothing is freed on low memory; ComponentCallbacks requires the method.
     */
    @Override
    public final void onLowMemory() {
    }

    /**
     * The room is only left when the activity is finishing, so moving to the background keeps it.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        if (JniBridge.jo(activity, 117826677, -1726064700, -915909973) != null
                && JniBridge.ji(activity.isFinishing() ? 1 : 0, -771989548, -297180347, 1757863307) != 0) {
            stopSync();
        }
    }

    /**
     * Sets a new ItemActionListener bound to this manager on the adapter, replacing any earlier
     * one; showPanel calls this on each attach.
     */
    public final void attachItemActionListener(FeedAdapter adapter) {
        int x2 = JniBridge.x2(-1432471508);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        adapter.itemActionListener = new ItemActionListener(this);
    }

    /**
     * Drops the room locally when it is available. stopSync runs before available is cleared,
     * since it checks isAvailable. The manager is then cleared as on ROOM_CLOSED, the panel is
     * hidden and an error is shown. Unlike ROOM_CLOSED, no listener gets onClosed.
     */
    public final void reset() {
        if (JniBridge.jo(this.activity, 1759310659, -8969532, -1059573603) != null
                && JniBridge.jo(this.controller, 2020794153, 1027743333, 306389078) != null
                && JniBridge.ji(this.controller.isAvailable() ? 1 : 0, 555652360, -1211231311, -1046255709) != 0) {
            stopSync();
            DlnaDeviceManager controller = this.controller;
            controller.registry = null;
            controller.available = false;
            controller.deviceView = null;
            controller.onSessionCleared();
            if (JniBridge.jo(panel, 2000228342, 1669449969, 1137387037) != null) {
                panel.hide();
            }
            ErrorLogger2.showError(new int[]{50471, 22686, 46507, 57307, 59880}, -1362219540, this.activity, 0);
        }
    }

    /**
     * Reports whether the activity's player exists and is playing; a non-zero check, no activity,
     * no player or any exception gives false.
     */
    public final boolean isPlayerPlaying() {
        int x1 = JniBridge.x1(1362917097);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.failFast();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.fail();
            }
            return false;
        }
        if (JniBridge.jo(activity, -1570686698, 1514026944, -1356009524) == null) {
            return false;
        }
        try {
            if (JniBridge.jo(activity.player, -271617868, -1479696452, 527502866) != null
                    && JniBridge.ji(activity.player.isPlaying() ? 1 : 0, -259014210, 65811935, -1542449797) != 0) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Walks a copy of the controller's listeners and runs the check once per listener. It stops at
     * the first non-zero result and hands over to the matching helper. With no listeners, or only
     * zero results, it returns having done nothing else.
     */
    public final void checkListeners() {
        if (JniBridge.jo(this.controller, -1085999973, 552769156, -926579963) != null) {
            DlnaDeviceManager controller = this.controller;
            Iterator iterator = new ArrayList<>(controller.listeners).iterator();
            int x;
            do {
                if (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1990386296, -1791032785, 1259470525) == 0) {
                    return;
                }
                iterator.next();
                x = JniBridge.x(-1114617487);
            } while (x == 0);
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.failFast();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
        }
    }

    /**
     * True only when observedView is wider than tall, so a square view counts as not wide.
     * observedView must be set, or this throws.
     */
    public final boolean checkLayoutFlag() {
        return observedView.getWidth() > observedView.getHeight();
    }

    /** The player turned: an attached panel is laid out again for the new shape. */
    public final void onLayoutFlagChanged() {
        // Hiding first matters, because showPanel only sizes and binds a panel that is not
        // attached.
        if (panel != null && panel.isAttached()) {
            panel.hide();
            showPanel();
        }
    }

    /** Redraws the room view after the room changed. */
    public final void refreshState() {
        // Nothing is redrawn when the room view is absent, as after release.
        if (watchTogetherView != null) {
            watchTogetherView.refresh();
        }
    }
}
