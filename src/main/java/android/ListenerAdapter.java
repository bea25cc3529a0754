/*
 * Provides one callback object that can be installed as a media3 listener event, an HLS data
 * source factory, a list item click handler, a confirm callback or a window insets listener. Each
 * instance carries a case number plus a target and a payload. invoke, onItemClick and onConfirm
 * switch on the case number and cast target and payload to the types that case expects. accept,
 * createDataSource, onApplyWindowInsets and handleItemAction ignore the case number and cast to
 * fixed types. Many branches first read a JniBridge guard value, and only a zero value reaches the
 * real work.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_SearchRankAll;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.login.LoginActivity;
import com.video.main.shortdrama.Activity_ShortDrama;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * Shared callback object; {@code caseId} selects which behaviour a callback runs.
 * A non-zero result from the native guard checks routes to the fallback handlers instead.
 */
public final class ListenerAdapter implements ConfirmCallback, OnItemClickListener, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, OnApplyWindowInsetsListener, Consumer, HlsDataSourceFactory {
    /**
     * Read only by the switches in invoke, onItemClick and onConfirm, where a value with no case
     * of its own falls to the default branch. The case number must match what target and payload
     * hold, or the casts throw ClassCastException.
     */
    public final int caseId;
    /**
     * The object a case acts on, such as an activity, fragment, presenter, dispatcher or
     * EventTime. Its type is fixed by the case number together with the interface method that gets
     * called.
     */
    public final Object target;
    /**
     * The second object a case needs, such as an adapter, file, account string or event value.
     * Like target, it is cast without checks.
     */
    public final Object payload;

    public ListenerAdapter(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Object listener) {
        // As a media3 Consumer, target must be an EventDispatcher and payload the MediaLoadData.
        // The dispatcher's window index and media period id are forwarded with that data to each
        // MediaSourceEventListener.
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.target;
        MediaLoadData loadData = (MediaLoadData) this.payload;
        ((MediaSourceEventListener) listener).onDownstreamFormatChanged(dispatcher.windowIndex,
                dispatcher.mediaPeriodId, loadData);
    }

    @Override
    public DataSource createDataSource(int dataType) {
        // target supplies one factory and payload a ResolvingDataSource.Factory. dataType and 4 go
        // to a JniBridge comparison: a true result builds the source from target's factory, any
        // other result from payload's.
        DataSource.Factory holder = (DataSource.Factory) this.target;
        ResolvingDataSource.Factory factory = (ResolvingDataSource.Factory) this.payload;
        if (JniBridge.jeq(dataType, 4, -194585124, -833008783, 1833727927)) {
            return holder.createDataSource();
        }
        return factory.createDataSource();
    }

