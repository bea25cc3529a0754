/*
 * Bundles one unit of work into a Runnable whose behavior depends on how it was built. The
 * three-argument constructor sets bySelector, and run() then goes to runBySelector, which reads
 * selector, context and payload. Every other constructor leaves bySelector false and fills the
 * final fields, whose meaning depends on kind. Kinds 0 to 2 build and send requests through
 * RequestExecutor for a ConfigRepository, 3 drives an OfflineLicenseHelper, 4 opens a play source,
 * 5 loads subtitle cues into a PopupController, and any other kind imports an encrypted rule
 * source. Each instance carries all of its inputs, so it can be passed to any executor or handler.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.video.app.UrlCenter;
import com.video.utils.aes.AesNative;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import static com.video.app.utils.ConstEncrypt.b;
import static com.video.app.utils.JniBridge.jeq;
import static com.video.app.utils.JniBridge.jge;
import static com.video.app.utils.JniBridge.ji;
import static com.video.app.utils.JniBridge.jo;
import static com.video.app.utils.JniBridge.x;
import static com.video.app.utils.JniBridge.x1;
import static com.video.app.utils.StringEncrypt.r;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch of run() when bySelector is false: 0 to 5 each have a case, and any other
     * value goes to the rule-source import.
     */
    public final int kind;
    /**
     * owner, text, extra, callback and index are generic slots. Each constructor stores its
     * arguments in the layout that the matching case casts back, so a kind that does not match the
     * stored types fails with ClassCastException inside run().
     */
    public final Object owner;
    public final Object text;
    public final Object extra;
    public final Object callback;
    public final int index;

    /**
     * Selector form (built by the three-argument constructor): selector picks the case in run(),
     * and context and payload are cast to different types in each case. payload is replaced with
     * each task that case 2 takes from the queue.
     */
    public int selector;
    public Object context;
    public Object payload;
    /**
     * Set only by the three-argument constructor; every other constructor leaves the default
     * false.
     */
    private boolean bySelector;

    public TaskRunnable(int selector, Object context, Object payload) {
        // kind -1 never reaches the kind switch, because bySelector makes run() return through
        // runBySelector first.
        this.kind = -1;
        this.owner = null;
        this.text = null;
        this.extra = null;
        this.callback = null;
        this.index = 0;
        this.bySelector = true;
        this.selector = selector;
        this.context = context;
        this.payload = payload;
    }

    public TaskRunnable(ConfigRepository repo, String query, WatchTogetherCallback callback, int page, String slug) {
        this.kind = 0;
        this.owner = repo;
        this.text = query;
        this.callback = callback;
        this.index = page;
        this.extra = slug;
    }

    public TaskRunnable(ConfigRepository repo, String key, String query, int taskId, IdentifierStore listener) {
        this.kind = 1;
        this.owner = repo;
        this.text = key;
        this.extra = query;
        this.index = taskId;
        this.callback = listener;
    }

    public TaskRunnable(ConfigRepository repo, String key, int taskId, String query, ActionDispatcher listener) {
        this.kind = 2;
        this.owner = repo;
        this.text = key;
        this.index = taskId;
        this.extra = query;
        this.callback = listener;
    }

    /**
     * The only constructor that can produce kinds 3 and 4. The arguments must match the casts of
     * the chosen case.
     */
    public TaskRunnable(Object owner, int index, Serializable text, Object extra, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.text = text;
        this.extra = extra;
        this.callback = callback;
    }

    public TaskRunnable(PopupController controller, CueStore cues, Uri uri, ResponseMetadata metadata, int mimeType) {
        this.kind = 5;
        this.owner = controller;
        this.text = cues;
        this.extra = uri;
        this.callback = metadata;
        this.index = mimeType;
    }

    /**
     * No case exists for kind 6, so run() handles it in the default branch as a rule-source
     * import.
     */
    public TaskRunnable(String text, String params, int type, Context context, UiCallback callback) {
        this.kind = 6;
        this.text = text;
        this.extra = params;
        this.index = type;
        this.owner = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (bySelector) {
            runBySelector();
            return;
        }
        switch (kind) {
            case 0: {
                ConfigRepository repo = (ConfigRepository) owner;
                String query = (String) text;
                WatchTogetherCallback callback = (WatchTogetherCallback) this.callback;
                int page = index;
                String slug = (String) extra;

                // A non-zero result of the native check selects a failure handler.
                int x = x(-1793598035);
                if (x == 0) {

                    try {
                        // An empty query ends the task with an error through deliverError, and no
                        // request is sent.
                        if (ji(TextUtils.isEmpty(query) ? 1 : 0, -1630976764, 1762418082, -1598621252) != 0) {
                            ConfigRepository.deliverError(callback, AppConfig2.failureCode, r(new int[]{54145, 18247, 43651, 59340, 59588, 30259, 48224}, -1460916099));
                            return;
                        }


                        // The current time, divided by the divisor from b, is turned into decimal
                        // text and encrypted by AesNative; the encrypted form goes into the URL.
                        long time = System.currentTimeMillis() / b(8203450546447561882L, -8443772990552910232L);
                        String timeStr = String.valueOf(time);
                        String encryptedTime = AesNative.encrypt(timeStr);


                        // The URL joins the search base, the query encoded by Uri.encode so
                        // reserved characters survive, a fixed "1", the page number and the
                        // encrypted time, in that order.
                        String apiUrl = UrlCenter.searchBaseUrl + r(new int[]{36047, 13686, 65255, 43429, 26716, 14438, 50804, 36541, 17600, 8984, 58628}, -1460916099) + Uri.encode(query) + r(new int[]{36054, 13680, 65263, 43430, 26716, 14388}, -1460916099) + "1" + r(new int[]{36054, 13680, 65263, 43430, 26716, 14458, 50803, 36518, 17608, 9024}, -1460916099) + page + r(new int[]{36054, 13684, 65255, 43436, 26716, 14458, 50798, 36541, 17600, 8973, 58628}, -1460916099) + encryptedTime;
                        // slug is appended only when its emptiness check yields zero, so a missing
                        // slug leaves the URL unchanged.
                        if (ji(TextUtils.isEmpty(slug) ? 1 : 0, 1879892935, -1687438854, -1139492057) == 0) {
                            apiUrl = apiUrl + r(new int[]{36054, 13685, 65255, 43429, 26628}, -1460916099) + slug;
                        }


                        // The reply goes to ResponseCallback2, which holds both the repository and
                        // the caller's callback.
                        RequestExecutor.execute(repo.logger, apiUrl, r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(repo, callback, 18));

                    } catch (Exception exception) {
                        // Failures in building or sending reach the same callback, using the
                        // exception message or, when the check on it yields null, a fixed fallback
                        // text.
                        String errorMessage = jo(exception.getMessage(), -455834702, -856516482, 2136341206) != null ? exception.getMessage() : r(new int[]{1799, 22850, 41356, 63481}, -1460916099);
                        ConfigRepository.deliverError(callback, AppConfig2.failureCode, errorMessage);
                    }
                    return;
                }

                switch (x) {
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.trigger();
                        return;
                }
                FallbackHandler2.trigger();

            } break;
            case 1: {
                ConfigRepository repo = (ConfigRepository) owner;
                String key = (String) text;
                String query = (String) extra;
                int taskId = index;
                IdentifierStore listener = (IdentifierStore) callback;

                // The map becomes the JSON body: a client value from AppConfig2, the key, the
                // query and taskId as a number.
                HashMap<String, Object> payload = new HashMap<>();
                payload.put(r(new int[]{35973, 13673, 65258}, -1460916099), AppConfig2.clientParam);
                payload.put(r(new int[]{35974, 13673, 65258, 43428, 26710, 14439, 50811, 36529, 17608}, -1460916099), key);
                payload.put(r(new int[]{35968, 13673, 65261, 43445, 26700, 14459, 50815}, -1460916099), query);
                payload.put(r(new int[]{35971, 13684, 65263, 43445, 26716}, -1460916099), taskId);

                String typeValue = r(new int[]{35985, 13680, 65278, 43437, 26704, 14442, 50811, 36520, 17604, 8978, 58711, 44812, 6542, 23341, 35094, 54799, 7281, 21710, 53783, 5740, 24374, 35042, 52141, 7576, 42850, 27653, 9187, 49866, 34629, 18462, 14395}, -1460916099);
                okhttp3.MediaType mediaType = okhttp3.MediaType.get(typeValue);
                // Serialization goes through the shared ConfigRepository.dispatcher. This case has
                // no try block, so a failure here or in execute propagates out of run().
                String dispensedJson = ConfigRepository.dispatcher.toJson(payload);
                okhttp3.RequestBody body = okhttp3.RequestBody.create(dispensedJson, mediaType);

                // The listener gets the reply through a TaskRunner that also holds the repository.
                RequestExecutor.execute(repo.logger, UrlCenter.jsonSubmitUrl, r(new int[]{36000, 13647, 65245, 43413}, -1460916099), body, new TaskRunner(10, repo, listener));

            } break;
            case 2: {
                ConfigRepository repo = (ConfigRepository) owner;
                String key = (String) text;
                int taskId = index;
                String query = (String) extra;
                ActionDispatcher dispatcher = (ActionDispatcher) callback;

                // Unlike case 1, this case runs the native check before building anything.
                int x = x(1822721758);
                if (x != 0) {
                    switch (x) {
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        case 2:
                            FallbackHandler.trigger();
                            return;
                    }
                    FallbackHandler2.trigger();
                    return;
                }
                try {
                    // The time stamp is built the same way as in case 0, with its own divisor from
                    // b.
                    long time = System.currentTimeMillis() / b(-7072583367287705717L, 7408440195139833209L);
                    String timeStr = String.valueOf(time);
                    String encryptedTime = AesNative.encrypt(timeStr);

                    okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
                    builder.setType(okhttp3.MultipartBody.FORM);
                    // A null key is replaced by the fallback from r, so addFormDataPart never gets
                    // a null value.
                    builder.addFormDataPart(r(new int[]{35974, 13673, 65258, 43428, 26710}, -1460916099), jo(key, 480647544, 593151215, 1754217613) != null ? key : r(new int[]{}, -1460916099));
                    // taskId travels as decimal text, because every form part is a string.
                    builder.addFormDataPart(r(new int[]{35989, 13680, 65255, 43442, 26710, 14445, 50815, 36527}, -1460916099), String.valueOf(taskId));
                    builder.addFormDataPart(r(new int[]{35972, 13673, 65251, 43428, 26698, 14461, 50811, 36529, 17629}, -1460916099), encryptedTime);
                    // The query part is added only when both the null check and the emptiness
                    // check pass, so an empty query leaves it out of the form.
                    if (jo(query, 767028044, -1196850959, -1033008473) != null && ji(query.isEmpty() ? 1 : 0, 330790864, -1582690414, -445736616) == 0) {
                        builder.addFormDataPart(r(new int[]{35974, 13679, 65258, 43422, 26701, 14448, 50794, 36537}, -1460916099), query);
                    }
                    okhttp3.MultipartBody multipartRequest = builder.build();
                    RequestExecutor.execute(repo.logger, UrlCenter.formSubmitUrl, r(new int[]{36000, 13647, 65245, 43413}, -1460916099), multipartRequest, new ResponseCallback2(repo, dispatcher, 14));

                } catch (Exception exception) {
                    // The failure is logged first, then reported to the dispatcher with
                    // AppConfig2.failureCode.
                    ErrorLogger2.log(new int[]{54217, 27477, 30073, 50563, 4029, 43049, 40747, 1017, 17559, 9053}, -1460916099, exception);
                    ConfigRepository.deliverError(dispatcher, AppConfig2.failureCode, r(new int[]{}, -1460916099));
                }

            } break;
            case 3: {
                OfflineLicenseHelper helper = (OfflineLicenseHelper) owner;
                byte[] licenseId = (byte[]) text;
                LicenseCallback onReady = (LicenseCallback) extra;
                Format format = (Format) callback;
                int arg = index;

                // The helper's manager and event dispatcher are private to the library; its public
                // calls run the same acquisition for the mode and hand back the outcome.
                try {
                    Object result;
                    if (arg == DefaultDrmSessionManager.MODE_DOWNLOAD) {
                        // Without a stored licence id, a new licence is downloaded for format;
                        // with one, that licence is renewed.
                        result = licenseId == null ? helper.downloadLicense(format) : helper.renewLicense(licenseId);
                    } else if (arg == DefaultDrmSessionManager.MODE_RELEASE) {
                        helper.releaseLicense(licenseId);
                        // A release has no result of its own, so the released id is passed back
                        // for onSuccess to identify it.
                        result = licenseId;
                    } else {
                        // Any other mode asks for the remaining time, as a pair of licence and
                        // playback seconds.
                        result = helper.getLicenseDurationRemainingSec(licenseId);
                    }
                    onReady.onSuccess(result);
                } catch (Throwable throwable) {
                    onReady.onError(throwable);
                }

            } break;
            case 4: {
                PlaySourceManager items = (PlaySourceManager) owner;
                String encrypted = (String) text;
                String referer = (String) extra;
                int position = index;
                String params = (String) callback;

                // When a source loader is present, opening waits: PendingCall carries every
                // argument so the loader can finish the open after checkKeyword. Without a loader
                // the item opens at once with the same values.
                if (jo(items.sourceLoader, 1108025359, 1149021707, 1359245086) != null) {
                    VideoSearchManager videoSearchManager = items.sourceLoader;
                    PendingCall call = new PendingCall();
                    call.id = position;
                    call.url = encrypted;
                    call.request = referer;
                    call.params = params;
                    call.items = items;
                    videoSearchManager.checkKeyword(params, call);
                } else {
                    items.openItem(position, encrypted, referer, params);
                }

            } break;
            case 5: {
                PopupController controller = (PopupController) owner;
                CueStore cues = (CueStore) text;
                Uri uri = (Uri) extra;
                ResponseMetadata metadata = (ResponseMetadata) callback;
                int type = index;

                PlayerContextHolder holder = controller.holder;
                // Without a player nothing happens, not even a toast.
                if (jo(holder.getPlayer(), -1065224091, -1134143976, 731139943) != null) {
                    // An empty incoming cue list only shows a toast and leaves the controller's
                    // current cues in place.
                    if (ji(cues.cues.isEmpty() ? 1 : 0, 762562380, -72086716, -2118898414) != 0) {
                        ToastHelper2.show(new int[]{46878, 3052, 64471, 44657, 28104, 2357, 64794, 4461, 16699, 8389, 34208, 53193, 30991, 15283, 59887, 46734, 31911, 13315, 45794, 30460, 16317, 59514, 43848, 32023, 51196, 3264, 17152, 41556, 59343, 10458, 42931}, 98698452, holder.getContext(), 0);
                    } else {
                        // The controller's own store is rebuilt from a copy of each CueRange, so
                        // later changes to the incoming list do not reach it. Its index is reset
                        // before the copy and then set to the source's index.
                        CueStore cueStore = controller.cueStore;
                        cueStore.cues.clear();
                        cueStore.index = 0;
                        for (Iterator<CueRange> it = cues.cues.iterator(); ji(it.hasNext() ? 1 : 0, 314259574, -689870010, -1825983958) != 0; ) {
                            CueRange range = it.next();
                            ArrayList<CueRange> list = cueStore.cues;
                            long start = range.start;
                            long end = range.end;
                            Cue cue = range.cue;
                            list.add(new CueRange(cue, start, end));
                        }
                        cueStore.index = cues.index;


                        // This check runs after the store has been replaced, so a failure path
                        // here keeps the new cues but skips the track state below.
                        int x1 = x1(-1757072541);
                        if (x1 != 0) {
                            switch (x1) {
                                case 3:
                                    ThrowUtils.throwIllegalStateDefault();
                                    return;
                                case 1:
                                    ThrowUtils.throwRuntimeDefault();
                                    return;
                                case 2:
                                    FallbackHandler.trigger();
                                    return;
                            }
                            FallbackHandler2.trigger();
                            return;
                        }

                        String scheme = uri.getScheme();
                        // trackType starts at 2 and becomes 1 only when the lower-cased scheme
                        // equals one of two fixed strings. Locale.ROOT keeps the lowering
                        // independent of the device language, and a null scheme keeps 2.
                        int trackType = 2;
                        if (jo(scheme, 1923533202, 921677970, 322607130) != null) {
                            String lowerCase = scheme.toLowerCase(Locale.ROOT);
                            if (ji(r(new int[]{60449, 21965, 40515, 51464}, 98698452).equals(lowerCase) ? 1 : 0, 289244934, -496129779, -1541157103) != 0
                                    || ji(r(new int[]{60449, 21965, 40515, 51464, 2291}, 98698452).equals(lowerCase) ? 1 : 0, 830508058, -2068735373, -498927757) != 0) {
                                trackType = 1;
                            }
                        }
                        controller.trackType = trackType;

                        // Type 1 keeps the full URI string and clears the name; the other type
                        // keeps only a display name. So exactly one of the two fields is set.
                        if (jeq(trackType, 1, 239579067, 1926267058, 736415251)) {
                            controller.subtitleUri = uri.toString();
                            controller.subtitleName = null;
                        } else {
                            controller.subtitleName = PopupController.getDisplayName(uri);
                            controller.subtitleUri = null;
                        }

                        controller.tracksReady = true;
                        // Once the track fields are filled, the controller is marked ready and
                        // given a starting position from b, before subtitles are enabled and
                        // shown.
                        controller.lastPosition = b(-9001398200374223565L, -8655267549026024490L);

                        controller.setEnabled(true);
                        controller.showSubtitles();


                        Context context = holder.getContext();
                        // The toast text is a fixed prefix, a label chosen by the metadata
                        // ordinal, the type value added by appendValue, and a fixed suffix.
                        StringBuilder sb = new StringBuilder();
                        sb.append(r(new int[]{45499, 1817, 4426, 51544}, 98698452));

                        Pattern pattern = SubtitleLoader.TIMECODE_PATTERN;
                        String label;
                        // Ordinals 0 to 3 each have their own label; any later constant shares the
                        // default.
                        switch (metadata.ordinal()) {
                            case 0:
                                label = r(new int[]{26348, 57117, 5269}, 1569128853);
                                break;
                            case 1:
                                label = r(new int[]{26345, 57115, 5269}, 1569128853);
                                break;
                            case 2:
                                label = r(new int[]{26366, 57116, 5266}, 1569128853);
                                break;
                            case 3:
                                label = r(new int[]{26348, 57114, 5265}, 1569128853);
                                break;
                            default:
                                label = r(new int[]{15848, 33050}, 1569128853);
                                break;
                        }
                        sb.append(label);

                        ToastHelper2.appendValue(new int[]{60521, 3822, 49250, 13936}, 98698452, sb, type);

                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, sb.append(r(new int[]{60521, 13016, 24894}, 98698452)).toString(), 0).show();

                        // The old label is cleared and the running subtitle job stopped only after
                        // the new cues and track state are in place.
                        controller.updateLabel(null);
                        controller.stopSubtitleJob();
                    }
                }

            } break;
            default: {
                String encrypted = (String) text;
                String params = (String) extra;
                Context context = (Context) owner;
                UiCallback uiCallback = (UiCallback) callback;

                try {

                    // Decryption and parsing into a single RuleSource share the try, so a failure
                    // in either one ends in onNotApplied.
                    String decrypt = AesNative.decrypt(encrypted);

                    RuleSourceResponse.RuleSource rule = new JsonParser().parse(decrypt, new TypeToken<>(RuleSourceResponse.RuleSource.class));
                    List rules = null;
                    if (jo(rule, -2027751205, -1892255793, 1600613902) != null) {
                        rules = rule.getSearchRules();
                    }
                    // Without search rules the import is skipped, and only onNotApplied is
                    // reported.
                    if (jo(rules, 353482141, -758867022, -1868116171) != null && ji(rules.isEmpty() ? 1 : 0, 1838147575, 1438212782, 1866818627) == 0) {
                        // The stored configuration decides whether the incoming rule replaces an
                        // existing source or arrives with none stored.
                        RuleSourceResponse configResponse = SessionManager2.loadConfig();

                        // 1 when no stored sources are available
                        int noSources;
                        if (jo(configResponse, -1560634511, 413828070, -316409459) != null
                                && jo(configResponse.getSources(), -1168598730, -130704143, 354346205) != null
                                && ji(configResponse.getSources().isEmpty() ? 1 : 0, -822280697, 889043297, -1384995204) == 0) {
                            noSources = 0;
                        } else {
                            noSources = 1;
                        }

                        // needsRefresh starts from the noSources check or from a negative index.
                        // For example, index -1 forces a refresh and also skips both the name
                        // comparison and markSelected.
                        boolean needsRefresh = ji(noSources, -1294572393, 899219234, -801277265) != 0 || index < 0;

                        // With stored sources and an index inside the native range check against
                        // their count, needsRefresh instead follows the check on whether the
                        // stored source at that index has the same name as the incoming rule.
                        if (ji(noSources, 1527993234, 336609877, 410054877) == 0 && index >= 0
                                && !jge(index, configResponse.getSources().size(), -2020430425, 613382554, -194104025)) {
                            RuleSourceResponse.RuleSource existing = (RuleSourceResponse.RuleSource) configResponse.getSources().get(index);
                            needsRefresh = ji(TextUtils.equals(existing.getName(), rule.getName()) ? 1 : 0, -740893492, -620778755, 1582995243) == 0;
                        }

                        // RuleSourceStore.update gets the index, params, rule and the refresh
                        // decision; its boolean result drives the callback below.
                        int success = RuleSourceStore.update(index, params, rule, needsRefresh) ? 1 : 0;
                        // Selection is saved only for an existing source list at a non-negative
                        // index.
                        if (ji(noSources, 1653316632, -565075645, -341189567) == 0 && index >= 0) {
                            RuleSourceStore.markSelected(index, context);
                        }

                        if (jo(uiCallback, 1723349470, 1710314925, 1413123433) != null) {
                            // onNotApplied is chosen only when both the check on success and the
                            // check on noSources yield zero; every other combination calls
                            // onApplied.
                            if (ji(success, 156061818, 2070349893, 626637093) == 0 && ji(noSources, -1115003671, -1199464443, 1383605750) == 0) {
                                uiCallback.onNotApplied();
                            } else {
                                uiCallback.onApplied();
                            }
                        }
                    } else if (jo(uiCallback, -1099919484, -1741686874, 1898748216) != null) {
                        uiCallback.onNotApplied();
                    }

                } catch (Exception exception) {

                    ErrorLogger2.log(new int[]{2501, 27624, 37046, 63206, 15820, 16638, 37850, 3848, 18534, 12204}, 674446879, exception);

                    if (jo(uiCallback, -1652251202, -261580222, 983555814) != null) {
                        uiCallback.onNotApplied();
                    }
                }
            }
        }
    }

    /** The run of the selector form: selector picks the case, context and payload its inputs. */
    private void runBySelector() {
        switch (this.selector) {
            case 0: {
                ActivityTask task = (ActivityTask) this.context;
                Activity activity = (Activity) this.payload;
                // The task is applied first, and the event is then logged with this class's name
                // against the same activity.
                task.apply(activity);
                Analytics.logEvent(activity, TaskRunnable.class.getName());
                break;
            }

            case 1: {
                TaskContext holder = (TaskContext) this.context;
                Handler targetHandler = holder.handler;
                AdResultCallback adCallback = (AdResultCallback) this.payload;
                try {
                    // Every outcome, including errors, is posted to holder.handler, so adCallback
                    // always runs on that handler's thread and never on the one running this task.
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(holder.context);
                    if (idInfo != null) {
                        // When the limit flag is set, an error goes out instead, and the
                        // identifier is never delivered.
                        if (idInfo.isLimit) {
                            AdIdException optOutError = new AdIdException("User has disabled advertising identifier");
                            targetHandler.post(new ErrorDispatch(adCallback, optOutError, 0));
                            return;
                        }
                        String advertisingId = idInfo.id;
                        targetHandler.post(() -> adCallback.onOaidReceived(advertisingId));
                        return;
                    } else {
                        AdIdException nullError = new AdIdException("Advertising identifier info is null");
                        targetHandler.post(new ErrorDispatch(adCallback, nullError, 0));
                        return;
                    }
                } catch (Exception cause) {
                    // Any exception from the lookup is wrapped in AdIdException and goes through
                    // the same error path.
                    AdIdException wrapped = new AdIdException(cause);
                    targetHandler.post(new ErrorDispatch(adCallback, wrapped, 0));
                    return;
                }
            }

            case 2: {
                // notifier and dispatcher are the same queue object, used once to poll tasks and
                // once to decide whether to hand back.
                DispatchQueue notifier = (DispatchQueue) this.context;
                DispatchQueue dispatcher = notifier;
                int dispatched = 0;
                int maxDispatched = 16;
                // Run queued tasks, handing back to the dispatcher after a batch if it asks for it
                while (true) {
                    // A task that throws is passed to ErrorLogger, so the tasks after it in the
                    // queue still run.
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable thrown) {
                        ErrorLogger.handleException(EmptyContext.INSTANCE, thrown);
                    }
                    Runnable next = notifier.pollTask();
                    // An empty queue ends the loop, and this runnable is finished.
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    ++dispatched;
                    // dispatched is never reset, so after 16 tasks every further task asks
                    // isDispatchNeeded. For example, with 20 queued tasks and dispatch needed,
                    // tasks 1 to 16 run here, task 17 becomes payload, and this same runnable is
                    // dispatched again to run it and the rest.
                    if (dispatched >= maxDispatched && dispatcher.isDispatchNeeded(notifier)) {
                        dispatcher.dispatch(notifier, this);
                        return;
                    }
                }
            }

            default: {
                DialogHolder holderDialog = (DialogHolder) this.context;
                Activity activity = (Activity) this.payload;
                // The dialog is shown only when one is held and the activity is not finishing;
                // otherwise the task does nothing.
                if (holderDialog.dialog != null && !activity.isFinishing()) {
                    holderDialog.dialog.show(activity);
                }
                break;
            }
        }
    }
}
