/*
 * Dispatches callbacks from several parts of the app through one class: the final kind field picks
 * the branch each interface method runs, and source and target hold the two objects that branch
 * casts and works on. The constructors fix kind and fill those fields, so an instance only serves
 * the callbacks its kind handles. Branches cover search results, dialog and player failures,
 * config HTTP responses, streaming a downloaded file to disk with progress posted to a Handler,
 * OAID queries made by reflection, a block de-interleave and error-correcting decode, and
 * restoring a cast playback position. Many branches first call JniBridge.x, x1 or x2 and do their
 * normal work only when it returns 0; results 1 and 3 go to ThrowUtils, 2 to FallbackHandler and
 * any other value to FallbackHandler2.
 */
package android;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Each interface method switches on kind, and its default branch casts source and target to that
 * branch's own types, so invoking a callback on an instance built for another kind can fail with a
 * ClassCastException rather than doing nothing.
 */
public class TaskRunner implements ResultListener2, ResultCallback4, FailureListener, UiCallback, SelectionCallback, Callback3 {
    /**
     * Set once by a constructor; the values the switches test are 0, 3, 5, 7, 9 to 15, 17, 18, 19,
     * 23 and 24, with other kinds (2, 4, 8, 22) reaching default branches or kind-specific
     * methods.
     */
    public final int kind;
    /**
     * Second working object, whose type depends on kind: an Activity, a callback, a File, a
     * String, a BlockCapacity and so on; public and mutable, so any holder can replace it.
     */
    public Object target;
    /**
     * First working object for the current kind, such as the activity, playlist, tracker or
     * installer that the callback updates.
     */
    public Object source;

    /**
     * Builds the decoder instance (kind 8) used by decode: target receives the block layout for i
     * and source a DecodeState whose ecCodewords equals that layout's words, which decode reads as
     * the syndrome count.
     */
    public TaskRunner(int i, ApiContext apiContext) {
        this.kind = 8;
        StringEncrypt.r(new int[]{37209, 10415, 58145}, 1475585730);
        // Calling getClass on a null apiContext throws a NullPointerException here, before the
        // layout lookup sees it.
        apiContext.getClass();
        int[] totalCodewords = QrTables.totalCodewords;
        // QrTables.getBlockLayout supplies the words, blockLen, numBlocks, short-block count and
        // total that decode checks the input against.
        BlockCapacity blockCapacity = QrTables.getBlockLayout(i, apiContext);
        this.target = blockCapacity;
        int words = blockCapacity.words;
        DecodeState decodeState = new DecodeState();
        // ecCodewords is copied from the same words value decode uses as ecBytes, so both the
        // syndrome count and the per-block EC length come from one layout field.
        decodeState.ecCodewords = words;
        this.source = decodeState;
    }

