/*
 * Runs one deferred job per instance, picked by the integer kind, and reads owner, payload and
 * callback differently for each kind. Most kinds build an HTTP request from UrlCenter addresses,
 * AppConfig2.sessionToken and AesNative-signed time values, then pass it to
 * RequestExecutor.execute with the ConfigRepository's logger and a response handler. Setup
 * failures go to ConfigRepository.deliverError. Other kinds update UI state: login results on
 * HomeFragment, WebView page-finish handling, search results, scan results, animations, and
 * download-task failures. Several paths first check a JniBridge state value and do their work only
 * when it is 0.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fennovo.video.player.scan.ScanActivity;
import com.video.activity.RuleAddApiActivity;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoHistoryDB;
import com.video.editor.JsSyntaxEditor;
import com.video.utils.aes.AesNative;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ErrorTask implements Runnable {
    /**
     * Selects the branch run() takes. Values 0 to 28 have their own case, and every other value,
     * negative ones included, falls into the default branch.
     */
    public final int kind;
    /**
     * Untyped slot whose class depends on kind. For the network kinds it holds a ConfigRepository.
     * For kind 3 it holds the second Runnable to run.
     */
    public final Object owner;
    /**
     * Untyped input for the job, usually a String such as a URL, path, keyword or JSON text. Kind
     * 9 expects an Integer, kind 4 an Activity and kind 5 a boolean[].
     */
    public final Object payload;
    /**
     * Untyped third slot, usually the object that receives the result. A mismatch with the kind is
     * only detected when run() casts it and throws ClassCastException.
     */
    public final Object callback;

    /**
     * General constructor. It takes owner, payload, callback and kind in that order and stores
     * them without checking their types against the kind.
     */
    public ErrorTask(Object owner, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Builds a kind 3 task. Case 3 runs callback, then owner, then payload, so the three Runnables
     * run in the order the arguments are passed here. Each is skipped when its JniBridge.jo result
     * is null, and if one throws, the later ones do not run.
     */
    public ErrorTask(Runnable callback, Runnable owner, Runnable payload) {
        this.kind = 3;
        this.callback = callback;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Same field mapping as the general constructor, with kind first and payload typed as a
     * String. Choosing between the two constructors changes nothing at run time.
     */
    public ErrorTask(int kind, String payload, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * Kind 10. Posts a multipart form with two text parts: the URL from payload, and a signature
     * part holding the encrypted time quotient.
     */
    private void postEncryptedRequest() {
        ConfigRepository repo = (ConfigRepository) owner;
        String url = (String) payload;
        ResultCallback4 callback = (ResultCallback4) this.callback;
        try {
            // Current epoch milliseconds are divided by a ConstEncrypt.b value using long
            // division, which truncates. Any two calls whose millisecond values fall in the same
            // multiple of that divisor therefore encrypt the same decimal string.
            String sign = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(-2273049075405521667L, 1980935218137112079L)));
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // MultipartBody.Builder defaults to the mixed type, so FORM is set explicitly to send
            // the parts as form data.
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart(StringEncrypt.r(new int[]{35995, 13669, 65271, 43446, 26710, 14459, 50814}, -1460916099), url);
            builder.addFormDataPart(StringEncrypt.r(new int[]{35972, 13673, 65251, 43428, 26698, 14461, 50811, 36529, 17629}, -1460916099), sign);
            MultipartBody body = builder.build();
            // The response goes to ResponseCallback2, built with the repository, the result
            // callback and the number 11.
            RequestExecutor.execute(repo.logger, UrlCenter.encryptedPostUrl, StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), body, new ResponseCallback2(repo, callback, 11));
        } catch (Exception e) {
            // Covers failures from encryption, from building the form, and from any synchronous
            // throw inside RequestExecutor.execute. The error text is whatever StringEncrypt.r
            // returns for an empty code array.
            ConfigRepository.deliverError(callback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1460916099));
        }
    }

    /**
     * Kind 15. Builds a request URL from UrlCenter.signedRequestUrl, a query fragment, the payload
     * URL as given without encoding, a second fragment, and the encrypted time value.
     */
    private void requestSigned() {
        ConfigRepository repo = (ConfigRepository) owner;
        String url = (String) payload;
        ResultCallback4 callback = (ResultCallback4) this.callback;
        // Gate used throughout this class. When JniBridge.x returns 0 the method goes on. A result
        // of 1 calls ThrowUtils.throwRuntimeDefault, 2 calls FallbackHandler.handle, 3 calls
        // ThrowUtils.throwIllegalStateDefault, and any other value calls
        // FallbackHandler2.handleUnknown. Every non-zero result returns without sending a request
        // or calling the callback.
        int state = JniBridge.x(1344684669);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                } else {
                    FallbackHandler.handle();
                    return;
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
        }
        try {
            // Same time-quotient signing as kind 10, but with its own pair of ConstEncrypt.b
            // arguments.
            String sign = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(-8393654450310225598L, 8109448298132276144L)));
            String componentTransform = UrlCenter.signedRequestUrl
                    + StringEncrypt.r(new int[]{36047, 13667, 65249, 43429, 26716, 14388}, -1460916099)
                    + url
                    + StringEncrypt.r(new int[]{36054, 13684, 65255, 43436, 26716, 14458, 50798, 36541, 17600, 8973, 58628}, -1460916099)
                    + sign;
            // No body is passed (null), so the whole request lives in the URL. The reply is
            // handled by ApiCallback.
            RequestExecutor.execute(repo.logger, componentTransform, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(repo, callback));
        } catch (Exception e) {
            // The error text is e.getMessage(), which is null for exceptions created without a
            // message.
            ConfigRepository.deliverError(callback, AppConfig2.errorCode, e.getMessage());
        }
    }

    /**
     * Kind 24. Passes the keyword and the value of the first entry in the selected ItemList to
     * PlaySourceManager.applyResults.
     */
    private void saveSelectedItem() {
        PlaySourceManager manager = (PlaySourceManager) owner;
        String keyword = (String) payload;
        ItemList selected = (ItemList) this.callback;
        // Calling getClass() on a null manager throws NullPointerException here, before the try
        // block, so that case is not caught below.
        manager.getClass();
        try {
            // Only index 0 is read. An empty list throws IndexOutOfBoundsException, which is
            // caught and printed, and applyResults is then not called.
            String selectedValue = ((ItemList.ItemEntry) selected.getItems().get(0)).getValue();
            manager.applyResults(keyword, selectedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kind 13. Sends a search request for the keyword. There is no try block here, so exceptions
     * from building the URL or from execute propagate out of run().
     */
    private void requestSearch() {
        ConfigRepository repo = (ConfigRepository) owner;
        String keyword = (String) payload;
        MultiTypeHandler callback = (MultiTypeHandler) this.callback;
        int state = JniBridge.x(-1151303423);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                } else {
                    FallbackHandler.handle();
                    return;
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
        }
        StringBuilder builder = new StringBuilder().append(UrlCenter.searchUrl);
        // MessageBuilder.appendEncodedAndBuild adds the decoded fragment and the keyword to a
        // builder that already holds UrlCenter.searchUrl, and returns the finished URL.
        String componentTransform = MessageBuilder.appendEncodedAndBuild(new int[]{36047, 13678, 65263, 43436, 26716, 14388}, -1460916099, builder, keyword);
        // Unlike most request kinds, the handler receives a MultiTypeHandler as its callback,
        // wrapped in ResponseCallback2 with the number 27.
        RequestExecutor.execute(repo.logger, componentTransform, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(repo, callback, 27));
    }

    /**
     * Kind 25. Recycles the bitmap, then detaches the view from the PullDownRefreshLayout.
     */
    private void removeViewAndRecycle() {
        ViewGroup target = (PullDownRefreshLayout) owner;
        Bitmap bitmap = (Bitmap) payload;
        View view = (View) this.callback;
        DecelerateInterpolator decelerateInterpolator2 = PullDownRefreshLayout.decelerateInterpolator;
        // Throws NullPointerException when the layout is null, before the bitmap is touched.
        target.getClass();
        // recycle() is called only when JniBridge.ji returns 0 for the isRecycled flag. This keeps
        // recycle from running twice on a bitmap already marked recycled.
        if (JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 1568031677, -1366529053, -1534473916) == 0) {
            bitmap.recycle();
        }
        // The view is removed whatever the bitmap branch did, and it is removed after the recycle
        // call.
        target.removeView(view);
    }

    /**
     * Kind 20. Marks a download task as failed, using the PlaybackRecord's name as the task key
     * and the payload string as the error. Nothing here catches exceptions, so a null listener or
     * record surfaces from run().
     */
    private void reportErrorFromState() {
        CacheManager manager = (CacheManager) owner;
        PlaybackRecord task = (PlaybackRecord) this.callback;
        String error = (String) payload;
        // listener must be an ErrorSource, or the cast throws ClassCastException out of run().
        DownloadTaskManager.failTask(((ErrorSource) manager.listener).source, task.name, error);
    }

    /**
     * Kind 6. Sends a JSON body holding the session token, the caller's params string and an
     * encrypted time quotient, then routes the reply through ApiCallback.
     */
    private void postSignedParams() {
        ConfigRepository repo = (ConfigRepository) owner;
        TaskRunner callback = (TaskRunner) this.callback;
        String params = (String) payload;
        try {
            // When JniBridge.ji returns non-zero for the empty-token flag, the callback gets an
            // error straight away and no request is built. A missing token therefore never reaches
            // the server as an empty field.
            if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.sessionToken) ? 1 : 0, 1343761655, 895714043, 839405334) != 0) {
                ConfigRepository.deliverError(callback, AppConfig2.errorCode, StringEncrypt.r(new int[]{1799, 25672, 35061, 63124}, -1460916099));
                return;
            }
            // HashMap keeps no key order, so the order of the three keys in the JSON text is not
            // fixed. Only the keys and values are defined here.
            HashMap<String, String> map = new HashMap<>();
            map.put(StringEncrypt.r(new int[]{35993, 13668}, -1460916099), AppConfig2.sessionToken);
            map.put(StringEncrypt.r(new int[]{35988, 13682, 65263, 43446, 26733, 14448, 50794, 36537}, -1460916099), params);
            long time = System.currentTimeMillis() / ConstEncrypt.b(592540404517088597L, -923216317488738393L);
            map.put(StringEncrypt.r(new int[]{35972, 13673, 65251, 43428, 26698, 14461, 50811, 36529, 17629}, -1460916099), AesNative.encrypt(String.valueOf(time)));
            String contentType = StringEncrypt.r(new int[]{35985, 13680, 65278, 43437, 26704, 14442, 50811, 36520, 17604, 8978, 58711, 44812, 6542, 23341, 35094, 54799, 7281, 21710, 53783, 5740, 24374, 35042, 52141, 7576, 42850, 27653, 9187, 49866, 34629, 18462, 14395}, -1460916099);
            // MediaType.get throws IllegalArgumentException for a malformed type. It runs inside
            // the try, so that case is reported through deliverError.
            MediaType type = MediaType.get(contentType);
            // The map is serialized with the shared ConfigRepository.dispatcher, and the resulting
            // string becomes the request body with the chosen media type.
            String form = ConfigRepository.dispatcher.toJson(map);
            RequestBody body = RequestBody.create(form, type);
            RequestExecutor.execute(repo.logger, UrlCenter.signedParamsUrl, StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), body, new ApiCallback(repo, callback));
        } catch (Exception e) {
            ConfigRepository.deliverError(callback, AppConfig2.errorCode, e.getMessage());
        }
    }

    /**
     * Kind 27. Evaluates a stored array for the given name and hands the list and any error
     * message back through the main thread.
     */
    private void loadListAndDeliver() {
        Context context = (Context) owner;
        String prefName = (String) payload;
        DownloadConfirmListener callback = (DownloadConfirmListener) this.callback;
        // Same gate as elsewhere, but it reads JniBridge.x2.
        int state = JniBridge.x2(1267084168);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                } else {
                    FallbackHandler.handle();
                    return;
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
        }
        // Starts as the shared immutable empty list, so the callback never receives null even if
        // evaluation fails.
        List list = Collections.EMPTY_LIST;
        String message = null;
        try {
            list = JsArgs.evaluateArray(context, prefName);
        } catch (Throwable e) {
            list = Collections.EMPTY_LIST;
            message = e.getMessage();
        }
        // The result is not delivered on the current thread. BackgroundTask3 carrying callback,
        // list and message is handed to JsArgs.runOnMainThread.
        JsArgs.runOnMainThread(new BackgroundTask3(callback, list, message));
    }

    /**
     * Kind 28. Ends a scan in ScanActivity and shows either the scanned text or the supplied error
     * text.
     */
    private void updateScanResult() {
        ContextHolder holder = (ContextHolder) owner;
        String text = (String) payload;
        String error = (String) this.callback;
        ScanActivity activity = (ScanActivity) holder.activity;
        // The scanning flag is cleared before the result is shown, so the activity is no longer
        // marked busy while showResult runs.
        activity.isScanning = false;
        // When JniBridge.ji returns non-zero for the empty-text flag, the error string replaces
        // the text. For example, a null or empty text with error E shows E, while text abc shows
        // abc.
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 1300477957, 739750513, 921168750) != 0) {
            text = error;
        }
        activity.showResult(text);
    }

    /**
     * Kind 23. Handles a search-submit JSON reply on SearchResultsController: it restores the
     * submit button, then either loads the result or shows the server message.
     */
    private void handleJsonResponse() {
        TaskRunner callback = (TaskRunner) owner;
        String json = (String) payload;
        String key = (String) this.callback;
        SearchResultsController fragment = (SearchResultsController) callback.source;
        // The searching flag and the button are reset before parsing. This way they recover even
        // when the JSON is invalid and the outer catch runs.
        fragment.searching = false;
        if (JniBridge.jo(fragment.submitButton, -681527464, -1022449804, 1126035766) != null) {
            fragment.submitButton.setText(StringEncrypt.r(new int[]{46988, 52652}, -331823812));
            fragment.submitButton.setEnabled(true);
        }
        try {
            JSONObject object = new JSONObject(json);
            // Both optInt and optString fall back to defaults when the field is missing or has the
            // wrong type, so a reply without them takes the non-success branch unless the default
            // code happens to match.
            int code = object.optInt(StringEncrypt.r(new int[]{58430, 24002, 38471, 49417}, -331823812), ConstEncrypt.a(-1164292774, -303452748));
            String message = object.optString(StringEncrypt.r(new int[]{58416, 24030, 38468}, -331823812), StringEncrypt.r(new int[]{46988, 52652, 53010, 19529}, -331823812));
            // Success is decided by JniBridge.jeq comparing the parsed code with a second
            // ConstEncrypt.a value.
            if (JniBridge.jeq(code, ConstEncrypt.a(461682831, 1291278685), -1588743592, 1308324829, -1144708961)) {
                if (JniBridge.jo(fragment.searchInput, 2090043296, 1899317558, 1523920780) != null) {
                    fragment.searchInput.setText(StringEncrypt.r(new int[0], -331823812));
                    SearchResultsController.hideKeyboard(fragment);
                }
                // isLoaded is set before the target is chosen, so it is true even when only a
                // search key results.
                fragment.isLoaded = true;
                try {
                    JSONObject child = object.optJSONObject(StringEncrypt.r(new int[]{58425, 24012, 38487, 49421}, -331823812));

                    // targetId and searchKey are set as a pair, one value and one null. A child
                    // object with an id field gives a numeric target. Otherwise the submitted key
                    // is used for a key-based load.
                    if (JniBridge.jo(child, -1668995075, 1611846925, -1411116054) != null
                            && JniBridge.ji(child.has(StringEncrypt.r(new int[]{58420, 24009}, -331823812)) ? 1 : 0,
                            1499478192, 1240215229, 1207957271) != 0) {
                        fragment.targetId = child.optInt(StringEncrypt.r(new int[]{58420, 24009}, -331823812), 0);
                        fragment.searchKey = null;
                    } else {
                        fragment.targetId = null;
                        fragment.searchKey = key;
                    }
                } catch (Exception e) {
                    // Any failure while reading the child falls back to the key-based mode, so
                    // loadData always runs with one of the two fields set.
                    fragment.targetId = null;
                    fragment.searchKey = key;
                }
                fragment.loadData(false);
            } else {
                // A toast duration of 0 is Toast.LENGTH_SHORT. The message is the server's text or
                // the optString default.
                Toast.makeText(fragment.activity, message, 0).show();
            }
        } catch (Exception e) {
            // Reached when the payload is not valid JSON. The exception is logged, then
            // ErrorLogger2.logErrorWith is given the fragment's activity.
            ErrorLogger2.logError(new int[]{46988, 52652, 7655, 19158, 22949, 56705, 44685, 58961}, -331823812, e);
            ErrorLogger2.logErrorWith(new int[]{28586, 12783, 53010, 19529}, -331823812, fragment.activity, 0);
        }
    }

    /**
     * Kind 26. Clears the activity's pending runnable, then asks RuleAddApiActivity to post
     * highlighting of the JS code into the editor.
     */
    private void clearAndAddRule() {
        RuleAddApiActivity activity = (RuleAddApiActivity) owner;
        JsSyntaxEditor editor = (JsSyntaxEditor) callback;
        String jsCode = (String) payload;
        // The pending reference is dropped first, so the activity no longer holds this task even
        // when the editor check fails and nothing is highlighted.
        activity.pendingRunnable = null;
        if (JniBridge.jo(editor, 1842094531, -1374913594, -1800160481) != null) {
            RuleAddApiActivity.postHighlight(editor, jsCode);
        }
    }

    /**
     * Kind 21. Fails a download task keyed by the card's subtitle. Unlike kinds 19 and 20,
     * exceptions here are logged rather than thrown out of run().
     */
    private void reportFailure() {
        DownloadTaskManager2 manager = (DownloadTaskManager2) owner;
        CardState card = (CardState) callback;
        String error = (String) payload;
        try {
            DownloadTaskManager.failTask(manager.listener.source, card.subtitle, error);
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{50276, 25442, 30173, 63567, 60086, 48060, 7085, 21361}, 1468264503, e);
        }
    }

    /**
     * Kind 17. Sends the payload URL exactly as given, with no body, through ResponseCallback2
     * with 0. There is no try, so errors from execute propagate.
     */
    private void requestPlain() {
        ConfigRepository repo = (ConfigRepository) owner;
        String url = (String) payload;
        ResultCallback4 callback = (ResultCallback4) this.callback;
        RequestExecutor.execute(repo.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(repo, callback, 0));
    }

    /**
     * Kind 11. Builds a URL from UrlCenter.paramRequestUrl, a fragment, the session token, a
     * second fragment and the param, then sends it without a body.
     */
    private void requestWithParam() {
        ConfigRepository repo = (ConfigRepository) owner;
        String param = (String) payload;
        ResultCallback4 callback = (ResultCallback4) this.callback;
        try {
            String componentTransform = UrlCenter.paramRequestUrl
                    + StringEncrypt.r(new int[]{36047, 13673, 65258, 43516}, -1460916099)
                    + AppConfig2.sessionToken
                    + StringEncrypt.r(new int[]{36054, 13667, 65249, 43429, 26716, 14388}, -1460916099)
                    + param;
            RequestExecutor.execute(repo.logger, componentTransform, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(repo, callback, 3));
        } catch (Exception e) {
            // The error is delivered only when JniBridge.jo returns non-null for the callback.
            // When the exception message's jo result is null, the text StringEncrypt.r gives for
            // an empty array is sent instead.
            if (JniBridge.jo(callback, 809358611, -815762498, -1473361993) != null) {
                ConfigRepository.deliverError(callback, AppConfig2.errorCode, JniBridge.jo(e.getMessage(), 1157155290, -1319452617, -1563301641) != null ? e.getMessage() : StringEncrypt.r(new int[0], -1460916099));
            }
        }
    }

    /**
     * Kind 18. Builds one string from an encoded context part, a separator and the raw input, and
     * passes it to the consumer on the current thread.
     */
    private void buildAndAccept() {
        Consumer consumer = (Consumer) owner;
        String context = (String) payload;
        String input = (String) callback;
        StringBuilder sb = new StringBuilder();
        // Only context goes through MessageBuilder.appendEncoded. The input added two lines below
        // is appended unchanged.
        MessageBuilder.appendEncoded(new int[]{9885, 40789, 21719, 921, 49788, 37456, 27712, 9359, 61109}, 918050422, sb, context);
        sb.append(StringEncrypt.r(new int[]{9883, 40726}, 918050422));
        sb.append(input);
        consumer.accept(sb.toString());
    }

    /**
     * Kind 12. Sends the payload as an encoded query value appended to UrlCenter.encodedQueryUrl,
     * with MultiTypeHandler mode 1 handling the reply.
     */
    private void requestEncodedUrl() {
        ConfigRepository repo = (ConfigRepository) owner;
        String url = (String) payload;
        ResultCallback4 callback = (ResultCallback4) this.callback;
        try {
            // The URL is trimmed and then percent-encoded by Uri.encode, which escapes everything
            // except unreserved characters. For example, " a b " becomes "a b" and then "a%20b".
            // When JniBridge.jo returns null for the URL, the StringEncrypt.r result of an empty
            // array is encoded instead.
            String encoded = Uri.encode(JniBridge.jo(url, -558982077, -94952376, 1938446609) != null ? url.trim() : StringEncrypt.r(new int[0], -1460916099));
            String componentTransform = UrlCenter.encodedQueryUrl
                    + StringEncrypt.r(new int[]{36047, 13686, 65255, 43429, 26716, 14438, 50772, 36541, 17600, 8984, 58628}, -1460916099)
                    + encoded;
            RequestExecutor.execute(repo.logger, componentTransform, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new MultiTypeHandler(1, repo, callback));
        } catch (Exception e) {
            // Failures are both logged and reported to the callback, so the caller always gets a
            // response on this path.
            ErrorLogger2.logError(new int[]{3911, 26326, 30536, 12624, 3109, 17707, 41834, 7955, 7580, 44632, 58627, 44803}, -1460916099, e);
            ConfigRepository.deliverError(callback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1460916099));
        }
    }

    /**
     * Kind 19. Fails a download task from a caught exception, keyed by the PlaybackRecord's name.
     */
    private void reportError() {
        LocalTaskStore store = (LocalTaskStore) owner;
        PlaybackRecord task = (PlaybackRecord) payload;
        Exception exception = (Exception) this.callback;
        // A non-zero native check result takes one of the fallback paths instead.
        int state = JniBridge.x1(-758849601);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                } else {
                    FallbackHandler.handle();
                    return;
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
        }
        // The listener's source and the exception message are passed as they are. The message may
        // be null for exceptions without one.
        ErrorSource errorCache = store.listener;
        String message = exception.getMessage();
        DownloadTaskManager.failTask(errorCache.source, task.name, message);
    }

    /**
     * Kind 22. Reports a failure to an OkHttp-style callback without sending anything. The request
     * and client are wrapped in an HttpCall only so onFailure has a call object.
     */
    private void failWithIoException() {
        Callback3 callback = (Callback3) owner;
        HttpClientConfig client = (HttpClientConfig) payload;
        Request request = (Request) this.callback;
        int state = JniBridge.x1(1371537688);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                } else {
                    FallbackHandler.handle();
                    return;
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
        }
        // The IOException carries a fixed StringEncrypt.r message, and onFailure runs on the
        // current thread.
        callback.onFailure(new HttpCall(client, request), new IOException(StringEncrypt.r(new int[]{61317, 22098, 40388, 51868, 2921, 23388, 42306, 60864, 10238, 16435, 34341, 52346, 31413, 14354, 59953, 46372, 32598, 14215, 45338, 30068}, -424246809)));
    }

    /**
     * Kind 8. Uploads the file at the payload path as one multipart file part to
     * UrlCenter.fileUploadUrl, replying through ResponseCallback2 with 5.
     */
    private void uploadFile() {
        ConfigRepository repo = (ConfigRepository) owner;
        String path = (String) payload;
        ResultCallback4 callback = (ResultCallback4) this.callback;
        try {
            File file = new File(path);
            // When JniBridge.ji returns 0 for the exists flag, the callback gets an error and no
            // body is created.
            if (JniBridge.ji(file.exists() ? 1 : 0, -739549351, -1197633955, 1006972958) == 0) {
                ConfigRepository.deliverError(callback, AppConfig2.errorCode, StringEncrypt.r(new int[]{55822, 18247, 39689, 59191, 9780, 25425, 37170}, -1460916099));
                return;
            }
            String contentType = StringEncrypt.r(new int[]{35993, 13677, 65263, 43430, 26716, 14374, 50736}, -1460916099);
            MediaType type = MediaType.get(contentType);
            // RequestBody.create with a File reads the contents only when the body is written.
            // Read errors after this check therefore arise while sending, not in this try.
            RequestBody body = RequestBody.create(file, type);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart(StringEncrypt.r(new int[]{35990, 13673, 65250, 43428}, -1460916099), file.getName(), body);
            MultipartBody requestBody = builder.build();
            RequestExecutor.execute(repo.logger, UrlCenter.fileUploadUrl, StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), requestBody, new ResponseCallback2(repo, callback, 5));
        } catch (Exception e) {
            // The error text is a fixed prefix followed by the exception message, or by the
            // empty-array StringEncrypt.r result when jo returns null for the message.
            ConfigRepository.deliverError(callback, AppConfig2.errorCode, new StringBuilder().append(StringEncrypt.r(new int[]{58416, 22603, 42943, 9444, 38691}, -1460916099)).append(JniBridge.jo(e.getMessage(), 1541643661, 1934049987, 2144812628) != null ? e.getMessage() : StringEncrypt.r(new int[0], -1460916099)).toString());
        }
    }

    /**
     * Kind 16. Same steps as kind 8, but it uses a different form field name,
     * UrlCenter.localFileUploadUrl, handler number 6, and its own error prefix.
     */
    private void uploadLocalFile() {
        ConfigRepository repo = (ConfigRepository) owner;
        String path = (String) payload;
        ResultCallback4 callback = (ResultCallback4) this.callback;
        try {
            File file = new File(path);
            if (JniBridge.ji(file.exists() ? 1 : 0, -904822600, -1608963611, 1031489607) == 0) {
                ConfigRepository.deliverError(callback, AppConfig2.errorCode, StringEncrypt.r(new int[]{55822, 18247, 39689, 59191, 9780, 25425, 37170}, -1460916099));
                return;
            }
            String contentType = StringEncrypt.r(new int[]{35993, 13677, 65263, 43430, 26716, 14374, 50736}, -1460916099);
            MediaType type = MediaType.get(contentType);
            RequestBody body = RequestBody.create(file, type);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart(StringEncrypt.r(new int[]{35985, 13686, 65263, 43445, 26712, 14459}, -1460916099), file.getName(), body);
            MultipartBody multipartRequest = builder.build();
            RequestExecutor.execute(repo.logger, UrlCenter.localFileUploadUrl, StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), multipartRequest, new ResponseCallback2(repo, callback, 6));
        } catch (Exception e) {
            // Same message construction as in kind 8, with this kind's own prefix.
            ConfigRepository.deliverError(callback, AppConfig2.errorCode,
                    new StringBuilder()
                            .append(StringEncrypt.r(new int[]{49914, 31264, 42943, 9444, 38691}, -1460916099))
                            .append(JniBridge.jo(e.getMessage(), 149387603, -527816995, -1088504172) != null ? e.getMessage() : StringEncrypt.r(new int[0], -1460916099))
                            .toString());
        }
    }

    @Override
    public void run() {
        // The fields are copied to locals once. Each branch then works on the values the task was
        // built with.
        int type = this.kind;
        Object payloadValue = this.payload;
        Object callbackValue = this.callback;
        Object ownerValue = this.owner;
        // Each case casts owner, payload and callback to the types it was created with.
        switch (type) {
            // Kind 0. Applies a login or account JSON reply to HomeFragment: it stores config and
            // credentials, refreshes the views, or handles an expired session. Every exception in
            // this block is logged and then swallowed.
            case 0: {
                PlayerHolder temp = (PlayerHolder) ownerValue;
                String json = (String) payloadValue;
                Runnable errorRunnable = (Runnable) callbackValue;
                HomeFragment frag = temp.home;
                try {
                    // When JniBridge.ji returns 0 for AuthSession.hasSavedFlag(), the JSON is not
                    // parsed at all. Only the name label is set, and then the branch returns.
                    if (JniBridge.ji(AuthSession.hasSavedFlag() ? 1 : 0, -1087233330, 1091976426, -1453850818) == 0) {
                        if (JniBridge.jo(frag.nameText, 1553668094, 980267990, 830817586) != null) {
                            frag.nameText.setText(StringEncrypt.r(new int[]{18396, 55042, 6103, 29555, 41573}, -2004303986));
                            return;
                        }
                        return;
                    }
                    AuthResponse authResponse = new JsonParser().parse(json, new TypeToken<>(AuthResponse.class));
                    // The expiry test runs on the raw JSON text, not on the parsed object. A zero
                    // result means the response is treated as valid.
                    if (JniBridge.ji(AuthSession.isExpiredResponse(json) ? 1 : 0, -1628282521, 2096468335, -1250684654) == 0) {
                        if (JniBridge.jo(authResponse, 248064560, 965660082, 1614022296) != null) {
                            if (JniBridge.jo(authResponse.getConfigInfo(), -524589024, 1858651633, -654291765) != null) {
                                AuthResponse.ConfigInfo configInfo = authResponse.getConfigInfo();
                                // The parsed config is published to the static
                                // AppConfig2.configInfo before any view update, so code reading it
                                // after this point sees the new account.
                                AppConfig2.configInfo = configInfo;
                                AuthSession.updateCredentials(configInfo.getToken(), configInfo.getAccount(), configInfo.getPhone(), configInfo.getNickname());
                                int test = configInfo.getPoints();
                                Boolean isPlus = configInfo.getLoggedIn();
                                // Only when the logged-in Boolean passes the JniBridge.jo check
                                // are the state persisted and the login label set. The other steps
                                // below still run.
                                if (JniBridge.jo(isPlus, 218966453, -1979718493, -746509300) != null) {
                                    HomeFragment.persistState(frag, frag.getActivity().getApplicationContext(), isPlus, configInfo.getLevel(), configInfo.getExpireTime());
                                    frag.setLoginLabel(isPlus);
                                }
                                // Session work is handed to PlayStatsCache together with a
                                // MessageTask of kind 4 that carries the holder and the error
                                // runnable.
                                PlayStatsCache.runWithSession(frag.getActivity().getApplicationContext(), configInfo, new MessageTask(4, temp, errorRunnable));
                                AuthSession.storeToken(configInfo);
                                frag.inviteCode = AppConfig2.defaultInviteCode;
                                SharedPreferences.Editor editor = FrameUtils.openPrefsEditor(frag.getActivity().getApplicationContext(), AppConfig2.prefsName);
                                editor.putInt(StringEncrypt.r(new int[]{12754, 34852, 17340, 5348, 54577, 34103, 31523, 13311, 63903, 40525, 22556, 4629, 42207}, -2004303986), test);
                                // apply() updates the in-memory preferences at once and writes to
                                // disk in the background. The points value is therefore visible to
                                // reads that follow, such as the text update below.
                                editor.apply();
                                frag.updatePointsText();
                                String userId = configInfo.getUserId();
                                // Unlike the gates in other kinds, this one does not return. A
                                // non-zero state only skips saveUserId, and the code continues
                                // with the balance step, provided the called handler returns
                                // normally.
                                int userIdState = JniBridge.x(-1673696006);
                                if (userIdState != 0) {
                                    if (userIdState != 1) {
                                        if (userIdState != 2) {
                                            if (userIdState != 3) {
                                                FallbackHandler2.handleUnknown();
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
                                    AuthSession.saveUserId(frag.getActivity(), userId);
                                }
                                // Second gate that does not return. Only updateBalanceViews
                                // depends on it.
                                int balanceState = JniBridge.x(-1059556683);
                                if (balanceState != 0) {
                                    if (balanceState != 1) {
                                        if (balanceState != 2) {
                                            if (balanceState != 3) {
                                                FallbackHandler2.handleUnknown();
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
                                    frag.updateBalanceViews();
                                }
                                if (JniBridge.jo(frag.subtitleText, -1505783123, 1797388417, -1704096970) != null) {
                                    frag.subtitleText.setText(StringEncrypt.r(new int[]{24810, 54824, 6035, 5302, 54745, 34174, 12097, 22766, 46955, 58565, 22606, 4803, 42131, 43283, 24694, 817, 10971}, -2004303986));
                                }
                                frag.refreshUserInfo();
                                // hasSavedFlag is checked again at the end. A collection sync
                                // starts only when the JniBridge.ji result is non-zero.
                                if (JniBridge.ji(AuthSession.hasSavedFlag() ? 1 : 0, -397238005, -916958906, 1987645783) != 0) {
                                    new RemoteSyncManager().startCollectionSync();
                                }
                            }
                        }
                    } else {
                        // Expired-session path: log out using the JSON, clear the user info, and
                        // show the pending dialog only when the host activity is an
                        // AppCompatActivity.
                        AuthSession.logoutIfExpired(frag.getActivity(), json);
                        frag.resetUserInfo();
                        if (JniBridge.ji(JniBridge.i(frag.getActivity(), AppCompatActivity.class) ? 1 : 0, 934567038, 1865314837, 266981233) != 0) {
                            AuthSession.showPendingDialog((AppCompatActivity) frag.getActivity());
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger2.logError(new int[]{12750, 34873, 17328, 5346, 54561, 34096, 31521, 13298, 63916, 40515, 22558, 4692, 42198, 59003, 13404, 27481, 41327, 59779, 28419}, -2004303986, e);
                }
                return;
            }
            case 1: {
                // Kind 1. Delegates to RemoteSyncManager.reportContainmentOf with the payload
                // string and result callback.
                RemoteSyncManager.reportContainmentOf((RemoteSyncManager) ownerValue, (String) payloadValue, (RemoteSyncManager.ResultCallback) callbackValue);
                return;
            }
            case 2: {
                // Kind 2. Handles a finished page load in the WebView. It works only when the view
                // is not tagged as loading and the URL is not already tagged, so a repeated finish
                // for the same URL does nothing.
                ProgressWebViewClient webViewClient = (ProgressWebViewClient) ownerValue;
                WebView webView = (WebView) callbackValue;
                String url = (String) payloadValue;
                if (JniBridge.ji(Boolean.TRUE.equals(webView.getTag(WebViewUtils.loadingTagKey)) ? 1 : 0, -1185950220, -2045884999, 1748136279) == 0 && JniBridge.ji(WebViewUtils.isTaggedUrl(webView, url) ? 1 : 0, -95159648, 74759986, -1454070648) == 0) {
                    // The URL is tagged before the gate below. A pass that is stopped by a
                    // non-zero state still marks this URL as handled.
                    WebViewUtils.setTaggedUrl(webView, url);
                    SearchResponse.SearchItem searchItem = webViewClient.hostListener;
                    // The script and the injection run only when JniBridge.jo returns null for the
                    // loaded tag.
                    if (JniBridge.jo(webView.getTag(WebViewUtils.loadedTagKey), -954095317, 103195472, -1770722463) == null) {
                        // A non-zero state returns from run() entirely. This skips both the script
                        // and pageFinishedCallback.
                        int state = JniBridge.x(-55693961);
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        FallbackHandler2.handleUnknown();
                                        return;
                                    } else {
                                        ThrowUtils.throwIllegalStateDefault();
                                        return;
                                    }
                                } else {
                                    FallbackHandler.handle();
                                    return;
                                }
                            } else {
                                ThrowUtils.throwRuntimeDefault();
                                return;
                            }
                        }
                        if (JniBridge.jo(webView, -944333026, 2072662993, -347132459) != null) {
                            // The decoded script is evaluated with a null result callback, so
                            // whatever it returns is ignored.
                            webView.evaluateJavascript(StringEncrypt.r(new int[]{7122, 41580, 27121, 16037, 65360,
                                    44919, 20857, 6585, 54217, 46175, 29210, 14418, 36487, 52274, 7771, 16655,
                                    35631, 50055, 17675, 33123, 51256, 8180, 23712, 35545, 12411, 64343, 46312,
                                    22001, 4165, 57180, 44900, 27991, 15073, 58152, 43547, 25662, 42638, 57368,
                                    11954, 32170, 48421, 60321, 4978, 21883, 38150, 63216, 14427, 32385, 19544, 564,
                                    56235, 33524, 17774, 1160, 34736, 18476, 3514, 56333, 37428, 18460, 29353,
                                    46321, 63433, 6089, 22826, 40416, 60233, 9035, 30889, 42518, 58421, 9894, 24608,
                                    10534, 60600, 48105, 29087, 10654, 54961, 38735, 22169, 12666, 64008, 46066,
                                    2636, 16839, 34532, 51121, 1899, 31171, 49493, 2990, 23771, 39527, 53316, 63193,
                                    46103, 30234, 10571, 54024, 39925, 27841, 10628, 57347, 42987, 25723, 9727,
                                    39048, 9014, 27801, 48535, 63872, 14144, 22052, 38314, 53891, 2281, 29275,
                                    48154, 3786, 51219, 34804, 17762, 1301, 50079, 48058, 738, 52599, 40537, 20639,
                                    5828, 46555, 64040, 13233, 27290, 40350, 56503, 12081, 24715, 42429, 58617,
                                    10806, 24608, 22865, 60646, 45018, 32633, 12637, 62921, 38090, 23458, 4311,
                                    52821, 48298, 32761, 18604, 33068, 50326, 884, 19050, 33170, 65054, 20457,
                                    36591, 55500, 4710, 19406, 29192, 14814, 61863, 44875, 24427, 8702, 59447,
                                    41482, 25850, 8802, 59586, 57022, 8089, 44596, 61823, 15142, 29527, 38131,
                                    53603, 6341, 20420, 35964, 64910, 49381, 35639, 17588, 1446, 49443, 36716,
                                    32281, 15774, 35390, 20609, 6656, 54512, 62878, 14081, 32710, 44357, 60764,
                                    6707, 25581, 43553, 58776, 9786, 26467, 44707, 7566, 53885, 27599, 13189, 62937,
                                    46215, 22323, 6388, 56909, 35970, 16997, 14586, 33141, 50520, 2030, 18300,
                                    35195, 52487, 15560, 29401, 51252, 5644, 21584, 38815, 12417, 63836, 48285,
                                    27499, 8845, 55715, 42532, 26512, 9847, 57528, 43716, 25415, 23384, 37233,
                                    10626, 30524, 46934, 63005, 4134, 23239, 35863, 51798, 304, 34559, 18356, 1443,
                                    55669, 32835, 19379, 15577, 63816, 45226, 5743, 54361, 38339, 10281, 29535,
                                    47887, 60848, 10590, 26611, 42722, 58373, 8958, 30829, 41583, 60444, 56800,
                                    40715, 22400, 62799, 46403, 29312, 3045, 53864, 40003, 20126, 3945, 50917,
                                    50504, 1341, 17186, 39858, 52710, 3324, 32492, 45085, 63199, 21586, 39506,
                                    54256, 59659, 48487, 32645, 12135, 57406, 42405, 25839, 10885, 57374, 47520,
                                    27761, 12181, 39011, 53504, 27357, 45827, 64199, 12741, 20142, 40044, 57071,
                                    2122, 17086, 48104, 810, 51515, 33275, 24329, 3853, 52831, 47105, 29356, 54311,
                                    37592, 22792, 28333, 44913, 64741, 8602, 26749, 41935, 58542, 8847, 26692,
                                    48980, 64698, 11649, 37314, 23361, 4947, 46559, 28956, 14591, 52823, 35894,
                                    23290, 8, 52172, 33845, 1366, 18390, 36830, 57076, 7454, 19131, 45977, 64147,
                                    13745, 38478, 55198, 7873, 44532, 27972, 15146, 57453, 42482, 25796, 9832,
                                    59461, 44787, 31789, 13034, 60361, 53510, 5563, 22309, 63386, 14363, 32137,
                                    35896, 50019, 6313, 16737, 34023, 51119, 51097, 35170, 17071, 6964, 53968,
                                    35015, 30229, 13378, 63174, 20950, 6469, 54189, 60221, 8589, 31053, 42668,
                                    59187, 9854, 24691, 43584, 58357, 14854, 29178, 22212, 6011, 54409, 35224,
                                    12308, 64426, 36011, 18982, 104, 50979, 33987, 17697, 31205, 33567, 52165, 7480,
                                    24128, 37072, 63057, 13399, 30077, 43224, 4915, 23752, 27967, 11901, 59311,
                                    42634, 25952, 8867, 55515, 41676, 28044, 15878, 65516, 46934, 5593, 21860,
                                    37812, 51343, 29275, 48372, 52813, 62, 17971, 34281, 52183, 804, 47427, 19790,
                                    3280, 57320, 36930, 21911, 13424, 64408, 45295, 26970, 56449, 40779, 12200,
                                    24877, 47617, 58296, 10866, 24709, 40511, 60437, 12038, 31002, 45506, 60167,
                                    54092, 39476, 20931, 3807, 48970, 32355, 2399, 49893, 39879, 17018, 2477, 49507,
                                    65373, 3269, 20792, 39161, 53787, 13464, 29205, 47109, 61410, 12157, 40427,
                                    8558, 60257, 41755, 25765, 9787, 59576, 40530, 23640, 11660, 61663, 47945,
                                    29876, 21916, 38442, 57251, 3662, 19919, 64105, 181, 19177, 34290, 50624, 1853,
                                    20368, 32112, 15686, 51784, 36879, 23046, 5254, 63013, 46907, 32490, 11759,
                                    58286, 23376, 24757, 42283, 58525, 10064, 26869, 44595, 56400, 5068, 26844,
                                    45495, 62791, 14253, 38673, 23009, 4776, 52286, 33286, 14566, 50723, 33803,
                                    18349, 361, 51603, 33593, 15308, 29191, 35258, 54863, 5139, 22217, 45438, 64207,
                                    13221, 27210, 41312, 6574, 42941, 25737, 9862, 57450, 43631, 23752, 6677, 53728,
                                    46917, 30542, 13705, 35112, 53457, 6971, 19630, 36533, 49179, 18407, 33881,
                                    50663, 6280, 17248, 35477, 15687, 65179, 46979, 22160, 5246, 53845, 43230,
                                    29438, 15807, 60788, 44897, 26541, 42302, 58810, 8863, 30726, 41676}, 909568132),
                                    null);
                        }
                        // The host listener item is injected after the script has been queued.
                        // evaluateJavascript is asynchronous, so the order of completion is not
                        // fixed here.
                        WebViewUtils.injectScript(webView, searchItem);
                    }
                    // Runs whenever the outer condition holds and the gate did not return, even
                    // when the loaded tag was already set.
                    webViewClient.pageFinishedCallback.run();
                }
                return;
            }
            case 3: {
                Runnable r1 = (Runnable) callbackValue;
                Runnable r2 = (Runnable) ownerValue;
                Runnable r3 = (Runnable) payloadValue;
                // If the state is non-zero, none of the three runnables run. No work follows the
                // gate, so it needs no return.
                int state = JniBridge.x1(667758957);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                FallbackHandler2.handleUnknown();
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
                    if (JniBridge.jo(r1, 892846621, -994453624, -1493306225) != null) r1.run();
                    if (JniBridge.jo(r2, -874167010, -2053482263, 420281581) != null) r2.run();
                    if (JniBridge.jo(r3, 2056411931, 582401082, 257361467) != null) r3.run();
                }
                return;
            }
            case 4: {
                // Kind 4. Looks up a saved history record for the video source and opens the best
                // match on the UI thread.
                SourceListResponse.VideoSource source = (SourceListResponse.VideoSource) ownerValue;
                Activity activity = (Activity) payloadValue;
                Fragment fragment = (Fragment) callbackValue;
                SourceListResponse.VideoSource target = null;
                try {
                    HistoryDao dao = YcApp.sharedInstance.getSecondaryDao();
                    if (JniBridge.jo(dao, 1870668829, 6682337, 949367782) != null) {
                        VideoHistoryDB record = null;
                        // The id lookup runs only when JniBridge.ji returns non-zero for the
                        // source id.
                        if (JniBridge.ji(source.getSourceId(), -1586253061, 919121903, -1060570098) != 0) record = dao.findById(source.getSourceId());
                        // If the id lookup is skipped or finds nothing and the name is not empty,
                        // the first record matching the trimmed name is used, and any others are
                        // ignored.
                        if (JniBridge.jo(record, -1317203366, -2107802246, 1683197498) == null && JniBridge.ji(TextUtils.isEmpty(source.getVideoName()) ? 1 : 0, -189694162, -1415988589, 140190887) == 0) {
                            for (VideoHistoryDB found : dao.findByVideoName(source.getVideoName().trim())) { record = found; break; }
                        }
                        if (JniBridge.jo(record, 1884496444, -180235849, -765390191) != null) target = ChannelResolver2.toVideoSource(record);
                    }
                } catch (Exception e) {
                }

                SourceListResponse.VideoSource effective = (JniBridge.jo(target, -433572863, 1894506215, -1045427204) != null) ? target : source;
                // The UI work runs through Activity.runOnUiThread as a MessageTask of kind 14 with
                // the fragment and the chosen source.
                activity.runOnUiThread(new MessageTask(14, fragment, effective));
                return;
            }
            case 5: {
                // Kind 5. Starts the indicator animation if both one-element flags pass, both
                // shared views exist and the parent has been measured. Otherwise it returns
                // quietly.
                boolean[] gone = (boolean[]) ownerValue;
                boolean[] alive = (boolean[]) payloadValue;
                ViewGroup parent = (ViewGroup) callbackValue;
                if (JniBridge.ji(gone[0] ? 1 : 0, 445868969, -317106525, -1594237936) == 0) return;
                if (JniBridge.ji(alive[0] ? 1 : 0, 800793912, -2875303, -2028149637) == 0) return;
                if (JniBridge.jo(AnimHolder.backdrop, -2014647952, 1404446036, -2094060226) == null) return;
                if (JniBridge.jo(AnimHolder.indicator, -38180, 384775226, -1100759044) == null) return;
                int parentW = parent.getWidth();
                int parentH = parent.getHeight();
                // Before layout, getWidth() and getHeight() return 0, so the animation waits for a
                // later run instead of using a zero pivot.
                if (parentW <= 0 || parentH <= 0) return;
                AnimHolder.indicator.setVisibility(0);
                // The pivot is set to the parent's center. For example, a 1080 by 1920 parent
                // gives a pivot of 540 by 960.
                AnimHolder.indicator.setPivotX(parentW / 2.0f);
                AnimHolder.indicator.setPivotY(parentH / 2.0f);
                if (JniBridge.jo(AnimHolder.glowView, -926614355, 147966329, -1754868530) != null) {
                    // The glow is reset to transparent first, so each start fades in from 0 to 1.
                    // The duration and interpolator factor come from ConstEncrypt.
                    AnimHolder.glowView.setAlpha(0.0f);
                    AnimHolder.glowView.animate().alpha(1.0f)
                            .setDuration(ConstEncrypt.b(7770258086754638887L, -8008328731314734023L))
                            .setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(1949566363, 1667753089))).start();
                }
                SwitchTask ridUpdateRunnable = new SwitchTask(12);
                // postOnAnimation runs SwitchTask 12 on the indicator's next animation frame,
                // after this visibility and pivot change.
                AnimHolder.indicator.postOnAnimation(ridUpdateRunnable);
                return;
            }
            case 6:
                postSignedParams();
                return;
            case 7: {
                // Kind 7. Rotates and compresses the image at the path, then uploads the resulting
                // file as a multipart part. There is no try here and no existence check, so
                // failures propagate out of run().
                ConfigRepository repo = (ConfigRepository) ownerValue;
                String path = (String) payloadValue;
                ResultCallback4 cb = (ResultCallback4) callbackValue;
                String img = AppUtils.rotateAndCompressImage(path);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                File file = new File(img);
                String contentType = StringEncrypt.r(new int[]{35993, 13677, 65263, 43430, 26716, 14374, 50736}, -1460916099);
                    // MediaType.parse returns null instead of throwing for a malformed type,
                    // unlike the MediaType.get calls used by kinds 6, 8 and 16.
                    MediaType parse = MediaType.parse(contentType);
                RequestBody body = RequestBody.create(file, parse);
                builder.addFormDataPart(StringEncrypt.r(new int[]{35990, 13673, 65250, 43428, 26733, 14438, 50767, 36524, 17601, 8978, 58712, 44871}, -1460916099), file.getName(), body);
                RequestExecutor.execute(repo.logger, UrlCenter.imageUploadUrl, StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), builder.build(), new ResponseCallback2(repo, cb, 29));
                return;
            }
            case 8:
                uploadFile();
                return;
            case 9: {
                // Kind 9. Requests an item list for the session token. When an id is given, it is
                // appended as an extra query part.
                ConfigRepository repo = (ConfigRepository) ownerValue;
                Integer id = (Integer) payloadValue;
                ResultCallback4 callback = (ResultCallback4) callbackValue;
                String url = UrlCenter.itemListUrl + AppConfig2.sessionToken;
                // The id is added only when it passes the JniBridge.jo check and is positive. For
                // example, 42 appends the fragment and then 42, while 0 or -3 leave the base URL.
                if (JniBridge.jo(id, -130664532, -1604365345, 253396329) != null && id.intValue() > 0) {
                    StringBuilder builder = ToastHelper2.newBuilder(url);
                    builder.append(StringEncrypt.r(new int[]{36054, 13668, 65263, 43448, 26698, 14388}, -1460916099));
                    builder.append(id);
                    url = builder.toString();
                }
                // The reply goes to a TaskRunner of kind 13 that wraps the repository and the
                // callback.
                TaskRunner callback2 = new TaskRunner(13, repo, callback);
                RequestExecutor.execute(repo.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, callback2);
                return;
            }
            case 10:
                postEncryptedRequest();
                return;
            case 11:
                requestWithParam();
                return;
            case 12:
                requestEncodedUrl();
                return;
            case 13:
                requestSearch();
                return;
            case 14: {
                // Kind 14. Forwards both strings to ResultCallback4.onResult on the current
                // thread, with no checks.
                ResultCallback4 cb = (ResultCallback4) ownerValue;
                String find = (String) payloadValue;
                String raw = (String) callbackValue;
                cb.onResult(find, raw);
                return;
            }
            case 15:
                requestSigned();
                return;
            case 16:
                uploadLocalFile();
                return;
            case 17:
                requestPlain();
                return;
            case 18:
                buildAndAccept();
                return;
            case 19:
                reportError();
                return;
            case 20:
                reportErrorFromState();
                return;
            case 21:
                reportFailure();
                return;
            case 22:
                failWithIoException();
                return;
            case 23:
                handleJsonResponse();
                return;
            case 24:
                saveSelectedItem();
                return;
            case 25:
                removeViewAndRecycle();
                return;
            case 26:
                clearAndAddRule();
                return;
            case 27:
                loadListAndDeliver();
                return;
            case 28:
                updateScanResult();
                return;
            default: {
                // Any kind not listed above ends here. Like kind 28, it clears the scanning flag,
                // but then it gives the text to the consumer instead of showing it in the
                // activity.
                ContextHolder holder = (ContextHolder) ownerValue;
                Consumer consumer = (Consumer) callbackValue;
                String normalized = (String) payloadValue;
                ScanActivity scanActivity = (ScanActivity) holder.activity;
                scanActivity.isScanning = false;
                consumer.accept(normalized);
                return;
            }
        }
    }
}