    @Override
    public void invoke(Object listener) {
        // In every case of this switch, target is cast to an AnalyticsListener.EventTime, and the
        // case number picks which AnalyticsListener callback receives it along with payload.
        // Numbers with no case of their own, such as 6 or 14, go to the default branch, which
        // treats payload as a CueGroup.
        int caseId = this.caseId;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {
            case 3:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    PlaybackParameters parameters = (PlaybackParameters) payload;
                    ((AnalyticsListener) listener).onPlaybackParametersChanged(time, parameters);
                    return;
                }
            case 4:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    TrackSelectionParameters parameters = (TrackSelectionParameters) payload;
                    ((AnalyticsListener) listener).onTrackSelectionParametersChanged(time, parameters);
                    return;
                }
            case 5:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    Player.Commands commands = (Player.Commands) payload;
                    ((AnalyticsListener) listener).onAvailableCommandsChanged(time, commands);
                    return;
                }
            case 7:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    AudioAttributes attributes = (AudioAttributes) payload;
                    ((AnalyticsListener) listener).onAudioAttributesChanged(time, attributes);
                    return;
                }
            case 8:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    Metadata metadata = (Metadata) payload;
                    ((AnalyticsListener) listener).onMetadata(time, metadata);
                    return;
                }
            case 9:
                {
                    // Case 9 never reads payload; only the event time is forwarded.
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    // media3 here has only the onDrmKeysLoaded overload without KeyRequestInfo.
                    ((AnalyticsListener) listener).onDrmKeysLoaded(time);
                    return;
                }
            case 10:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    Tracks tracks = (Tracks) payload;
                    ((AnalyticsListener) listener).onTracksChanged(time, tracks);
                    return;
                }
            case 11:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    // A raw List chooses the list overload of onCues, which is separate from the
                    // CueGroup overload used by the default branch.
                    List list = (List) payload;
                    ((AnalyticsListener) listener).onCues(time, list);
                    return;
                }
            case 12:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    DeviceInfo info = (DeviceInfo) payload;
                    ((AnalyticsListener) listener).onDeviceInfoChanged(time, info);
                    return;
                }
            case 13:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    VideoSize size = (VideoSize) payload;
                    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                    // Both the current and the older overload are called, so a listener that
                    // overrides only one still receives the size. The older overload gets 0 for
                    // unapplied rotation degrees.
                    analyticsListener.onVideoSizeChanged(time, size);
                    analyticsListener.onVideoSizeChanged(time, size.width, size.height, 0, size.pixelWidthHeightRatio);
                    return;
                }
            default:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    CueGroup group = (CueGroup) payload;
                    ((AnalyticsListener) listener).onCues(time, group);
                    return;
                }
        }
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        // Each case here expects its own adapter type in payload. Most cases read a guard value
        // first and use the same mapping as elsewhere: 1 runtime throw, 2 FallbackHandler, 3
        // IllegalStateException, other non-zero FallbackHandler2.
        int caseId = this.caseId;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {
            case 2:
                {
                    Activity_SearchRankAll activity = (Activity_SearchRankAll) target;
                    BaseListAdapter rankAdapter = (RankAdapter) payload;
                    int defaultPosition = Activity_SearchRankAll.DEFAULT_POSITION;
                    // A negative position is rejected before the JniBridge check against the item
                    // count, so get(position) below is reached only after both tests pass. For
                    // example, position -1 returns at once without reading the list.
                    if (position >= 0 && JniBridge.jlt(position, rankAdapter.getItems().size(), -236594522, -233174253,
                            1418473647)) {
                        Object item = rankAdapter.getItems().get(position);
                        if (JniBridge.jo(item, -2105660048, -1757844041, 1110745565) != null) {
                            activity.onItemClick(item);
                        }
                    }
                    return;
                }
            case 16:
                {
                    HomeVideoFragment manager = (HomeVideoFragment) target;
                    BaseListAdapter imageAdapter = (ImageListAdapter) payload;
                    // Only a guard of zero looks up the tapped entry. Every other value ends the
                    // click after its handler.
                    int guard = JniBridge.x1(-1664923050);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwIllegalStateDefault();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwRuntimeDefault();
                        }
                    } else {
                        // entry.detail and entry.kind choose the action: a VideoSource detail
                        // starts a background task, and otherwise kind is compared with several
                        // ConstEncrypt values before it is treated as an index into itemList.
                        ItemEntry entry = (ItemEntry) imageAdapter.getItem(position);
                        if (JniBridge.jo(manager.getActivity(), 6528634, 1505554609, 246190033) != null) {
                            SourceListResponse.VideoSource source = (SourceListResponse.VideoSource) entry.detail;
                            int index = entry.kind;
                            if (JniBridge.jo(source, 548161841, -693957485, -1585666888) != null) {
                                SourceListResponse.VideoSource videoSource = (SourceListResponse.VideoSource) entry.detail;
                                Pattern urlPattern = android.util.Patterns.WEB_URL;
                                FragmentActivity activity = manager.getActivity();
                                if (JniBridge.jo(activity, -25631129, -788203960, 2014310709) != null) {
                                    // The VideoSource work runs as ErrorTask case 4 on
                                    // AppDatabase.executor, so it stays off the click's UI thread.
                                    // It gets the fragment and its current activity.
                                    AppDatabase.executor.execute(new ErrorTask(videoSource, activity, manager, 4));
                                }
                            } else if (JniBridge.jeq(index, ConstEncrypt.a(-1772047533, 1055698356), 1581233578,
                                    -1378385132, -1533290588)) {
                                manager.startActivity(new Intent(manager.getActivity(), Activity_ShortDrama.class));
                            } else if (JniBridge.jeq(index, ConstEncrypt.a(734505090, -2092190106), 1895388979,
                                    779815975, 166836750)) {
                                PlayerActivity.launch(manager.getActivity());
                            } else if (JniBridge.jeq(index, ConstEncrypt.a(1377523346, -90748812), -965005930,
                                    1351553476, -1048060600)) {
                                Context activity = manager.getActivity();
                                int defaultState = WatchTogetherJoinActivity.DEFAULT_STATE;
                                activity.startActivity(new Intent(activity, WatchTogetherJoinActivity.class));
                            } else if (JniBridge.jo(manager.itemList, -1694444435, 1995101406, -1164320343) != null
                                    && index >= 0
                                    && JniBridge.jlt(index, manager.itemList.size(), 2021316072, -1212531414,
                                    -1733097000)) {
                                Intent intent = new Intent(manager.getActivity(), Activity_SearchRankAll.class);
                                // The first extra holds ItemRules.countAt for this index and list.
                                // The next extra holds the item's title, or a StringEncrypt value
                                // when the item or its title fails the JniBridge checks.
                                intent.putExtra(StringEncrypt.r(new int[]{1788, 48897, 29830, 9180, 57886, 45592, 19462},
                                        1426161718), ItemRules.countAt(index, manager.itemList));
                                SearchResponse.SearchItem item = (SearchResponse.SearchItem) manager.itemList.get(index);
                                intent.putExtra(StringEncrypt.r(new int[]{1788, 48897, 29830, 9180, 57886, 45599, 19459,
                                        1225, 52912}, 1426161718),
                                        JniBridge.jo(item, 2038339428, -1969933877, -1533524043) != null
                                        && JniBridge.jo(item.getTitle(), -374140247, -1512090905, 455057748) != null
                                        ? item.getTitle()
                                        : StringEncrypt.r(new int[0], 1426161718));
                                if (JniBridge.jo(manager.itemList, 6862163, -1556596414, -199004917) != null
                                        && JniBridge.ji(manager.itemList.isEmpty() ? 1 : 0, -1834265673, 1610350641,
                                        -1708871012) == 0) {
                                    // The whole itemList is serialized with JsonParser into a
                                    // third extra, but only when the list passes both JniBridge
                                    // checks on the list and its emptiness.
                                    intent.putExtra(StringEncrypt.r(new int[]{1786, 48925, 29845, 9180, 57903, 45573,
                                            19517, 1228, 52922, 43377, 28446, 9523, 37875, 53579, 868, 23622, 38470,
                                            57079, 22638, 39951, 54640, 642, 16853, 38890, 11520}, 1426161718),
                                            new JsonParser().toJson(manager.itemList));
                                }
                                manager.startActivity(intent);
                            }
                        }
                    }
                    return;
                }
            case 18:
                {
                    AdapterState state = (AdapterState) target;
                    ListPresenter helper = (ListPresenter) payload;
                    // Case 18 reads two guard values one after the other, and the item is read
                    // from state.adapter only after the first is zero. Either can end the click in
                    // its handler.
                    int guard = JniBridge.x1(729428789);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwIllegalStateDefault();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwRuntimeDefault();
                        }
                    } else {
                        ListItem item = (ListItem) state.adapter.getItem(position);
                        int[] viewIds = ListPresenter.primaryViewIds;
                        int innerGuard = JniBridge.x(1251873369);
                        if (innerGuard != 0) {
                            if (innerGuard != 1) {
                                if (innerGuard != 2) {
                                    if (innerGuard != 3) {
                                        FallbackHandler2.handle();
                                    } else {
                                        ThrowUtils.throwIllegalStateDefault();
                                    }
                                } else {
                                    FallbackHandler.handle();
                                }
                            } else {
                                ThrowUtils.throwRuntimeDefault();
                            }
                        } else if (JniBridge.jo(item, 2060412026, 1925110846, 1593989470) != null) {
                            // Keys from buildItemKey compare the tapped item with
                            // helper.currentItem. If the key fails its JniBridge check, the
                            // equality test is skipped and the item is set anyway.
                            String key = ListPresenter.buildItemKey(item);
                            // Only switch when the tapped item is not the one already playing
                            if (JniBridge.jo(key, 213439639, 148452163, 1393690318) == null
                                    || JniBridge.ji(key.equals(ListPresenter.buildItemKey(helper.currentItem))
                                    ? 1 : 0, 818875051, -1487821186, -1058189873) == 0) {
                                // The 0 and false arguments are passed through to setCurrentItem
                                // unchanged.
                                helper.setCurrentItem(item, 0, false);
                            }
                        }
                    }
                    return;
                }
            case 24:
                {
                    EpisodeSheet sheet = (EpisodeSheet) target;
                    BaseListAdapter tagAdapter = (TagAdapter) payload;
                    // The callback is read from the sheet before the guard, so a non-zero guard
                    // leaves both the sheet and the controller untouched.
                    SelectCallback callback = (SelectCallback) sheet.callback;
                    int guard = JniBridge.x2(-425435523);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwIllegalStateDefault();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwRuntimeDefault();
                        }
                    } else {
                        if (JniBridge.jo(callback, -1831831207, 1582196810, -1678905335) != null) {
                            // The tag's id, after JniBridge.g with 1, becomes both the
                            // controller's selectedIndex and the argument to playNextAt. That
                            // field is assigned first, so playNextAt already sees the new index.
                            int id = ((ItemInfo) tagAdapter.getItems().get(position)).getId();
                            PlaylistController controller = callback.controller;
                            controller.playNextAt(controller.selectedIndex = JniBridge.g(id, 1));
                        }
                        // When the guard is zero, the sheet is dismissed whether or not the
                        // callback passed its check.
                        sheet.dismissDialog();
                    }
                    return;
                }
            case 27:
                {
                    PlaySourceManager manager = (PlaySourceManager) target;
                    EpisodeAdapter episodeAdapter = (EpisodeAdapter) payload;
                    int guard = JniBridge.x2(579830912);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwIllegalStateDefault();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwRuntimeDefault();
                        }
                    } else if (JniBridge.ji(episodeAdapter.loading.get() ? 1 : 0, 866238110, 1176171631,
                            583576555) == 0) {
                        episodeAdapter.startLoading();
                        view.setPressed(true);
                        // The pressed look is set now, and ViewTask case 10 is posted on the view
                        // after a ConstEncrypt delay.
                        view.postDelayed(new ViewTask(view, 10), ConstEncrypt.b(-4321334535120276263L, 4543774544929019377L));
                        // DeferredTask case 22 does the slow part on a new thread and gets the
                        // manager, the adapter and the tapped position.
                        new Thread(new DeferredTask(manager, episodeAdapter, position, 22)).start();
                    }
                    return;
                }
            default:
                {
                    PlaySourceManager manager = (PlaySourceManager) target;
                    SearchResultAdapter resultAdapter = (SearchResultAdapter) payload;
                    // secondaryItems is a CopyOnWriteArrayList kept by the manager. It is cleared
                    // and refilled in place, so the adapter is always handed the same list object.
                    CopyOnWriteArrayList items = manager.secondaryItems;
                    // As in case 2, a negative position is rejected before the JniBridge check
                    // against the result count.
                    if (position >= 0 && JniBridge.jlt(position, resultAdapter.getItems().size(), 702066313,
                            -964451628, -1205277369)) {
                        view.setPressed(true);
                        view.postDelayed(new ViewTask(view, 11), ConstEncrypt.b(633121263348966594L, -882565261539244612L));
                        // changeSelection gets the old selectedIndex and the tapped position. The
                        // stored index moves, and the second list is rebuilt, only when that
                        // result passes the JniBridge check. For example, with selectedIndex 2 and
                        // a tap at 5, a passing result makes selectedIndex 5.
                        if (JniBridge.ji(resultAdapter.changeSelection(manager.selectedIndex, position) ? 1 : 0,
                                942369117, 1645895685, 222488642) != 0) {
                            manager.selectedIndex = position;
                            if (JniBridge.jo(manager.secondaryAdapter, 796346714, -232153920, -1976748928) != null
                                    && JniBridge.ji(manager.secondaryAdapter.getItems().isEmpty() ? 1 : 0, 558214206,
                                    132818679, 1910303699) == 0) {
                                // Any old selection in the second list is reset before it is
                                // refilled, and only when that list currently has items.
                                manager.secondaryAdapter.resetSelection();
                            }
                            // The tapped result's platform is the key into manager.groupedItems.
                            String platform = ((VideoInfo) resultAdapter.getItems().get(position)).getPlatform();
                            if (JniBridge.jo(manager.groupedItems, 1684538132, -766402695, -515211913) != null
                                    && JniBridge.ji(manager.groupedItems.containsKey(platform) ? 1 : 0, 863364247,
                                    58214899, 1736330366) != 0) {
                                List list = (List) manager.groupedItems.get(platform);
                                if (JniBridge.jo(list, -1941923295, -1284211766, 1749483761) != null
                                        && JniBridge.ji(list.isEmpty() ? 1 : 0, 1583953967, 758326836, 606732033) == 0) {
                                    // A non-empty group for the platform replaces the list's
                                    // contents. The selection is reset again before the list is
                                    // submitted.
                                    items.clear();
                                    items.addAll(list);
                                    manager.secondaryAdapter.resetSelection();
                                    manager.secondaryAdapter.submitList(items, null);
                                } else {
                                    // An empty or missing group list leaves secondaryItems empty,
                                    // and that empty list is still submitted so the adapter clears
                                    // its rows.
                                    items.clear();
                                    items.addAll(new ArrayList());
                                    manager.secondaryAdapter.submitList(items, null);
                                }
                            } else {
                                // When the platform has no group at all, a fresh empty ArrayList
                                // is submitted, and the contents of secondaryItems stay as they
                                // were.
                                manager.secondaryAdapter.submitList(new ArrayList<>(), null);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        // target is the ListPresenter and payload the spacer view above the content. The insets
        // are always returned unchanged, so views below still receive them.
        ListPresenter helper = (ListPresenter) this.target;
        View spacer = (View) this.payload;
        if (JniBridge.ji(helper.isFullscreen ? 1 : 0, 2143048703, -2113180224, -1429938395) != 0) {
            // In fullscreen the spacer's visibility comes from a ConstEncrypt value, and its
            // height is not touched.
            spacer.setVisibility(ConstEncrypt.a(-4761889, -1463502899));
            return compat;
        }
        int top = compat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        // The spacer's height follows the status-bar top inset, and the layout params are set
        // again only when the height differs. For example, a top inset of 72 over a height of 0
        // sets the height to 72 once, and the next identical inset does nothing. A top inset of 0
        // keeps the old height.
        if (top > 0) {
            ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
            if (!JniBridge.jeq(layoutParams.height, top, -1786587082, 1737748774, -1520252918)) {
                layoutParams.height = top;
                spacer.setLayoutParams(layoutParams);
            }
        }
        // Visible only in portrait orientation
        spacer.setVisibility(JniBridge.jeq(helper.activity.getResources().getConfiguration().orientation, 1, 1256327912,
                1558054448, 1095757250) ? 0 : ConstEncrypt.a(1777862315, 1049356217));
        return compat;
    }

    @Override
    public void onConfirm() {
        // Each case casts target and payload for its own confirm action, and the default branch
        // handles the login confirm.
        int caseId = this.caseId;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {
            case 0:
                {
                    Activity_LocalVideo video = (Activity_LocalVideo) target;
                    ArrayList list = (ArrayList) payload;
                    String[] permissions = ListLauncher.permissions;
                    // Case 0 hands the activity and the list to VideoListUpdater case 0 on a new
                    // thread.
                    new Thread(new VideoListUpdater(video, list, 0)).start();
                    return;
                }
            case 1:
                {
                    Activity_Regular regular = (Activity_Regular) target;
                    File file = (File) payload;
                    JsonParser jsonParser = Activity_Regular.jsonParser;
                    int guard = JniBridge.x(-1239011317);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwIllegalStateDefault();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwRuntimeDefault();
                        }
                    } else {
                        // When the file's exists and delete results lead into this branch, the
                        // only effect is a log call. Either way, the background start below runs
                        // whenever the guard is zero.
                        if (JniBridge.ji(file.exists() ? 1 : 0, -410234946, 1895682774, -1073578894) != 0
                                && JniBridge.ji(file.delete() ? 1 : 0, 293408264, 886016872, 1925276794) == 0) {
                            StringEncrypt.r(new int[]{18158, 15194, 63485, 20113, 38272, 61121, 1813, 39879},
                                    2118215943);
                            AppLog.logError();
                        }
                        // AsyncRequests.startBackground gets the activity and ActivityAction case
                        // 1 for the follow-up work.
                        AsyncRequests.startBackground(regular, new ActivityAction(regular, 1));
                    }
                    return;
                }
            case 15:
                {
                    HomeFragment flow = (HomeFragment) target;
                    Activity activity = (Activity) payload;
                    boolean assertionsOff = HomeFragment.$assertionsOff;
                    // Permissions are requested only while the activity is not finishing. Once
                    // granted, the flow prepares its data file.
                    if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 1858232793, 35257631, 1000898012) == 0) {
                        ListLauncher.request(activity, ListLauncher.PERMISSIONS,
                                granted -> { if (granted) flow.prepareDataFile(); });
                    }
                    return;
                }
            default:
                {
                    LoginActivity activity = (LoginActivity) target;
                    String account = (String) payload;
                    String code;
                    // The code is the trimmed text of passwordInput. requireNonNull throws
                    // NullPointerException if the field exists but getText returns null.
                    if (JniBridge.jo(activity.passwordInput, 290360717, 463568077, 1570508890) != null) {
                        Editable text = activity.passwordInput.getText();
                        Objects.requireNonNull(text);
                        code = text.toString().trim();
                    } else {
                        code = StringEncrypt.r(new int[0], 32669969);
                    }
                    // An empty code, or a missing helper, shows the toast below instead of sending
                    // anything.
                    if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, 28164271, -1440697795, -50424952) == 0
                            && JniBridge.jo(activity.helper, 1275701800, -40937779, -420143617) != null) {
                        SearchHolder holder = activity.helper;
                        // Ignore the confirm while a request is still running
                        if (JniBridge.ji(holder.requesting ? 1 : 0, -402734695, 681737944, -1741726117) != 0) {
                            StringEncrypt.r(new int[]{24910, 62255, 63526, 43262, 44903, 20086, 50334, 32162, 39376,
                                    15299, 59295}, -1305416243);
                            AppLog.logWarning();
                        } else {
                            // requesting is set before the work is dispatched, so a second confirm
                            // during the request takes the warning branch above.
                            holder.requesting = true;
                            ConfigRepository repository = new ConfigRepository();
                            ContextHolder callback = new ContextHolder(holder, account, code);
                            int guard = JniBridge.x1(-474712759);
                            if (guard != 0) {
                                if (guard != 1) {
                                    if (guard != 2) {
                                        if (guard != 3) {
                                            FallbackHandler2.handle();
                                        } else {
                                            ThrowUtils.throwIllegalStateDefault();
                                        }
                                    } else {
                                        FallbackHandler.handle();
                                    }
                                } else {
                                    ThrowUtils.throwRuntimeDefault();
                                }
                            } else {
                                // DispatchTask2 case 11 runs on TaskExecutor with the account, the
                                // code and a ContextHolder that wraps the helper for the reply.
                                TaskExecutor.execute(new DispatchTask2(repository, account, code, callback, 11));
                            }
                        }
                    } else {
                        Toast.makeText(activity,
                                StringEncrypt.r(new int[]{62499, 18871, 23759, 291, 58140, 40739, 42227, 63021},
                                32669969), 0).show();
                    }
                    return;
                }
        }
    }

    /**
     * Not part of any implemented interface: callers pass the position and the tapped view. target
     * must be an AppLogger and payload a ListHolder. A negative position, a position that fails
     * the size check, or an empty URL leaves the method with no effect.
     */
    public void handleItemAction(int position, View view) {
        AppLogger logger = (AppLogger) this.target;
        ListHolder holder = (ListHolder) this.payload;
        if (position >= 0 && JniBridge.jlt(position, holder.items.size(), -1823670870, 414896308, -595211260)) {
            String url = ((LinkItem) holder.items.get(position)).getUrl();
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1092087609, 549205945, -920140188) == 0) {
                // The clicked view's id picks the action: btn_play plays the URL inside
                // PlayerActivity, and layout_background opens it outside the app.
                if (JniBridge.jeq(view.getId(), Res.id.btn_play, -1375218316, -1002267071, 1026992687)) {
                    PlayerActivity activity = logger.getPlayerActivity();
                    if (JniBridge.jo(activity, 1122559424, 236025574, 462058044) != null) {
                        // currentUrl is stored before play is called, so the activity records the
                        // URL now being played. The logger is dismissed only after a successful
                        // hand-off.
                        activity.currentUrl = url;
                        activity.playerState.play(url, StringEncrypt.r(new int[]{1532, 33119, 29052, 10144},
                                -1133160612));
                        logger.dismiss();
                        return;
                    }
                } else if (JniBridge.jeq(view.getId(), Res.id.layout_background, -1418601181, 1747674948,
                        -1809228931)) {
                    Context context = logger.getPlayerActivity();
                    if (JniBridge.jo(context, 1393576455, 1822160221, 1761107520) != null) {
                        // Only links with one of the two accepted prefixes are opened externally
                        if (JniBridge.ji(url.toLowerCase()
                                .startsWith(StringEncrypt.r(new int[]{26567, 56875, 5541, 17134, 33628, 54137, 11626},
                                -1133160612)) ? 1 : 0, -1097837037, 1187185105, -1356810536) == 0
                                && JniBridge.ji(url.toLowerCase()
                                .startsWith(StringEncrypt.r(new int[]{26567, 56875, 5541, 17134, 33557, 54124, 11626,
                                26028}, -1133160612)) ? 1 : 0, 2062168848, 901973034, 408606240) == 0) {
                            ToastHelper.showShort(context,
                                    StringEncrypt.r(new int[]{591, 47895, 25429, 17099, 33588, 54042, 17785, 14988},
                                    -1133160612));
                            return;
                        }
                        try {
                            // The Intent's action is a StringEncrypt value and its data is the
                            // parsed URL. Any exception from startActivity is caught and its
                            // message is added to the toast, so the tap never crashes the player.
                            context.startActivity(new Intent(StringEncrypt.r(new int[]{26574, 56881, 5557, 17132, 33545,
                                    54079, 11553, 26029, 44955, 51276, 3602, 17433, 62165, 45173, 25096, 15711, 63350,
                                    49093, 14658, 64820, 46182, 25569, 8407, 63211, 19468, 34608}, -1133160612),
                                    Uri.parse(url)));
                            return;
                        } catch (Exception e) {
                            ToastHelper.showShort(context,
                                    StringEncrypt.r(new int[]{591, 45706, 30594, 7582, 59394, 54019, 11543, 26063,
                                    45000, 51202}, -1133160612) + e.getMessage());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * ListenerSet calls this overload as its iteration-finished event. Any call throws
     * UnsupportedOperationException, so an instance must not be handed to a ListenerSet in that
     * role.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        // Library-internal body of DefaultAnalyticsCollector (private eventTimes); no public equivalent.
        throw new UnsupportedOperationException();
    }
}