    @Override
    public void onResults(ArrayList list) {
        switch (this.kind) {
            case 0: {
                Activity_Video_Search activity = (Activity_Video_Search) this.source;
                // Clears the two flags onStart kind 0 sets, so a later onStart can start a new
                // background request instead of showing the rationale dialog.
                activity.isLoading = false;
                activity.hasPendingDialog = false;
                // isCompact comes from jeq applied to the list size and 1, with 0 used in place of
                // the size when the jo check on list yields null.
                activity.isCompact = JniBridge.jeq(JniBridge.jo(list, -2133354831, -743184835, 68653462) != null ? list.size() : 0, 1, -1718925858, 235302706, -1057043466);
                // The branch taken depends on whether the first intent extra is empty; the ji
                // result of 0 leads to the query path, anything else to the history view.
                if (JniBridge.ji(TextUtils.isEmpty(activity.getIntent().getStringExtra(StringEncrypt.r(new int[]{2698, 45941, 30967, 12208}, -1335417021))) ? 1 : 0, 2047101157, -255592202, -575385335) == 0) {
                    activity.historyContainer.setVisibility(ConstEncrypt.a(125969374, 1358021324));
                    activity.resultContainer.setVisibility(ConstEncrypt.a(1091281428, 376980230));
                    // A second extra, read with its own key array, supplies the query text placed
                    // into the search box.
                    String query = activity.getIntent().getStringExtra(StringEncrypt.r(new int[]{14937, 33702, 18468, 8035}, -1825077411));
                    if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, 1824246061, -1199740051, -2085272742) == 0) {
                        activity.searchInput.setText(query);
                        EditText searchInput = activity.searchInput;
                        // Guards the length call below; setSelection at query.length() puts the
                        // caret after the last character.
                        Objects.requireNonNull(query);
                        searchInput.setSelection(query.length());
                        activity.historyContainer.setVisibility(ConstEncrypt.a(-855970632, -1685516886));
                        activity.resultContainer.setVisibility(ConstEncrypt.a(2135639104, 674800978));
                        // The search runs only when both ji checks return 0, one on the query
                        // being empty and one on maybeShowDialog; when a dialog is shown the query
                        // stays in the box without searching.
                        if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, 184921391, 863883868, 1863032425) == 0 && JniBridge.ji(activity.maybeShowDialog() ? 1 : 0, -73641548, -127139873, 1417957233) == 0) {
                            // Hides the keyboard, marks the activity as having searched and resets
                            // image loads and results before the new request, so entries from an
                            // earlier search are not mixed with the new ones.
                            DeviceUtils.hideKeyboard(activity.searchInput);
                            activity.hasSearched = true;
                            activity.resetImageLoads();
                            activity.resetResults();
                            if (JniBridge.jo(activity.searchPresenter, 2018270431, -1027432259, -302178952) != null) {
                                // The presenter may be absent; when present it searches the query
                                // for the activity's channel and sends results to a
                                // SearchResultHandler bound to the same activity.
                                activity.searchPresenter.search(query, false, activity.channel, new SearchResultHandler(activity));
                            }
                        }
                    }
                } else {
                    // Without a query the history view is shown, ViewTask kind 7 runs at once on
                    // the search box, and suggestions refresh when a helper exists.
                    activity.showHistoryView();
                    new ViewTask(activity.searchInput, 7).run();
                    if (JniBridge.jo(activity.suggestHelper, 423255124, 1180562043, 135548725) != null) {
                        activity.suggestHelper.refresh();
                    }
                }
                return;
            }
            default: {
                // Results are delivered only when the jac check on the tracker's active request
                // and the handle kept in target passes, so a reply for a replaced request is
                // ignored.
                RequestTracker tracker = (RequestTracker) this.source;
                if (JniBridge.jac(tracker.activeRequest, (RequestHandle) this.target, 801384242, 1113450007, 988422207)) {
                    tracker.deliverResults();
                }
                return;
            }
        }
    }

    @Override
    public void onApplied() {
        Activity activity = (Activity) this.target;
        activity.runOnUiThread(new MessageTask(0, this, activity));
    }

    @Override
    public void fail(int code, String message) {
        switch (this.kind) {
            case 3: {
                // getActivity returns null once the fragment is detached, so nothing is posted
                // after the dialog has gone.
                Fragment fragment = (DialogFragmentBase) this.source;
                if (JniBridge.jo(fragment.getActivity(), 412543597, 405613333, 1472733282) != null) {
                    fragment.getActivity().runOnUiThread(new SwitchRunnable(7, this));
                }
                return;
            }
            case 5: {
                // x2's result picks one of five paths; only 0 goes on to show the message.
                int check = JniBridge.x2(1506429007);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else {
                    StringEncrypt.r(new int[]{38113, 4682, 54365, 33406, 17634, 49350, 46026, 64278}, -986244800);
                    AppUtils2.trace();
                    // The activity is fetched from the controls hider's activityRef on each call
                    // and skipped when absent or finishing, so no task is posted to a closing
                    // screen.
                    Activity activity = (AppCompatActivity) ((ControlsHider) this.source).activityRef.get();
                    if (JniBridge.jo(activity, -1631301440, 405320064, -778108838) != null && JniBridge.ji(activity.isFinishing() ? 1 : 0, 682624615, 949204906, 1196445911) == 0) {
                        // TaskRunnable4 kind 18 shows the failure message on the activity's UI
                        // thread.
                        activity.runOnUiThread(new TaskRunnable4(18, activity, message));
                    }
                }
                return;
            }
            case 17: {
                // When message is empty, a fixed text replaces it so onError gets a non-empty
                // string; a null callback is skipped.
                ProgressCallback callback = (ProgressCallback) this.target;
                if (JniBridge.jo(callback, 1184145475, -1728752428, -1995303539) != null) {
                    callback.onError(JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 614171890, 1842376663, 506989119) != 0 ? StringEncrypt.r(new int[]{44359, 51562, 54440, 22515}, 1180848687) : message);
                }
                return;
            }
            case 18: {
                ((MediaPlaylist) this.source).loading = false;
                ProgressCallback callback = (ProgressCallback) this.target;
                if (JniBridge.jo(callback, 1532016134, 302435147, 505781335) != null) {
                    callback.onError(JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 1989491491, 1355693684, 1898505293) != 0 ? StringEncrypt.r(new int[]{64867, 39246, 33932, 2007}, 786692968) : message);
                }
                return;
            }
            case 19:
                ((ProgressCallback) this.target).onError(JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 1640415638, -1943799472, -1164518948) != 0 ? StringEncrypt.r(new int[]{46698, 13425, 65432, 31939}, -1247197996) : message);
                return;
            case 24: {
                // The controller's activity may be null; when set, ActionRunner kind 23 carries
                // this runner to the UI thread.
                SearchResultsController controller = (SearchResultsController) this.source;
                if (JniBridge.jo(controller.activity, -1402948045, -1121327271, 1178251376) != null) {
                    controller.activity.runOnUiThread(new ActionRunner(23, this));
                }
                return;
            }
            default: {
                // The player overlay runs the DeferredAction held in target on failure as well,
                // matching processInput's default, which runs it after handling a response.
                StringEncrypt.r(new int[]{39724, 5467, 62591, 47218, 24420, 7651, 56000, 17938, 380, 26294}, 403401812);
                AppUtils2.trace();
                ((PlayerOverlay) this.source).runOnUi((DeferredAction) this.target);
                return;
            }
        }
    }

    public void reportMessage(String message) {
        // target is another TaskRunner whose source is a PlayerIntentHandler; the message gets a
        // fixed prefix from appendDecrypted and goes out through that runner's postMessage with
        // code 4.
        TaskRunner runner = (TaskRunner) this.target;
        StringBuilder builder = new StringBuilder();
        runner.postMessage(4, MessageBuilder.appendDecrypted(new int[]{3964, 46741, 7983, 41547, 46333, 58871, 17894, 3386}, -1378954688, builder, message));
    }

    public boolean isSet() {
        // source must hold a Boolean or null; the result is true for any non-null Boolean, false
        // included.
        return ((Boolean) this.source) != null;
    }

    @Override
    public void fetchOaid(AdResultCallback callback) {
        KeyguardManager manager = (KeyguardManager) this.source;
        if ((Context) this.target != null) {
            if (manager == null) {
                new AdError2("KeyguardManager not found");
                callback.onOaidError();
                return;
            }
            try {
                // Passing null for parameter types and arguments asks reflection for a no-argument
                // method, which fails with NoSuchMethodException where the service lacks it; that
                // exception is caught below.
                Object result = manager.getClass().getDeclaredMethod("obtainOaid", null).invoke(manager, null);
                if (result == null) {
                    // A null result is turned into an exception so it reaches the same catch as
                    // other failures and reports onOaidError.
                    throw new AdError2("OAID obtain failed");
                }
                callback.onOaidReceived(result.toString());
                return;
            } catch (Exception e) {
                callback.onOaidError();
            }
        }
    }

    @Override
    public void processInput(String response, String extra) {
        switch (this.kind) {
            case 3: {
                Fragment fragment = (DialogFragmentBase) this.source;
                if (JniBridge.jo(fragment.getActivity(), -1692247145, -611899939, 399941456) != null) {
                    Activity activity = fragment.getActivity();
                    String message = (String) this.target;
                    // TitleRunnable kind 20 receives this runner, the response and the String held
                    // in target.
                    activity.runOnUiThread(new TitleRunnable(this, response, message, 20));
                }
                return;
            }
            case 5: {
                // The activity must still be available and not finishing before DispatchTask2 is
                // posted with the response and the String in target.
                AppCompatActivity activity = (AppCompatActivity) ((ControlsHider) this.source).activityRef.get();
                if (JniBridge.jo(activity, 39246613, -2015074021, -759082220) != null && JniBridge.ji(activity.isFinishing() ? 1 : 0, 1060173537, -1496697221, -829873792) == 0) {
                    String message = (String) this.target;
                    activity.runOnUiThread(new DispatchTask2(this, response, activity, message));
                }
                return;
            }
            case 17: {
                ProgressCallback callback = (ProgressCallback) this.target;
                try {
                    // onSuccess runs inside the same try, so an exception thrown by the callback
                    // itself is also reported through onError with the fixed text.
                    MediaPlaylist.load((MediaPlaylist) this.source, response);
                    if (JniBridge.jo(callback, 445925073, -1178888053, -195281088) != null) {
                        callback.onSuccess(null);
                    }
                } catch (Exception e) {
                    if (JniBridge.jo(callback, -1819767542, -1831732878, 1445631330) != null) {
                        callback.onError(StringEncrypt.r(new int[]{39575, 9593, 1146, 48454, 16927, 50747}, 1180848687));
                    }
                }
                return;
            }
            case 18: {
                MediaPlaylist playlist = (MediaPlaylist) this.source;
                ProgressCallback callback = (ProgressCallback) this.target;
                try {
                    // refresh's returned count is passed to onSuccess; the loading flag is cleared
                    // here only on failure.
                    int count = MediaPlaylist.refresh(playlist, response);
                    if (JniBridge.jo(callback, -626608193, 601385497, -1374864196) != null) {
                        callback.onSuccess(count);
                    }
                } catch (Exception e) {
                    playlist.loading = false;
                    if (JniBridge.jo(callback, -65348807, 2057143988, -772490089) != null) {
                        callback.onError(StringEncrypt.r(new int[]{51891, 30045, 21598, 60770, 4667, 38431}, 786692968));
                    }
                }
                return;
            }
            case 19: {
                ProgressCallback callback = (ProgressCallback) this.target;
                MediaPlaylist playlist = (MediaPlaylist) this.source;
                try {
                    // A null entry means the response did not parse to a result; the error text is
                    // then read from the response document, falling back to a fixed text when it
                    // is empty or the document cannot be read.
                    LotteryResult item = MediaPlaylist.parseEntry(playlist, response);
                    if (JniBridge.jo(item, -871483521, 1233069046, -771557997) == null) {
                        String error;
                        try {
                            error = MediaPlaylist.getString(playlist.loadDocument(response), StringEncrypt.r(new int[]{36971, 10629, 57887}, -434438303), StringEncrypt.r(new int[0], -434438303));
                            if (JniBridge.ji(TextUtils.isEmpty(error) ? 1 : 0, 1374269785, -61533650, -87080339) != 0) {
                                error = StringEncrypt.r(new int[]{62139, 28832, 47945, 14354}, -434438303);
                            }
                        } catch (Exception e) {
                            error = StringEncrypt.r(new int[]{62139, 28832, 47945, 14354}, -434438303);
                        }
                        callback.onError(error);
                    } else {
                        callback.onSuccess(item);
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from the callbacks ends here with a fixed
                    // error text.
                    callback.onError(StringEncrypt.r(new int[]{45479, 3657, 12106, 38518, 26927, 60683}, -1247197996));
                }
                return;
            }
            case 24: {
                SearchResultsController controller = (SearchResultsController) this.source;
                // x2's result selects the path; only 0 posts ErrorTask kind 23, and only when the
                // controller has an activity.
                int check = JniBridge.x2(-986781808);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else if (JniBridge.jo(controller.activity, 524323390, -1274467320, -63289556) != null) {
                    Activity activity = controller.activity;
                    String message = (String) this.target;
                    activity.runOnUiThread(new ErrorTask(this, response, message, 23));
                }
                return;
            }
            default: {
                // The overlay's getClass call throws on a null source before any work starts.
                PlayerOverlay playerOverlay = (PlayerOverlay) this.source;
                playerOverlay.getClass();
                int check = JniBridge.x1(169273679);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else {
                    try {
                        // A response that AuthSession recognises as a link is opened in the
                        // overlay's activity; otherwise it is parsed as a JSON AuthResponse.
                        if (JniBridge.ji(AuthSession.isLink(response) ? 1 : 0, 892883785, 1068225322, 1574986105) != 0) {
                            if (JniBridge.jo(playerOverlay.activity, -204048813, 370129207, -1297469826) != null) {
                                AuthSession.openLink(playerOverlay.activity, response);
                                // finishHost runs only when the JniBridge.i check of the activity
                                // against AppCompatActivity passes.
                                if (JniBridge.ji(JniBridge.i(playerOverlay.activity, AppCompatActivity.class) ? 1 : 0, 2139887915, -740136234, -81947929) != 0) {
                                    AuthSession.finishHost(playerOverlay.activity);
                                }
                            }
                        } else {
                            AuthResponse authResponse = (AuthResponse) new JsonParser().parse(response, new TypeHolder<>(AuthResponse.class));
                            // The token is saved only when the response, its data and the activity
                            // are all non-null; the checks short-circuit so getData is never
                            // called on a null response.
                            if (JniBridge.jo(authResponse, -423656948, -398542238, 1509087604) != null && JniBridge.jo(authResponse.getData(), 1680837185, -1456587350, -1703782671) != null && JniBridge.jo(playerOverlay.activity, 1724040324, -1547114051, -1837511645) != null) {
                                String token = authResponse.getData().getToken();
                                AuthSession.saveToken(playerOverlay.activity, token);
                            }
                        }
                    } catch (Exception e) {
                        // Parse or link errors are logged and do not stop the deferred action
                        // below.
                        ErrorLogger2.logError(new int[]{25111, 60512, 3396, 16713, 42591, 58584, 9211, 48937, 63559, 40845}, -1038213059, e);
                    }
                    // Runs after both the link path and the token path, and after a logged
                    // exception, so the DeferredAction in target runs on each pass through this
                    // branch.
                    playerOverlay.runOnUi((DeferredAction) this.target);
                }
                return;
            }
        }
    }

    @Override
    public void onSelectionChanged(List list, boolean granted) {
        switch (this.kind) {
            case 7:
                if (JniBridge.ji(granted ? 1 : 0, 1118453143, 241861324, 464739905) != 0) {
                    // target is the Activity that ListLauncher starts from; a refusal does nothing
                    // for this kind.
                    ListLauncher.launch((Activity) this.target, list);
                }
                return;
            case 23: {
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                int check = JniBridge.x(-1579987888);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else if (JniBridge.ji(granted ? 1 : 0, -1959557887, -1990555769, 1427825564) != 0) {
                    // The record call stores 1 for a grant before the list is launched, and 0
                    // below for a refusal.
                    ErrorLogger2.record(new int[]{36528, 60319, 64647, 24344, 44963, 61118, 7042, 23603, 40370, 52617, 64222}, -610402214, playerActivity, 1);
                    ListLauncher.launch(playerActivity, list);
                } else {
                    ErrorLogger2.record(new int[]{37447, 13622, 11361, 28894, 34509, 10222, 11744, 34710, 33553, 9655}, -610402214, playerActivity, 0);
                }
                return;
            }
            default: {
                int check = JniBridge.x1(1508012368);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else {
                    // Runs only when x1 returns 0; source must be the ScanActivity that shows the
                    // fixed message.
                    ScanActivity scanActivity = (ScanActivity) this.source;
                    String message = StringEncrypt.r(new int[]{22278, 61559, 50304, 33293, 17292, 58031, 59553, 17111, 27184, 6026}, 1121624749);
                    int requestCode = ScanActivity.requestCode;
                    scanActivity.showMessage(message);
                }
                return;
            }
        }
    }

    @Override
    public void onNotApplied() {
        ((Activity) this.target).runOnUiThread(new SwitchRunnable(23, this));
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        switch (this.kind) {
            case 9:
                // Most config kinds report AppConfig2.errorCode; kind 10 below passes 0 instead.
                ConfigRepository.deliverError((ActionDispatcher) this.target, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1391600428));
                return;
            case 10: {
                int check = JniBridge.x(200699934);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else {
                    ConfigRepository.deliverError((ResultCallback4) this.target, 0, StringEncrypt.r(new int[]{369, 24372, 43266, 15022}, -1947976404));
                }
                return;
            }
            case 11:
                // Kind 11 casts target to StartupOption, while 9 and 14 use ActionDispatcher, 12
                // FragmentCallback and 10, 13 and 15 ResultCallback4.
                ConfigRepository.deliverError((StartupOption) this.target, AppConfig2.errorCode, StringEncrypt.r(new int[0], 1060325204));
                return;
            case 12: {
                int check = JniBridge.x(535109042);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else {
                    ConfigRepository.deliverError((FragmentCallback) this.target, AppConfig2.errorCode, StringEncrypt.r(new int[0], 811246197));
                }
                return;
            }
            case 13:
                ConfigRepository.deliverError((ResultCallback4) this.target, AppConfig2.errorCode, StringEncrypt.r(new int[0], 1543589462));
                return;
            case 14:
                ConfigRepository.deliverError((ActionDispatcher) this.target, AppConfig2.errorCode, StringEncrypt.r(new int[0], -272831592));
                return;
            case 15:
                ConfigRepository.deliverError((ResultCallback4) this.target, AppConfig2.errorCode, StringEncrypt.r(new int[0], 771817191));
                return;
            default: {
                int check = JniBridge.x2(-542161285);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else {
                    // Clears both installer flags so a new download can begin, then posts
                    // ResultTask kind 1 with the IOException on the main handler.
                    UpdateInstaller updateInstaller = (UpdateInstaller) this.source;
                    updateInstaller.installing = false;
                    updateInstaller.pending = false;
                    updateInstaller.mainHandler.post(new ResultTask(this, e, 1));
                }
                return;
            }
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse httpResponse) {
        try {
            switch (this.kind) {
                case 9:
                    ConfigRepository.handleResponse((ConfigRepository) this.source, httpResponse, (ActionDispatcher) this.target);
                    return;
                case 10:
                    ConfigRepository.handleResponse((ConfigRepository) this.source, httpResponse, (ResultCallback4) this.target);
                    return;
                case 11: {
                    int check = JniBridge.x1(1482379213);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwFatal();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwError();
                        }
                    } else {
                        ConfigRepository.handleResponse((ConfigRepository) this.source, httpResponse, (StartupOption) this.target);
                    }
                    return;
                }
                case 12:
                    ConfigRepository.handleResponse((ConfigRepository) this.source, httpResponse, (FragmentCallback) this.target);
                    return;
                case 13:
                    ConfigRepository.handleResponse((ConfigRepository) this.source, httpResponse, (ResultCallback4) this.target);
                    return;
                case 14:
                    ConfigRepository.handleResponse((ConfigRepository) this.source, httpResponse, (ActionDispatcher) this.target);
                    return;
                case 15:
                    ConfigRepository.handleResponse((ConfigRepository) this.source, httpResponse, (ResultCallback4) this.target);
                    return;
                default: {
                    UpdateInstaller updateInstaller = (UpdateInstaller) this.source;
                    // A failed HTTP status clears both flags and posts ResultTask kind 0 with the
                    // whole response.
                    int successful = httpResponse.successful ? 1 : 0;
                    okhttp3.ResponseBody requestParts = httpResponse.body;
                    if (JniBridge.ji(successful, -885587475, -1862391049, 213568000) == 0) {
                        updateInstaller.installing = false;
                        updateInstaller.pending = false;
                        updateInstaller.mainHandler.post(new ResultTask(this, httpResponse, 0));
                    } else {
                        // A missing content-type header, or one equal to either of the two
                        // accepted values, leads to streaming; any other value skips to the end of
                        // this branch and reports it as kind 1.
                        String contentType = httpResponse.header(StringEncrypt.r(new int[]{12040, 38612, 23899, 2574, 52199, 39900, 26069, 11594, 59202, 32959, 18162, 3325}, -2103541711));
                        if (JniBridge.jo(contentType, 2047597565, -1268031923, -1726782294) == null
                                || JniBridge.ji(contentType.equals(StringEncrypt.r(new int[]{12074, 38603, 23877, 2582, 52203, 39889, 26048, 11539, 59263, 32937, 18156, 3255, 47657, 63627, 10918, 30196, 49040, 63291, 29099, 46541, 64643, 11074, 26625, 48744, 1245, 53218, 32846, 24942, 9465, 60399, 39901, 22958, 3679, 55199, 40587, 20638, 37407, 54459, 6734}, -2103541711)) ? 1 : 0, -1014428628, 671450457, -1124112273) != 0
                                || JniBridge.ji(contentType.equals(StringEncrypt.r(new int[]{12074, 38603, 23877, 2582, 52203, 39889, 26048, 11539, 59263, 32937, 18156, 3255, 47664, 63622, 10934, 30143, 49029, 63352, 29116, 46539, 64670, 11086, 26628, 48683}, -2103541711)) ? 1 : 0, 1371418670, 233507216, 187095204) != 0) {
                            // Stream the body into the target file, posting progress on the main handler
                            Objects.requireNonNull(requestParts);
                            // OkHttp reports -1 here when the length is unknown, so the percent
                            // step must not divide by it; that case goes through the branch that
                            // sets percent to 0.
                            long contentLength = requestParts.contentLength();
                            Handler handler = updateInstaller.mainHandler;
                            Handler progressHandler = updateInstaller.mainHandler;
                            // ResultTask kind 2 marks the start of streaming and is posted before
                            // any byte is read.
                            handler.post(new ResultTask(this, 2));
                            FileOutputStream fileOutputStream = null;
                            InputStream inputStream = null;
                            IOException failure = null;
                            try {
                                try {
                                    inputStream = requestParts.source().inputStream();
                                    // Opening a FileOutputStream on the target File replaces
                                    // whatever the file held before.
                                    fileOutputStream = new FileOutputStream((File) this.target);
                                    byte[] buffer = new byte[ConstEncrypt.a(-773924715, -2035476081)];
                                    long written = ConstEncrypt.b(2806015513340357727L, -2451704482580345531L);
                                    long lastUpdate = ConstEncrypt.b(-878598088312154255L, 632654922258773611L);
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        // InputStream.read returns -1 at end of stream; that value
                                        // ends the copy loop through the jeq check.
                                        if (JniBridge.jeq(read, -1, -614809355, -656252175, 1422607134)) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                        written += (long) read;
                                        int percent;
                                        if (contentLength <= ConstEncrypt.b(3245675555274795796L, -3025355421350016498L)) {
                                            percent = 0;
                                        } else {
                                            // Multiplying by the constant before dividing by
                                            // contentLength keeps the long arithmetic from
                                            // truncating to 0 for partial progress; the result is
                                            // then narrowed to int.
                                            percent = (int) (ConstEncrypt.b(-3750411587425545372L, 3529396545777447450L) * written / contentLength);
                                        }
                                        long currentTimeMillis = System.currentTimeMillis();
                                        long elapsed = JniBridge.v(currentTimeMillis, lastUpdate);
                                        // Progress goes out once per interval and always on completion
                                        if (elapsed <= ConstEncrypt.b(-5807893812353426265L, 6084086724861885585L) && !JniBridge.jeq(percent, ConstEncrypt.a(-1189643484, -295396774), 152610524, 901560476, 1809317722)) {
                                            // When a progress post is skipped, currentTimeMillis
                                            // is set back to lastUpdate so the assignment below
                                            // leaves lastUpdate as is; the interval is then
                                            // measured from the last post, not from the last read.
                                            currentTimeMillis = lastUpdate;
                                        } else {
                                            // CounterRunnable carries percent, bytes written and
                                            // the declared length to the main handler.
                                            progressHandler.post(new CounterRunnable(this, percent, written, contentLength));
                                        }
                                        lastUpdate = currentTimeMillis;
                                    }
                                    // After a complete copy the installer is no longer installing
                                    // but pending, and ResultTask kind 3 reports completion; the
                                    // streams are closed afterwards.
                                    updateInstaller.installing = false;
                                    updateInstaller.pending = true;
                                    progressHandler.post(new ResultTask(this, 3));
                                } catch (IOException e) {
                                    // An IOException from reading or writing is kept so the
                                    // streams can be closed before returning, and it is reported
                                    // as ResultTask kind 0 with the installer flags cleared.
                                    failure = e;
                                }
                                if (failure != null) {
                                    updateInstaller.installing = false;
                                    updateInstaller.pending = false;
                                    progressHandler.post(new ResultTask(this, failure, 0));
                                }
                            } catch (Throwable e) {
                                // On any other Throwable both streams are closed when open, errors
                                // from closing are dropped, and the original Throwable is
                                // rethrown.
                                try {
                                    if (JniBridge.jo(fileOutputStream, 593974892, -1345731606, -606243684) != null) {
                                        fileOutputStream.close();
                                    }
                                    if (JniBridge.jo(inputStream, -520386004, 1993794500, -1050769166) != null) {
                                        inputStream.close();
                                    }
                                } catch (IOException closeError) {
                                    StringEncrypt.r(new int[]{12036, 38608, 23933, 2574, 52214, 39874, 26085, 11528, 59233, 32936, 18158, 3319, 47678, 63617, 10919, 30120}, -2103541711);
                                    StringEncrypt.r(new int[]{32312, 854, 4926, 34055, 42691, 50352, 15257}, -2103541711);
                                }
                                throw e;
                            }
                            if (failure != null) {
                                // After a reported failure the streams are closed and the method
                                // returns; a failure while closing is dropped.
                                try {
                                    if (JniBridge.jo(fileOutputStream, 599258870, -1145749627, -814667671) != null) {
                                        fileOutputStream.close();
                                    }
                                    if (JniBridge.jo(inputStream, 1588300903, -1382748216, -1538489675) != null) {
                                        inputStream.close();
                                    }
                                    return;
                                } catch (IOException closeError) {
                                    StringEncrypt.r(new int[]{12036, 38608, 23933, 2574, 52214, 39874, 26085, 11528, 59233, 32936, 18158, 3319, 47678, 63617, 10919, 30120}, -2103541711);
                                    StringEncrypt.r(new int[]{32312, 854, 4926, 34055, 42691, 50352, 15257}, -2103541711);
                                    return;
                                }
                            }
                            try {
                                // Normal completion closes the output file and the input stream;
                                // either may be null only if opening failed.
                                if (JniBridge.jo(fileOutputStream, 1403306088, -141140429, -213811391) != null) {
                                    fileOutputStream.close();
                                }
                                if (JniBridge.jo(inputStream, -1108204655, -1550149496, 1226529283) != null) {
                                    inputStream.close();
                                }
                                return;
                            } catch (IOException closeError) {
                                StringEncrypt.r(new int[]{12036, 38608, 23933, 2574, 52214, 39874, 26085, 11528, 59233, 32936, 18158, 3319, 47678, 63617, 10919, 30120}, -2103541711);
                                StringEncrypt.r(new int[]{32312, 854, 4926, 34055, 42691, 50352, 15257}, -2103541711);
                                return;
                            }
                        }
                        // A content type outside the accepted set clears both flags and posts
                        // ResultTask kind 1 with that type.
                        updateInstaller.installing = false;
                        updateInstaller.pending = false;
                        updateInstaller.mainHandler.post(new ResultTask(this, contentType, 1));
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw in front satisfies the compiler, and
            // any checked exception leaves this method undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 0: {
                Activity_Video_Search activity = (Activity_Video_Search) this.source;
                int check = JniBridge.x1(13497153);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else if (JniBridge.ji(activity.isLoading ? 1 : 0, -904099973, 179044579, -1748801918) == 0) {
                    // Sets the flag that onResults kind 0 clears, so a second onStart before
                    // results arrive goes to the rationale dialog.
                    activity.isLoading = true;
                    ResultListener2[] listeners = (ResultListener2[]) this.target;
                    ListenerTask listenerTask = new ListenerTask(this, listeners, 0);
                    // The listeners array in target is wrapped in ListenerTask kind 0, which
                    // ActionDispatcher kind 7 runs from the background start.
                    AsyncRequests.startBackground(activity, new ActionDispatcher(7, this, listenerTask));
                } else {
                    activity.hasPendingDialog = true;
                    activity.showRationaleDialog();
                }
                return;
            }
            default: {
                RequestTracker tracker = (RequestTracker) this.source;
                // Only the request stored in target, checked against the tracker's active one with
                // jac, may clear pending.
                if (JniBridge.jac(tracker.activeRequest, (RequestHandle) this.target, 2097399897, -1286481091, -1725828482)) {
                    tracker.pending = false;
                }
                return;
            }
        }
    }

    @Override
    public boolean isOaidSupported() {
        KeyguardManager manager = (KeyguardManager) this.source;
        if ((Context) this.target == null) {
            return false;
        }
        if (manager == null) {
            return false;
        }
        try {
            Object result = manager.getClass().getDeclaredMethod("isSupported", null).invoke(manager, null);
            // A null result becomes a NullPointerException that the catch turns into false; a
            // non-Boolean result fails the cast and also yields false.
            Objects.requireNonNull(result);
            return (Boolean) result;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onSelectionCleared() {
        switch (this.kind) {
            case 7: {
                int check = JniBridge.x1(252939510);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else if (JniBridge.ji(1, -1236675773, -153170492, 400883613) != 0) {
                    HomeFragment homeFragment = (HomeFragment) this.source;
                    homeFragment.prepareDataFile();
                }
                return;
            }
            case 23: {
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                // When the ji check on 1 returns 0, the outcome is recorded as 0 for the player
                // activity instead of releasing it.
                if (JniBridge.ji(1, 243091076, 947065442, 1635628540) != 0) {
                    ((PlayerActionHandler) this.source).getClass();
                    PlayerActionHandler.releaseAndShowDialog(playerActivity);
                } else {
                    ErrorLogger2.record(new int[]{37447, 13622, 11361, 28894, 34509, 10222, 11744, 34710, 33553, 9655}, -610402214, playerActivity, 0);
                }
                return;
            }
            default: {
                int check = JniBridge.x2(1418343012);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwError();
                    }
                } else if (JniBridge.ji(1, -123207259, -778377449, 2118191016) != 0) {
                    ((Runnable) this.target).run();
                }
                return;
            }
        }
    }

    /**
     * De-interleaves the data into its blocks, corrects each block with Reed-Solomon
     * and returns the concatenated data bytes.
     */
    public byte[] decode(byte[] data) throws DecodeException {
        // Precondition: data.length must equal the layout's total, otherwise a DecodeException
        // names both lengths; on the normal path the output holds the data bytes of each block in
        // block order with EC bytes dropped.
        StringEncrypt.r(new int[]{37208, 10413, 58166, 46188}, 1475585730);
        int length = data.length;
        BlockCapacity capacity = (BlockCapacity) this.target;
        int total = capacity.getTotal();
        int ecBytes = capacity.words;
        int dataBytes = capacity.blockLen;
        int blockCount = capacity.numBlocks;
        if (!JniBridge.jeq(length, total, 734915676, -907764936, -1252354434)) {
            String message = MessageBuilder.formatPair(data.length, capacity.getTotal(), "interleave.decode: len(data)=", ", total=");
            throw new DecodeException(message);
        }
        // Every block is allocated once here at its final size, with extra 0 for blocks the jge
        // check on getShortBlocks places among the short blocks and 1 for the others.
        ArrayList blocks = new ArrayList<>();
        int blockIndex = 0;
        while (true) {
            boolean done = JniBridge.jge(blockIndex, blockCount, 718783969, 438363744, 1736753819);
            int extra = 1;
            if (done) {
                break;
            }
            int shortBlock = !JniBridge.jge(blockIndex, capacity.getShortBlocks(), -557869467, 2077524490, -233245323) ? 1 : 0;
            int size = JniBridge.f(ecBytes, dataBytes);
            if (JniBridge.ji(shortBlock, -832765787, 1823312293, -175937510) != 0) {
                extra = 0;
            }
            blocks.add(new byte[size + extra]);
            blockIndex++;
        }
        int offset = 0;
        // Data bytes are read column by column: offset advances once per block, so with 3 blocks
        // column 0 takes data[0], data[1] and data[2] for blocks 0, 1 and 2, and column 1 starts
        // at data[3].
        for (int column = 0; !JniBridge.jge(column, dataBytes, -384477109, 811692226, -1912092269); column++) {
            int block = 0;
            while (!JniBridge.jge(block, blockCount, -1649974041, 1805607446, -1588860949)) {
                ((byte[]) blocks.get(block))[column] = data[offset];
                block++;
                offset++;
            }
        }
        // Long blocks carry one extra data byte
        int longBlock = capacity.getShortBlocks();
        // Starting at getShortBlocks(), each following block takes one more data byte at index
        // dataBytes, continuing from where the column loop left offset.
        while (!JniBridge.jge(longBlock, blockCount, 2095836234, -460274763, -821506331)) {
            ((byte[]) blocks.get(longBlock))[dataBytes] = data[offset];
            longBlock++;
            offset++;
        }
        int end = JniBridge.f(dataBytes, ecBytes);
        // dataBytes is reused as this loop's counter and is changed by it; later code derives each
        // block's data length from block.length minus ecBytes instead.
        for (; !JniBridge.jge(dataBytes, end, -987781376, -1770148863, 68282907); dataBytes++) {
            int block = 0;
            while (!JniBridge.jge(block, blockCount, 309157390, 2114196030, 991604010)) {
                int shortBlock = !JniBridge.jge(block, capacity.getShortBlocks(), -914312970, 1819193328, -224526820) ? 1 : 0;
                byte[] bytes = (byte[]) blocks.get(block);
                // Long blocks shift EC bytes one place right past their extra data byte: with
                // dataBytes 10, the first EC column lands at index 10 in a short block and 11 in a
                // long one.
                int shift = JniBridge.ji(shortBlock, 1017589375, -1801415943, -9151076) != 0 ? 0 : 1;
                int next = offset + 1;
                bytes[shift + dataBytes] = data[offset];
                block++;
                offset = next;
            }
        }
        ArrayList result = new ArrayList<>();
        Iterator iterator = blocks.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1203309878, -194069208, 458993400) != 0) {
            byte[] block = (byte[]) iterator.next();
            int ecCount = ((DecodeState) this.source).ecCodewords;
            StringEncrypt.r(new int[]{44832, 5845, 56654, 35348}, 660894652);
            block.getClass();
            // Corrections are written into this copy; the block read into received stays
            // unchanged.
            byte[] corrected = Arrays.copyOf(block, block.length);
            StringEncrypt.r(new int[]{44839, 5851, 56650, 35340, 19394, 7131, 58758, 44358, 26423, 231, 50852}, 660894652);
            int[] expTable = GaloisField.expTable;
            int blockLength = block.length;
            int[] received = new int[blockLength];
            for (int k = 0; !JniBridge.jge(k, blockLength, -1779860302, -1688053904, 1509477080); k++) {
                received[k] = JniBridge.l(block[k], ConstEncrypt.a(1690850846, 867940347));
            }
            int[] poly = GaloisField.normalize(received);
            // One syndrome per EC codeword, evaluated at successive expTable entries; if all come
            // out zero the block is taken as is and only its data bytes are copied.
            int[] syndromes = new int[ecCount];
            int hasErrors = 0;
            for (int k = 0; !JniBridge.jge(k, ecCount, 1694823805, 1826569914, 1588079325); k++) {
                int[] table = GaloisField.expTable;
                int check = JniBridge.x2(-1344211943);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                                // A non-zero x2 result leaves decode returning null or throwing,
                                // without output for any block.
                                return null;
                            }
                            ThrowUtils.throwFatal();
                            return null;
                        }
                        FallbackHandler.handle();
                        return null;
                    }
                    ThrowUtils.throwError();
                    return null;
                }
                int syndrome = GaloisField.evaluate(GaloisField.expTable[k], poly);
                syndromes[JniBridge.g(ecCount, 1) - k] = syndrome;
                if (JniBridge.ji(syndrome, -1473178165, -1894775807, 1884483792) != 0) {
                    hasErrors = 1;
                }
            }
            if (JniBridge.ji(hasErrors, -868290914, 491983607, -2044846733) != 0) {
                // Euclidean algorithm for the error locator and evaluator polynomials
                int[] r = GaloisField.normalize(syndromes);
                // rLast starts as the monomial of degree ecCount, and r as the syndrome
                // polynomial; the swap ensures the loop begins with the higher-degree one in
                // rLast.
                int[] rLast = GaloisField.monomial(ecCount, 1);
                StringEncrypt.r(new int[]{31828}, -864355106);
                StringEncrypt.r(new int[]{31831}, -864355106);
                if (JniBridge.jge(GaloisField.degree(rLast), GaloisField.degree(r), 2047089716, -468702145, -915943151)) {
                    int[] swap = rLast;
                    rLast = r;
                    r = swap;
                }
                int[] tLast = {0};
                int[] t = {1};
                // The remainder sequence continues until the JniBridge.h value on rLast's degree
                // passes the jlt check against ecCount; tLast and t start as 0 and 1 and track the
                // multiplier of the syndrome polynomial.
                while (!JniBridge.jlt(JniBridge.h(2, GaloisField.degree(rLast)), ecCount, 937644745, 1225346251, 697958168)) {
                    // A zero leading coefficient in rLast cannot be inverted, so decoding stops
                    // with a DecodeException.
                    if (JniBridge.ji(rLast[0], -1531144341, -851238081, 1049384270) == 0) {
                        String message = StringEncrypt.r(new int[]{31815, 50569, 3626, 22903, 39048, 51351, 14063, 32324, 46152, 54149, 5569, 24518, 59665}, -864355106);
                        throw new DecodeException(message);
                    }
                    int[] quotient = {0};
                    int inverseLead = GaloisField.inverse(rLast[0]);
                    int[] term;
                    // Each pass cancels r's leading coefficient by adding a scaled, shifted copy
                    // of rLast, collecting the matching monomial in quotient, until r's degree
                    // drops or r's lead is zero.
                    for (; !JniBridge.jlt(GaloisField.degree(r), GaloisField.degree(rLast), -2093103991, 425312322, -854071855)
                            && JniBridge.ji(r[0], -1294037882, 27936239, -469292941) != 0; r = GaloisField.addPolynomials(r, term)) {
                        int degreeDiff = GaloisField.degree(r) - GaloisField.degree(rLast);
                        int scale = GaloisField.multiply(r[0], inverseLead);
                        quotient = GaloisField.addPolynomials(quotient, GaloisField.monomial(degreeDiff, scale));
                        StringEncrypt.r(new int[]{31828}, -864355106);
                        if (JniBridge.ji(degreeDiff >= 0 ? 1 : 0, -30994708, 871555031, -1700384735) == 0) {
                            ErrorReporter.report(StringEncrypt.r(new int[]{31858, 50563, 3685, 22889, 39049, 51360, 13967, 32374, 46084, 54209, 5553, 24457, 59727, 44020, 31185, 9933, 60654, 42055, 8843, 59105, 45051, 30779, 15213, 60761, 22463, 40084, 54071, 12891, 30594, 47251, 51361, 2703, 23845, 34038}, -864355106));
                            return null;
                        }
                        if (JniBridge.ji(scale, 1693933427, -1079940393, -1943677762) == 0) {
                            term = new int[]{0};
                        } else {
                            // Coefficients are stored highest degree first, so the zero-filled
                            // tail of the new array multiplies the scaled rLast by x to the power
                            // degreeDiff.
                            int[] shifted = new int[JniBridge.f(rLast.length, degreeDiff)];
                            int rLastLength = rLast.length;
                            for (int k = 0; !JniBridge.jge(k, rLastLength, -1337704304, -362569187, 223609751); k++) {
                                shifted[k] = GaloisField.multiply(rLast[k], scale);
                            }
                            term = GaloisField.normalize(shifted);
                        }
                    }
                    StringEncrypt.r(new int[]{31828}, -864355106);
                    StringEncrypt.r(new int[]{31831}, -864355106);
                    int[] product;
                    // quotient times t is computed by convolution into an array of length
                    // quotient.length plus t.length minus 1; a zero leading coefficient in either
                    // short-circuits to the zero polynomial.
                    if (JniBridge.ji(quotient[0], 2051173024, 1151205486, 1773112276) != 0
                            && JniBridge.ji(t[0], -1303451208, 133860574, -490240900) != 0) {
                        int[] coefficients = new int[quotient.length + t.length - 1];
                        int quotientLength = quotient.length;
                        for (int k = 0; !JniBridge.jge(k, quotientLength, -2105799351, -1260665076, 1641294687); k++) {
                            int tLength = t.length;
                            for (int m = 0; !JniBridge.jge(m, tLength, 291645150, -692021128, -1865326660); m++) {
                                int index = k + m;
                                coefficients[index] = GaloisField.add(coefficients[index], GaloisField.multiply(quotient[k], t[m]));
                            }
                        }
                        product = GaloisField.normalize(coefficients);
                    } else {
                        product = new int[]{0};
                    }
                    int[] nextT = GaloisField.addPolynomials(product, tLast);
                    // Division must leave r with lower degree than rLast; otherwise both
                    // polynomials are reported in the exception message.
                    if (!JniBridge.jlt(GaloisField.degree(r), GaloisField.degree(rLast), 280925219, -467566778, -1544811905)) {
                        List rList = IntArrays.toList(r);
                        List rLastList = IntArrays.toList(rLast);
                        String message = "Division failed r: " + rList + ", rLast: " + rLastList;
                        throw new DecodeException(message);
                    }
                    // Rotates the pair so the new remainder becomes rLast and the product step's
                    // result becomes t for the next pass.
                    int[] swap = r;
                    r = rLast;
                    rLast = swap;
                    tLast = t;
                    t = nextT;
                }
                StringEncrypt.r(new int[]{31828}, -864355106);
                // A zero at index degree(t) cannot be inverted to normalise the locator, so
                // decoding stops.
                int constant = t[GaloisField.degree(t)];
                if (JniBridge.ji(constant, 1373525890, 568818013, 659214277) == 0) {
                    String message = StringEncrypt.r(new int[]{31814, 50604, 3628, 22889, 39069, 51352, 14006, 32373, 46092, 54237, 5588, 24534, 59656, 43963, 31179, 9925, 60668, 41995, 8907, 59044, 45024, 30778}, -864355106);
                    throw new DecodeException(message);
                }
                int inverseConstant = GaloisField.inverse(constant);
                // Scaling both polynomials by the same inverse keeps their ratio, giving sigma as
                // the error locator and omega as the evaluator.
                int[] sigma = GaloisField.scale(inverseConstant, t);
                int[] omega = GaloisField.scale(inverseConstant, rLast);
                int errorCount = GaloisField.degree(sigma);
                int[] errorLocations = new int[errorCount];
                int found = 0;
                // Trial evaluation from 1 up to a constant bound finds sigma's roots, storing each
                // root's inverse as an error location and stopping once errorCount are found.
                for (int k = 1; !JniBridge.jge(k, ConstEncrypt.a(1458292302, 26748500), 800219015, -1284260412, -877526183)
                        && !JniBridge.jge(found, errorCount, -1080651373, -135238161, 521477478); k++) {
                    if (JniBridge.ji(GaloisField.evaluate(k, sigma), 95889052, -970917997, -1796984811) == 0) {
                        errorLocations[found] = GaloisField.inverse(k);
                        found++;
                    }
                }
                // Fewer roots than sigma's degree means the errors cannot be located, so a
                // DecodeException is thrown instead of a partial fix.
                if (!JniBridge.jeq(found, errorCount, -49662563, 1320016175, -455864920)) {
                    String message = StringEncrypt.r(new int[]{44822, 5863, 56596, 35345, 19432, 7134, 58817, 44300, 26492, 243, 50861, 36094, 14910, 30876, 43692, 62905, 16279, 30526, 61920, 13781, 31889, 43862, 59397, 15931, 34001, 20396, 76, 57727, 42234, 27621, 7122, 55806}, 660894652);
                    throw new DecodeException(message);
                }
                int errorIndex = 0;
                while (!JniBridge.jge(errorIndex, errorCount, 1309608795, -357482000, -204624975)) {
                    int last = JniBridge.g(corrected.length, 1);
                    int[] table = GaloisField.expTable;
                    int location = errorLocations[errorIndex];
                    if (JniBridge.ji(JniBridge.ji(location, 1598831744, -283216982, -417223120) != 0 ? 1 : 0, -1887372916, 1553895096, -2073192914) != 0) {
                        // The byte position counts back from the block's end by the location's
                        // logarithm; a negative value lies outside the block and is rejected.
                        int errorPosition = JniBridge.g(last, JniBridge.k(GaloisField.logTable[location], ConstEncrypt.a(-1717250754, -824757029)));
                        if (errorPosition < 0) {
                            String message = StringEncrypt.r(new int[]{44822, 5863, 56596, 35345, 19432, 7134, 58817, 44300, 26492, 243, 50861, 36094, 14910, 30876, 43692, 62905, 16279, 30526, 61920, 13781, 31889, 43862, 59397, 15931, 33922, 20448, 77, 57705, 42230, 27635, 7134, 55779, 36447}, 660894652);
                            throw new DecodeException(message);
                        }
                        int locationInverse = GaloisField.inverse(errorLocations[errorIndex]);
                        int denominator = 1;
                        // The denominator multiplies, over all other error locations, one plus
                        // that location times this location's inverse.
                        for (int m = 0; !JniBridge.jge(m, errorCount, 1273612139, 620024583, 946795894); m++) {
                            if (!JniBridge.jeq(errorIndex, m, -1491031943, 1217579814, -1195277755)) {
                                denominator = GaloisField.multiply(denominator, GaloisField.add(1, GaloisField.multiply(errorLocations[m], locationInverse)));
                            }
                        }
                        int magnitude = GaloisField.multiply(GaloisField.evaluate(locationInverse, omega), GaloisField.inverse(denominator));
                        // The magnitude, omega at the inverse location divided by the denominator,
                        // is combined with the received byte through GaloisField.add to fix it.
                        corrected[errorPosition] = (byte) GaloisField.add(JniBridge.l(corrected[errorPosition], ConstEncrypt.a(1195656799, 272082874)), magnitude);
                        errorIndex++;
                        continue;
                    }
                    // A zero location makes ErrorReporter report and decode return null.
                    ErrorReporter.report(StringEncrypt.r(new int[]{31858, 50563, 3685, 22888, 39059, 51371, 14053, 32313, 46081, 54230, 5514, 24455, 59725, 44018, 31192, 9860, 60654, 42073, 8918, 59132, 44962}, -864355106));
                    return null;
                }
            }
            // Long blocks contribute one byte more than short blocks, since block.length already
            // includes their extra data byte.
            int dataLength = block.length - ecBytes;
            for (int k = 0; !JniBridge.jge(k, dataLength, -2071901135, -703560183, 98708258); k++) {
                result.add(Byte.valueOf(corrected[k]));
            }
        }
        // The boxed bytes are unboxed one by one in list order into the returned array.
        byte[] output = new byte[result.size()];
        int size = result.size();
        int index = 0;
        int position = 0;
        while (index < size) {
            Object value = result.get(index);
            index++;
            output[position] = ((Number) value).byteValue();
            position++;
        }
        return output;
    }

    /**
     * Clears the controller's ready flag and takes and resets its buffered position, then seeks if
     * the position is large enough and posts TaskRunnable4 kind 13 with the PagerHost held in
     * target.
     */
    public void restorePosition() {
        ((CastPlayerController) this.source).isReady = false;
        // The position is read before the field is overwritten, and both steps happen ahead of the
        // x1 check, so the buffered position is cleared even when the check fails.
        long position = ((CastPlayerController) this.source).bufferedPosition;
        ((CastPlayerController) this.source).bufferedPosition = ConstEncrypt.b(-906157210049700584L, 605062540999261186L);
        CastPlayerController castPlayerController = (CastPlayerController) this.source;
        PagerHost pagerHost = castPlayerController.host;
        int check = JniBridge.x1(-1265002706);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwFatal();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwError();
            return;
        }
        // The host's current tag picks the media whose stored watch count may raise the position,
        // but only when the tag is non-empty and position is below the constant threshold.
        String mediaId = pagerHost.getCurrentTag();
        if (JniBridge.ji(TextUtils.isEmpty(mediaId) ? 1 : 0, 731895453, -1906404801, -223173192) == 0
                && position < ConstEncrypt.b(4852770110690205109L, -5165150170578341233L)) {
            int storedCount = WatchTimeLimiter.getWatchCount(pagerHost.getHostActivity(), mediaId, true);
            if (storedCount > 0) {
                // Math.max keeps a larger saved position; the stored count only ever raises it.
                position = Math.max(position, JniBridge.w(storedCount, ConstEncrypt.b(4378680908801682321L, -4049579480373835421L)));
            }
        }
        if (position > ConstEncrypt.b(-1282091410538978749L, 1530145643212652721L)) {
            // SeekRunnable kind 1 runs on the controller's executor, off the caller's thread.
            castPlayerController.runOnExecutor(new SeekRunnable(castPlayerController, position, 1));
        }
        CastPlayerController castPlayerController2 = (CastPlayerController) this.source;
        PagerHost pagerHost2 = (PagerHost) this.target;
        // This uses the PagerHost in target, which may differ from the controller's own host read
        // above.
        castPlayerController2.postIfAlive(new TaskRunnable4(13, this, pagerHost2));
    }

    /**
     * source must be a PlayerIntentHandler whose activity receives PostMessageTask kind 12 with
     * code, message and the String in target; reportMessage on another runner arrives here.
     */
    public void postMessage(int code, String message) {
        int check = JniBridge.x1(-1657965205);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwFatal();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwError();
            return;
        }
        Activity activity = ((PlayerIntentHandler) this.source).activity;
        String extra = (String) this.target;
        activity.runOnUiThread(new PostMessageTask(this, code, message, extra, 12));
    }

    /**
     * General constructor: the first object goes to source and the second to target, the reverse
     * of the parameter order in the field names' usual reading.
     */
    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj2;
        this.source = obj;
    }

    /**
     * Puts a String in source and obj in target; kind is the last argument here.
     */
    public TaskRunner(Object obj, String str, int i) {
        this.kind = i;
        this.target = obj;
        this.source = str;
    }

    /**
     * Kind 4 for OAID queries: the context is kept in target and its keyguard system service in
     * source, where the getSystemService result may be null.
     */
    public TaskRunner(Context context) {
        this.kind = 4;
        this.target = context;
        this.source = (KeyguardManager) context.getSystemService("keyguard");
    }

    /**
     * Kinds 17, 18 and 19 differ only by the unused trailing byte or char parameter, which selects
     * the overload; each rejects a null playlist at once.
     */
    public TaskRunner(MediaPlaylist mediaPlaylist, ProgressCallback progressCallback) {
        this.kind = 17;
        this.target = progressCallback;
        Objects.requireNonNull(mediaPlaylist);
        this.source = mediaPlaylist;
    }

    public TaskRunner(MediaPlaylist mediaPlaylist, ProgressCallback progressCallback, byte b) {
        this.kind = 18;
        this.target = progressCallback;
        Objects.requireNonNull(mediaPlaylist);
        this.source = mediaPlaylist;
    }

    public TaskRunner(MediaPlaylist mediaPlaylist, ProgressCallback progressCallback, char c) {
        this.kind = 19;
        this.target = progressCallback;
        Objects.requireNonNull(mediaPlaylist);
        this.source = mediaPlaylist;
    }

    /**
     * Kind 22, the download branch of onResponse and onFailure: the File in target is where the
     * streamed body is written.
     */
    public TaskRunner(UpdateInstaller updateInstaller, File file) {
        this.kind = 22;
        this.target = file;
        Objects.requireNonNull(updateInstaller);
        this.source = updateInstaller;
    }

    /**
     * Kind 5 keeps the message String in target for processInput, and fail's branch reads the
     * controls hider's activity.
     */
    public TaskRunner(ControlsHider controlsHider, String str) {
        this.kind = 5;
        this.target = str;
        Objects.requireNonNull(controlsHider);
        this.source = controlsHider;
    }

    /**
     * Leaves source and target null; callers must set them before any callback that casts them.
     */
    public TaskRunner(int i) {
        this.kind = i;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares nothing beyond its generic type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Kind 2 (cast controller): a command reached the device, so the progress poll count starts again. */
    public void updateTimer() {
        ((CastPlayerController) this.source).requestCounter.set(0);
    }
}
