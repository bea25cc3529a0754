/*
 * Runs one deferred action chosen by the integer kind fixed at construction, so one Runnable type
 * can be posted to handlers or run on the UI thread for many different callers. The constructor
 * stores an owner object and an argument; run() switches on kind, casts both to the types that
 * branch expects, and acts on them. Kinds 25 and 26 hand off to the private showDialog and
 * loadAndPost methods. loadAndPost posts a new instance of kind 27 when loading fails with an
 * IOException, so kind 27 is the error report for kind 26. Several branches act only when a
 * further switch yields 0 and otherwise route to throwing or fallback handlers.
 */
package android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.json.JSONObject;

/**
 * Deferred action selected by {@link #kind}; each kind casts {@link #target} and {@link #payload}
 * to the types it works on.
 */
public final class TaskRunner2 implements Runnable {
    /**
     * Owner object the chosen branch acts on. Its runtime type must match what the branch for kind
     * casts to; for kind 15 it is a Consumer and for kind 20 a PlayerActivity.
     */
    public final Object target;
    /**
     * Argument of the action, such as a key, socket, message, URI or exception, cast per kind. For
     * kind 15 it is the listener handed to the consumer in target.
     */
    public final Object payload;
    /**
     * Selects the branch of run(). Any value outside 0 to 28, negative values included, lands in
     * the default branch, which treats target as a SeekBarController and payload as a View.
     */
    public final int kind;

    /**
     * Stores the three values without checking them, so a wrong pairing of kind and object types
     * only shows up as a ClassCastException when run() casts.
     */
    public TaskRunner2(int kind, Object objectOf, Object jsonItem) {
        this.kind = kind;
        this.target = objectOf;
        this.payload = jsonItem;
    }

