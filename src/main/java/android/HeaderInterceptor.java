/*
 * OkHttp interceptor that adds two headers to requests whose scheme matches either of two fixed
 * strings, and passes every other request on unchanged. One header carries a user agent from
 * AppInfo; the other carries the origin that FrameUtils.normalizeUrlOrigin derives from the URL,
 * and is skipped when that origin is empty.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
            Context context = this.context;
            Request request = chain.request();
            String scheme = request.url().scheme();
            // The scheme is compared case-insensitively; only when both ji checks return 0 does
            // the request go on untouched.
            if (JniBridge.ji(StringEncrypt.r(new int[]{60532, 21912, 40470, 51549}, -1393061011).equalsIgnoreCase(scheme) ? 1 : 0, 1819365258, -775354414, -355751614) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{60532, 21912, 40470, 51549, 2214}, -1393061011).equalsIgnoreCase(scheme) ? 1 : 0, 1667994140, 1032671264, 160768806) == 0) {
                return chain.proceed(request);
            }
            try {
                String origin = FrameUtils.normalizeUrlOrigin(request.url().toString());
                Request.Builder builder = request.newBuilder();
                String headerName = StringEncrypt.r(new int[]{60489, 21919, 40455, 51551, 2296, 22692, 42641, 61013, 9263, 17381}, -1393061011);
                if (JniBridge.jo(context, -851380052, 2144447033, -438127729) == null) {
                    // Falls back to the application-wide context when the stored one is reported
                    // null, so a user agent can still be built.
                    context = YcApp.appContext;
                }
                // Request.Builder.header replaces any existing value with the same name, so the
                // request ends up with one user agent, not two.
                builder.header(headerName, JniBridge.jo(context, -41729368, -653269543, 1946109547) != null ? AppInfo.getUserAgent(context) : AppInfo.loadUserAgent(null));
                if (JniBridge.ji(TextUtils.isEmpty(origin) ? 1 : 0, 218804895, -893779666, -1866247509) == 0) {
                    builder.header(StringEncrypt.r(new int[]{60494, 21897, 40452, 51528, 2215, 22656, 42628}, -1393061011), origin);
                }
                return chain.proceed(builder.build());
            } catch (IllegalArgumentException e) {
                return chain.proceed(request);
            }
    }
}
