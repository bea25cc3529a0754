/*
 * Keeps a watch-together session alive over HTTP while running is set. sendHeartbeat builds a
 * signed GET to UrlCenter.watchTogetherUrl and enqueues it, scheduleRetry posts a TaskDispatcher
 * after a growing delay, and stop cancels the call and clears the session. sessionId,
 * watchTogether and pendingCall are volatile and are read once into locals, so one heartbeat uses
 * one consistent set even if stop clears the fields meanwhile. The HTTP client is built once per
 * instance.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Request;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TogetherSession {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile String sessionId;
    public volatile WatchTogetherManager watchTogether;
    public volatile long lastSyncTime;
    public volatile HttpCall pendingCall;
    public final AtomicInteger retryCount = new AtomicInteger(0);
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final HttpClientConfig httpClient;

    public TogetherSession() {
        // Starts from the shared RequestExecutor client's builder, so any setting not changed here
        // is inherited from it.
        HttpClientConfig.Builder builder = RequestExecutor.getClient().newBuilder();
        long connectTimeout = ConstEncrypt.b(7188410626865245538L, -7436728742061159312L);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(connectTimeout, unit);
        builder.readTimeout = DurationUtils.checkDuration(ConstEncrypt.b(-4968258042509281948L, 4612812327575770205L), unit);
        builder.writeTimeout = DurationUtils.checkDuration(ConstEncrypt.b(-2089605058745131035L, 1731925119809421040L), unit);
        builder.retryOnConnectionFailure = true;
        httpClient = new HttpClientConfig(builder);
    }

    public final void sendHeartbeat() {
        // Heartbeats are skipped entirely unless the running check passes; an empty sessionId or
        // absent manager also sends nothing.
        if (JniBridge.ji(this.running.get() ? 1 : 0, -125213768, -311184208, 1116288530) != 0) {
            String sessionId = this.sessionId;
            WatchTogetherManager watchTogetherManager = this.watchTogether;
            if (JniBridge.ji(TextUtils.isEmpty(sessionId) ? 1 : 0, -1294763286, 925270841, -762963767) == 0
                    && JniBridge.jo(watchTogetherManager, 983308183, -74677804, -1771866279) != null) {
                // The sign value is the current epoch milliseconds divided by a ConstEncrypt
                // value, then passed through AesNative.encrypt.
                String sign = AesNative.encrypt(String.valueOf(System.currentTimeMillis()
                        / ConstEncrypt.b(-6047632657566153389L, 6276696124078434209L)));
                HttpUrl url = HttpUrl.parse(UrlCenter.watchTogetherUrl);
                // An unparseable base URL schedules a retry instead of sending a request.
                if (JniBridge.jo(url, 2068022864, 465116413, 931756983) == null) {
                    scheduleRetry();
                    return;
                }
                HttpUrl.Builder urlBuilder = url.newBuilder();
                // Query carries the session id, device id, lastSyncTime, a constant value and the
                // sign, in that order.
                urlBuilder.addQueryParameter(StringEncrypt.r(new int[]{45130, 2471, 49705, 38244, 21688, 1189}, 796242353), sessionId);
                urlBuilder.addQueryParameter(StringEncrypt.r(new int[]{45133, 2465, 49698}, 796242353), DeviceIdProvider.getDeviceId());
                urlBuilder.addQueryParameter(StringEncrypt.r(new int[]{45131, 2465, 49704, 38250, 21652, 1170, 64183, 45669}, 796242353),
                        String.valueOf(lastSyncTime));
                urlBuilder.addQueryParameter(StringEncrypt.r(new int[]{45132, 2465, 49707, 38252, 21662, 1204, 64166, 45639, 30720, 8150},
                        796242353), String.valueOf(ConstEncrypt.a(-1431686497, -36056164)));
                urlBuilder.addQueryParameter(StringEncrypt.r(new int[]{45132, 2465, 49707, 38252, 21634, 1205, 64179, 45689, 30741},
                        796242353), sign);
                HttpUrl requestUrl = urlBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(requestUrl);
                requestBuilder.get();
                Request request = requestBuilder.build();
                HttpClientConfig client = httpClient;
                (pendingCall = new HttpCall(client, request)).enqueue(new CallbackDispatcher(9, sessionId, this, watchTogetherManager));
            }
        }
    }

    public final void stop() {
        // Runs when this call flips running from true to false, or when a sessionId is still held,
        // so a repeated stop after clearing does nothing.
        if (JniBridge.ji(this.running.compareAndSet(true, false) ? 1 : 0, -108020359, -2117743739, 792303590) != 0
                || JniBridge.jo(this.sessionId, -514972620, -1290086862, 86446876) != null) {
            WatchTogetherManager watchTogetherManager = this.watchTogether;
            try {
                HttpCall httpCall = this.pendingCall;
                // Cancels only a call not already canceled; any throwable from cancel is ignored
                // so the fields below are still cleared.
                if (JniBridge.jo(httpCall, -2115653833, -1795245261, 1114174750) != null && JniBridge.ji(httpCall.canceled ? 1 : 0, 1749360177, -1771919157, -1454090272) == 0) {
                    httpCall.cancel();
                }
            } catch (Throwable unused) {
            }
            this.pendingCall = null;
            this.sessionId = null;
            this.watchTogether = null;
            if (JniBridge.jo(watchTogetherManager, 1668899070, -738361293, -403242537) != null) {
                // The manager is captured before watchTogether is cleared, then handed to a
                // TaskDispatcher on the main thread.
                mainHandler.post(new TaskDispatcher(3, watchTogetherManager));
            }
        }
    }

    public final void scheduleRetry() {
        // Once stopped, no retry is posted.
        if (JniBridge.ji(this.running.get() ? 1 : 0, 1668445556, -618614825, -283034695) == 0) {
            return;
        }
        int attempt = this.retryCount.incrementAndGet();
        // exponential backoff, capped at five doublings
        long jMin = Math.min(ConstEncrypt.b(-3030015668103582204L, 3385030374494239278L),
                JniBridge.w(ConstEncrypt.b(-7015787158289820498L, 7326188076560070236L),
                ConstEncrypt.b(-5058799183898545664L, 4810613015198241563L)
                << Math.min(JniBridge.g(attempt, 1), 5)));
        TaskDispatcher retryTask = new TaskDispatcher(4, this);
        mainHandler.postDelayed(retryTask, jMin);
    }
}