    @Override
    public final void run() {
        // Every case ends in a return or a throw, so no branch falls through into the next one.
        switch (kind) {
            case 0:
                // Finds the adapter row whose key equals the payload string, so that only that row
                // is rebound.
                ListPresenter owner = (ListPresenter)target;
                String key = (String)payload;
                // The branch goes on only when both checks pass: one is fed the destroyed flag as
                // 1 or 0, the other the playlist controller. If either fails, nothing happens.
                if(JniBridge.ji(owner.isDestroyed?1:0,477155733,-75538038,-1334030075) == 0 && JniBridge.jo(owner.playlistController,-715616617,983852390,-1198585109) != null){
                    AdapterState controller = owner.playlistController;
                    ListAdapter adapter;
                    // Only branch 0 performs the action; the other values lead to the guard handlers.
                    switch(JniBridge.x(-1430921899)){
                        case 0:
                            // Without an adapter there is nothing to refresh, so the action ends
                            // here.
                            if(JniBridge.jo(controller.adapter,-1878148318,-1833211510,1438987186) == null) return;
                            adapter = controller.adapter;
                            List items = adapter.getItems();
                            int index = 0;
                            // Linear scan over the adapter items, where the loop index doubles as
                            // the adapter position given to notifyItemChanged. For example, a
                            // match at the third item notifies position 2.
                            while(!JniBridge.jge(index,items.size(),161836185,-380534230,-1215885399)){
                                ListItem item = (ListItem) items.get(index);
                                // Each item goes through a check before its key is built with
                                // ListPresenter.buildItemKey. Because key.equals is called on the
                                // payload, a null payload throws NullPointerException once any
                                // item reaches this comparison.
                                if(JniBridge.jo(item,-827549640,965900042,-1605562840) != null && JniBridge.ji(key.equals(ListPresenter.buildItemKey(item))?1:0,1175035290,-1213008433,-1496807089) != 0){
                                    adapter.notifyItemChanged(index);
                                    // Stops at the first match, so when several items share a key
                                    // only the earliest one is notified.
                                    return;
                                }
                                index = index + 1;
                            }
                            // No match, or an empty item list, leaves the adapter untouched.
                            return;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        case 2:
                            FallbackHandler.dispatch();
                            return;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        default:
                            FallbackHandler2.handle();
                            return;
                    }
                } else {
                    return;
                }
            case 1:
                // Sets the container height in proportion to its current width.
                ListPresenter owner2 = (ListPresenter) target;
                FrameLayout container = (FrameLayout) payload;
                if(JniBridge.ji(owner2.isDestroyed?1:0,-2116183764,-174787315,591039803) == 0 && JniBridge.jo(owner2.activity,1164759820,1499557516,1266572442) != null){
                    int containerWidth = container.getWidth();
                    // A width of 0 means the container has not been measured yet. The params are
                    // then left alone, so the height is never set from a zero width.
                    if(containerWidth > 0){
                        ViewGroup.LayoutParams params = container.getLayoutParams();
                        // Height is the width times one constant divided by another, and the cast
                        // to int drops any fraction.
                        int fixedHeight = (int) (ConstEncrypt.c(1015904588,720279638)*containerWidth / ConstEncrypt.c(-1707933361,-1933516715));
                        // Passing the params back through setLayoutParams requests a new layout.
                        // Changing params.height alone would not be picked up until something else
                        // laid the view out again.
                        params.height = fixedHeight;container.setLayoutParams(params);
                    }
                }
                return;
            case 2:
                // Serves one request read from the proxy socket; the socket is closed on every path.
                LocalMediaProxy owner3 = (LocalMediaProxy)target;
                Socket socket = (Socket)payload;
                try {
                    boolean hasRequest;
                    try {
                        // The reader and the output stream are not closed on their own; closing
                        // the socket below releases both.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        OutputStream output = socket.getOutputStream();
                        String requestLine = reader.readLine();
                        // readLine gives null at end of stream, and the result of checking that
                        // value becomes hasRequest. Only a request that passes is parsed and
                        // answered; otherwise nothing is written and the socket is simply closed.
                        hasRequest = JniBridge.jo(requestLine,1706757124,-1249190668,-2025704982) != null;
                        if(hasRequest){
                            // These defaults for method and URI stay in place when the request
                            // line splits into fewer than two parts.
                            String requestMethod = StringEncrypt.r(new int[]{62770,19648,34655},-929493151);
                            String rawUri = StringEncrypt.r(new int[]{62810},-929493151);
                            String[] requestParts = requestLine.split(StringEncrypt.r(new int[]{62805},-929493151));
                            // With two or more parts, the first is upper-cased with Locale.ROOT so
                            // method matching does not depend on the device language, and the
                            // second becomes the raw URI. Any later parts are ignored.
                            if(!JniBridge.jlt(requestParts.length,2,364068181,-959047350,-2078882555)){
                                requestMethod = requestParts[0].toUpperCase(Locale.ROOT);
                                rawUri = requestParts[1];
                            }
                            String rangeHeader = null;
                            // Headers are read up to the blank line that ends them, or to end of
                            // stream. Only lines matching one prefix, compared without regard to
                            // case, are kept, and a later match overwrites an earlier one.
                            while(true){
                                String headerLine = reader.readLine();
                                if(JniBridge.jo(headerLine,144211179,1383512234,228402523) == null){
                                    break;
                                }
                                if(JniBridge.ji(headerLine.isEmpty()?1:0,1435096260,961270000,1001514286) != 0){
                                    break;
                                }
                                String rangePrefix = StringEncrypt.r(new int[]{62759,19684,34661,53283,4569,16822},-929493151);
                                if(JniBridge.ji(headerLine.regionMatches(true,0,rangePrefix,0,ConstEncrypt.a(-861188915,-1680298543))?1:0,-2076128928,-1251446439,1717262627) != 0){
                                    // The header value is the rest of the line after a fixed
                                    // offset, trimmed of surrounding whitespace.
                                    rangeHeader = headerLine.substring(ConstEncrypt.a(-745204643,-2065238719)).trim();
                                }
                            }
                            // The URI is cut at the first occurrence of a constant separator
                            // character before decoding, so anything after it never becomes part
                            // of the path.
                            int queryIndex = rawUri.indexOf(ConstEncrypt.a(-774881627,-2036080768));
                            // Uri.decode turns percent escapes in the remaining path into
                            // characters. With no separator found, queryIndex is -1 and the whole
                            // URI is decoded.
                            String path = Uri.decode(queryIndex>=0?rawUri.substring(0,queryIndex):rawUri);
                            boolean isHead = StringEncrypt.r(new int[]{62781,19648,34634,53248},-929493151).equals(requestMethod);
                            // A method that is neither of the two accepted ones gets only a status
                            // line from writeStatus. Accepted requests go to serveRequest with the
                            // range value, which is null when no matching header was seen, and the
                            // isHead flag.
                            if(JniBridge.ji(StringEncrypt.r(new int[]{62770,19648,34655},-929493151).equals(requestMethod)?1:0,-277667780,-1778875379,771245355) == 0 && JniBridge.ji(isHead?1:0,-1010560344,741652388,-1199356906) == 0){
                                LocalMediaProxy.writeStatus(output,ConstEncrypt.a(-1015988196,-1811767149),StringEncrypt.r(new int[]{62776,19680,34687,53292,4563,16872,49087,63255,15687,23180,40092,55015,24589,8887,61587,44947,26026,11535},-929493151));
                            } else {
                                owner3.serveRequest(output,path,rangeHeader,isHead);
                            }
                        }
                    } catch (Throwable error){
                        // On failure the socket is closed and any error from closing is attached
                        // as suppressed, so the original error is the one that gets rethrown.
                        if(JniBridge.jo(socket,-1950516302,1920271756,-1363435740) != null){
                            try {
                                socket.close();
                            } catch (Throwable closeError){
                                error.addSuppressed(closeError);
                            }
                        }
                        // The rethrown Throwable reaches the outer catch when it is an Exception;
                        // an Error passes through and leaves run().
                        throw error;
                    }
                    // Both branches close the socket, so a finished exchange releases the
                    // connection whether or not a request line was read.
                    if(hasRequest){
                        if(JniBridge.jo(socket,-516127650,2002161795,-1055263289) != null) socket.close();
                    } else if(JniBridge.jo(socket,-866250644,1731652945,-65332185) != null){
                        socket.close();
                    }
                    return;
                } catch(Exception e){
                    // Exceptions that arrive here end the action without rethrowing, so a failed
                    // request does not escape run().
                    StringEncrypt.r(new int[]{62777,19690,34664,53285,4560,16833,49146,63293,15681,23193,40172,54996,24590,8867,61573},-929493151);
                    StringEncrypt.r(new int[]{62774,19689,34658,53281,4562,16888,49087,63281,15689,23190,40152,54986,24580,8873,61660,44929,26045,11545,43934,28659,9960,61749},-929493151);
                    e.getMessage();
                    return;
                }
            case 3:
                // Shows the logger's dialog over the player, but only while the activity is
                // neither finishing nor destroyed. This avoids attaching a dialog to a window that
                // is being torn down.
                AppLogger owner4 = (AppLogger)target;
                PlayerActivity activity = (PlayerActivity)payload;
                try {
                    if(JniBridge.ji(activity.isFinishing()?1:0,1112388385,-882767513,-564372644) == 0 && JniBridge.ji(activity.isDestroyed()?1:0,-757661534,1970787047,-254594209) == 0){
                        owner4.showDialog(activity);
                        // The dialog field is read after showDialog has run, and it is shown only
                        // if it passes the check.
                        if(JniBridge.jo(owner4.dialog,-2036071111,-873246011,438613734) != null) owner4.dialog.show();
                    }
                    return;
                } catch (Exception e2){
                    // Any Exception from building or showing the dialog is logged here and not
                    // rethrown.
                    ErrorLogger2.logError(new int[]{26618,56854,27502,14485,52555,46440,21631,102,61477,37851,34235,11322,44473,60985,25116,15646},-1133160612,e2);
                    return;
                }
            case 4:
                AppLogger owner5 = (AppLogger)target;
                QueueItem entry = (QueueItem)payload;
                // New entries go to the front of the shared deque and entries are dropped from the
                // back. The deque therefore stays ordered newest first and bounded before flush
                // runs.
                ConcurrentLinkedDeque<QueueItem> buffer = owner5.events;
                buffer.addFirst(entry);
                while(!JniBridge.jle(buffer.size(),ConstEncrypt.a(-1934889812,-606597538),-1391122217,-648336317,591259022)) buffer.pollLast();
                owner5.flush();
                return;
            case 5:
                MultiTypeHandler dispatcher = (MultiTypeHandler)target;
                String apiMessage = (String)payload;
                // The dispatcher's own target must be a LoginActivity. The message reaches the
                // user either as a dialog or as a toast.
                LoginActivity loginActivity = (LoginActivity)dispatcher.target;
                // A dialog is built only when the message passes the check and contains one of
                // four fixed substrings. Every other message, including one that fails the check,
                // falls through to a short toast with the message text.
                if(JniBridge.jo(apiMessage,469404845,-2136856630,-869578115) != null
                        && (JniBridge.ji(apiMessage.contains(StringEncrypt.r(new int[]{47331,57282,2486,19372,34340},1032651006))?1:0,49594436,-1884818459,-635383109) != 0
                        || JniBridge.ji(apiMessage.contains(StringEncrypt.r(new int[]{16621,60930,2486,19372,34340},1032651006))?1:0,-825326312,1334292799,-700787395) != 0
                        || JniBridge.ji(apiMessage.contains(StringEncrypt.r(new int[]{47331,57282,9645,19250,43277,5157,62656},1032651006))?1:0,-143750427,-1396842791,211858726) != 0
                        || JniBridge.ji(apiMessage.contains(StringEncrypt.r(new int[]{17342,54112,7818,40401},1032651006))?1:0,-1866400949,-2100675891,1165566108) != 0)){
                    switch(JniBridge.x(2075128640)){
                        case 0:
                            DialogBuilder dialog = new DialogBuilder();
                            dialog.setTitle(StringEncrypt.r(new int[]{62194,38355,17319,445,52277},32669969));
                            dialog.message = StringEncrypt.r(new int[]{62513,19202,24157,1791,64567,42949,25778,33524,53670,33919,17488,903,34344,63990,34114},32669969);
                            dialog.positiveText = StringEncrypt.r(new int[]{11375,43724,23590},32669969);
                            dialog.negativeText = StringEncrypt.r(new int[]{11266,43948},32669969);
                            // The listener is given the login activity, so the dialog's buttons
                            // have the activity to act on.
                            dialog.setListener(new LoginDialogListener(loginActivity));
                            dialog.show(loginActivity.getSupportFragmentManager());
                            return;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        case 2:
                            FallbackHandler.dispatch();
                            return;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        default:
                            FallbackHandler2.handle();
                            return;
                    }
                }
                // Reached when no substring matched; the raw message is shown as a toast.
                ToastHelper.showShort(loginActivity,apiMessage);
                return;
            case 6:
                // Reports a search failure: it toasts the text, forwards it to the listener when
                // one is set, and clears the searching flag.
                SearchHolder sender = (SearchHolder)target;
                String query = (String)payload;
                switch(JniBridge.x2(597008994)){
                    case 0:
                        ToastHelper.showShort(sender.context,query);
                        if(JniBridge.jo(sender.listener,908198583,-299326343,-1887877164) != null) sender.listener.showError(query);
                        // The flag is cleared even when there is no listener, so a missing
                        // listener does not leave the holder marked as searching.
                        sender.searching = false;
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.dispatch();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 7:
                CacheManager owner6 = (CacheManager)target;
                PlaybackRecord outcome = (PlaybackRecord)payload;
                switch(JniBridge.x2(-1166820594)){
                    case 0:
                        // The owner's listener is cast to ErrorSource to reach its task manager,
                        // and the task is completed by the record's name. A listener of any other
                        // type throws ClassCastException here.
                        DownloadTaskManager.completeTask(((ErrorSource)owner6.listener).taskManager,outcome.name);
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.dispatch();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 8:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 9:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 10:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 11:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 12:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 13:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 14:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 15:
                // The roles are reversed compared with the other kinds: payload is the listener,
                // and target is the consumer applied to it.
                MediaSourceEventListener mediaPeriodEventListener = (MediaSourceEventListener)payload;
                Consumer<MediaSourceEventListener> consumer = (Consumer<MediaSourceEventListener>)target;consumer.accept(mediaPeriodEventListener);
                return;
            case 16:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 17:
                CastHolder owner8 = (CastHolder)target;
                Activity hostActivity = (Activity)payload;
                switch(JniBridge.x2(90104267)){
                    case 0:
                        // The holder's source must be an UpdateInstaller; installApk receives the
                        // activity taken from payload.
                        UpdateInstaller source = (UpdateInstaller)owner8.source;
                        source.installApk(hostActivity);
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.dispatch();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 18:
                // Forwards the new video size to the sink listener unchanged.
                VideoSink.Listener destination = (VideoSink.Listener)target;
                VideoSize videoSize = (VideoSize)payload;
                destination.onVideoSizeChanged(videoSize);
                return;
            case 19:
                WatchTogetherManager delivery = (WatchTogetherManager)target;
                String message = (String)payload;
                switch(JniBridge.x1(-620690227)){
                    case 0:
                        // When the readiness result yields 0, the message is not sent. Playback
                        // stops, a text is shown on the player when an activity is attached, and
                        // the manager is reset.
                        if(JniBridge.ji(DeviceQuery.isReady()?1:0,1714215230,884033969,99512725) == 0){
                            if(JniBridge.jo(delivery.activity,724418963,1292396415,827738102) != null){
                                delivery.activity.stopPlayback();
                                PlayerActivity parent = delivery.activity;
                                ErrorLogger2.showEncryptedText(new int[]{61102,32368,48805,57257,64737,32396,33626,54521,56831,16467},-1362219540,parent,0);
                            }
                            // reset runs whether or not an activity was attached, so the manager
                            // state is cleared in both cases.
                            delivery.reset();
                            return;
                        }
                        // Sending needs the API client, a session and the activity to all pass
                        // their checks. If any fails, the message is dropped silently.
                        if(JniBridge.jo(delivery.apiClient,-328460945,317657090,-1443830665) != null && JniBridge.jo(delivery.session,1703489729,1445506408,1691516083) != null && JniBridge.jo(delivery.activity,-2058183365,1493995048,-1959923191) != null){
                            delivery.apiClient.sendMessage(message,new WatchCallback(delivery));
                            return;
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.dispatch();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 20:
                // The payload DispatchTask2 is what gets run, on the player activity's UI thread.
                Activity tag = (PlayerActivity)target;
                DispatchTask2 task2 = (DispatchTask2)payload;
                tag.runOnUiThread(task2);
                return;
            case 21:
                PlayerActivity owner10 = (PlayerActivity)target;
                String state = (String)payload;
                try {
                    StringEncrypt.r(new int[]{46458,3353,49593,42617,51730,10995,49253,46934,31924,12731,55409,62014,17635},-818851741);
                    AppUtils2.logIfDebug();
                    // Pushes the state string to the status listener when one is set, then queues
                    // a PlayerActionRunnable with code 22 on the UI thread. The
                    // PlayerActionRunnable is queued even without a listener.
                    if(JniBridge.jo(owner10.statusListener,1461096260,-992212351,-994482977) != null) owner10.statusListener.update(state);
                    owner10.runOnUiThread(new PlayerActionRunnable(owner10,22));
                    return;
                } catch (Exception e3){
                    // Any Exception from the listener or the queuing is logged and swallowed.
                    ErrorLogger2.logError(new int[]{40458,13183,50948,37336,48814,14971,51911,18146,6576,32378},-818851741,e3);
                    return;
                }
            case 22:
                LoadCallbackImpl owner11 = (LoadCallbackImpl)target;
                String response = (String)payload;
                switch(JniBridge.x2(-1684416308)){
                    case 0:
                        try {
                            // Parses the response as JSON. optInt returns the fallback constant
                            // when the code field is missing or not numeric, and only a code that
                            // compares equal to the expected constant leads on to the data object.
                            JSONObject json = new JSONObject(response);
                            if(JniBridge.jeq(json.optInt(StringEncrypt.r(new int[]{40446,9218,61319,47305},498565303),ConstEncrypt.a(-614578493,-1943165395)),ConstEncrypt.a(855854332,1685105966),-704539957,44242872,-2083429271)){
                                JSONObject data = json.optJSONObject(StringEncrypt.r(new int[]{40441,9228,61335,47309},498565303));
                                // A missing data object is skipped; a present one is applied to
                                // the owner's overlay controller.
                                if(JniBridge.jo(data,2056168840,13247556,758603990) != null) SearchResultsController.applyRemoteData(owner11.overlayController,data);
                            }
                        } catch (Exception e4){
                            // Malformed JSON raises JSONException, which is logged here instead of
                            // propagating out of run().
                            ErrorLogger2.logError(new int[]{53162,16861,47421,57761,7204,18954,36422,4756,22010,12848},498565303,e4);
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.dispatch();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 23:
                // Same parsing as kind 22, but without the preceding dispatch switch and with its
                // own field names and constants.
                LoadCallbackImpl owner12 = (LoadCallbackImpl)target;
                String response2 = (String)payload;
                try {
                    JSONObject json = new JSONObject(response2);
                    if(JniBridge.jeq(json.optInt(StringEncrypt.r(new int[]{37490,11150,57355,46917},1688273116),ConstEncrypt.a(-1352106917,-132408139)),ConstEncrypt.a(-974924410,-1836043180),-176008821,1775624388,-886812587)){
                        JSONObject data = json.optJSONObject(StringEncrypt.r(new int[]{37493,11136,57371,46913},1688273116));
                        if(JniBridge.jo(data,1724727471,-880230743,-97116388) != null) SearchResultsController.applyRemoteData(owner12.overlayController,data);
                    }
                } catch (Exception e5){
                    ErrorLogger2.logError(new int[]{61544,47662,25560,58614,8198,32741,48523,62291,893,45241,64482,45538},1688273116,e5);
                }
                return;
            case 24:
                MultiTypeHandler bridge = (MultiTypeHandler)target;
                String payload2 = (String)payload;
                // The bridge's target must be an IntegralPanel; a different type throws
                // ClassCastException before the try, so the finally block does not run.
                IntegralPanel panel = (IntegralPanel)bridge.target;
                try {
                    // When the guide should show, the panel hides its views and skips parsing. The
                    // finally block still disables the button.
                    if(JniBridge.ji(panel.shouldShowGuide()?1:0,-478846559,607974537,-1875217358) != 0){
                        panel.hideViews();
                        return;
                    }
                    // Maps the payload string into ResponseModel2; a mapping failure lands in the
                    // catch below.
                    ResponseModel2 model = (ResponseModel2) new JsonMapper().fromJson(payload2,new JsonType<>(ResponseModel2.class));
                    int default2;
                    // A null model, a null item list or an empty list only changes the loading
                    // view's visibility. The grid and the adapter keep their current contents.
                    if(JniBridge.jo(model,-45876441,-1752438926,1035730255) == null || JniBridge.jo(model.getItems(),-1159858301,-1288929211,1585616604) == null || JniBridge.ji(model.getItems().isEmpty()?1:0,2071608644,1546662663,1882845017) != 0){
                        if(JniBridge.jo(panel.loadingView,-1673985031,1624644252,-1415776129) != null) panel.loadingView.setVisibility(ConstEncrypt.a(1674712083,883029249));
                        return;
                    }
                    // The column count comes from the model's level through ItemRules.pickValueOr,
                    // with 1 as the first argument. The grid is rebuilt only when the count
                    // differs from panel.columns, so an unchanged count keeps the existing grid.
                    default2 = ItemRules.pickValueOr(1,model.getLevel());
                    if(!JniBridge.jeq(default2,panel.columns,1615722104,887927073,64136771)) panel.setupGrid(default2);
                    if(JniBridge.jo(panel.adapter,1383622701,-258407256,-174944865) != null) panel.adapter.submitList(model.getItems(),null);
                    IntegralPanel.showViews(panel);
                    return;
                } catch (Exception e6){
                    StringEncrypt.r(new int[]{16257,26626,45796,49696,12547,33227,42425,14699,32261,6607},-369747474);
                    e6.getMessage();
                    AppUtils2.logIfDebug();
                    // On failure the loading view's visibility is set from a constant, as in the
                    // empty-list case.
                    if(JniBridge.jo(panel.loadingView,-140112494,342200783,-1263502009) != null) panel.loadingView.setVisibility(ConstEncrypt.a(106389476,1361362678));
                    return;
                } finally {
                    // Runs on every path through the try, including the guide return, the empty
                    // result and the exception, so the button always ends up disabled.
                    panel.setButtonEnabled(false);
                }
            case 25:
                // Guarded dialog display for a PlaySourceManager owner.
                showDialog();
                return;
            case 26:
                // Subtitle loading for a PopupController owner with a Uri payload.
                loadAndPost();
                return;
            case 27:
                PopupController owner15 = (PopupController)target;
                IOException exception = (IOException)payload;
                // Shows a toast with a fixed prefix followed by the IOException message. The
                // duration 0 is Toast.LENGTH_SHORT. The exception comes from loadAndPost, which
                // posts this kind.
                Toast.makeText(owner15.holder.getContext(),StringEncrypt.r(new int[]{48873,56004,50528,38701,20913,54677,42649,60997},98698452) + exception.getMessage(),0).show();
                return;
            case 28:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            default:
                // Any kind not matched above is treated as a seek-bar action with a View anchor.
                SeekBarController owner17 = (SeekBarController)target;
                View anchor = (View)payload;
                switch(JniBridge.x(1767089725)){
                    case 0:
                        // Insets are applied only when the checked visibility yields 0;
                        // View.VISIBLE has the value 0.
                        if(JniBridge.ji(anchor.getVisibility(),427437726,2014496547,907741351) == 0) owner17.applyInsets(true);
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.dispatch();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
        }
    }

    /**
     * Same guarded display as kind 3, but for a PlaySourceManager. The dialog is shown only while
     * the activity is neither finishing nor destroyed, and its field is checked after showDialog
     * has filled it.
     */
    private final void showDialog() {
        PlaySourceManager owner9 = (PlaySourceManager)target;
        PlayerActivity activity = (PlayerActivity)payload;
        try {
            if(JniBridge.ji(activity.isFinishing()?1:0,1389107312,3878541,92592103) == 0 && JniBridge.ji(activity.isDestroyed()?1:0,-1811409484,261140204,-856991166) == 0){
                owner9.showDialog(activity);
                if(JniBridge.jo(owner9.dialog,-2074614503,1147201903,-1757090452) != null) owner9.dialog.show();
            }
            return;
        } catch (Exception e){
            // Exceptions from building or showing the dialog are logged and not rethrown.
            ErrorLogger2.logError(new int[]{51542,28858,50626,38457,25575,7108,64211,44851,31868,15735,11031,33430,789,16533,52400,37810},1911692848,e);
            return;
        }
    }

    /**
     * Loads and parses a subtitle file from the payload URI. Each outcome is delivered through
     * holder.getHandler().post, so results and errors reach the owner on that handler's thread and
     * not on the one running this method.
     */
    private final void loadAndPost() {
        PopupController owner13 = (PopupController)this.target;
        Uri uri = (Uri)this.payload;
        PlayerContextHolder holder = owner13.holder;
        switch(JniBridge.x(1429192452)){
            case 0:
                try {
                    PlayerState playerHost = holder.playerHost;
                    // Bytes are fetched with the player's request headers and the http client held
                    // statically on PlayerState.
                    byte[] bytes = SubtitleLoader.loadBytes(holder.getContext(),uri,playerHost.requestHeaders,PlayerState.httpClient);
                    // Format detection and cue parsing both work from the same byte array, so the
                    // source is read only once.
                    ResponseMetadata meta = SubtitleLoader.detectFormat(uri,bytes);
                    CueStore loaded = SubtitleLoader.parseSubtitles(uri,bytes);
                    int count = loaded.cues.size();
                    // The cue count is taken here and posted together with the parsed store, the
                    // URI and the detected format.
                    holder.getHandler().post(new TaskRunnable(owner13, loaded, uri, meta, count));
                } catch(IOException ioEx){
                    // An IOException is reported through a new instance of kind 27, which toasts
                    // its message on the handler's thread.
                    holder.getHandler().post(new TaskRunner2(27, owner13, ioEx));
                } catch (Throwable throwable){
                    // Any other failure posts a DeferredActionTask with code 1 instead. This catch
                    // has to stay after the IOException one, because Java rejects a catch that a
                    // broader earlier catch already covers.
                    holder.getHandler().post(new DeferredActionTask(owner13,1));
                }
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.dispatch();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }
}
