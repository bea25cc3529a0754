/*
 * Builds a ReportParams from the constructor values and passes copies of it, with the map, inside
 * a PendingCall to JsArgs.runScript. The outcome goes back to the main thread as a ResultMessage
 * for cacheManager. Success posts the script's value with code 0, and any Throwable posts its
 * message with code 1.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;

public final class RequestRunnable implements Runnable {
    public final int flag;
    public final String name;
    public final String value;
    public final String path;
    public final Context context;
    public final String url;
    public final HashMap map;
    public final CacheManager cb;
    public final int mode;

    public RequestRunnable(int mode, int flag, String name, String value, String path, Context context, String url, HashMap map, CacheManager cacheManager) {
        this.mode = mode;
        this.flag = flag;
        this.name = name;
        this.value = value;
        this.path = path;
        this.context = context;
        this.url = url;
        this.map = map;
        this.cb = cacheManager;
    }

    @Override
    public void run() {
        // Fields are copied to locals; path is reassigned below without changing the field.
        int mode = this.mode;
        int flag = this.flag;
        String name = this.name;
        String value = this.value;
        String path = this.path;
        Context context = this.context;
        String url = this.url;
        HashMap map = this.map;
        CacheManager cacheManager = this.cb;
        String format;
        ReportParams requestParams;
        try {
            requestParams = ReportParams.create();
            requestParams.setAdType(mode);
            requestParams.platform = flag;
            // When the bridge check on name or value returns null, the string StringEncrypt.r
            // produces from an empty array is used instead.
            format = JniBridge.jo(name, 435226853, -832549757, -2132630148) == null ? StringEncrypt.r(new int[0], 1679591119) : name;
            requestParams.setAdUnitId(format);
            String accountId = JniBridge.jo(value, 1616390366, -298441458, -652350262) == null ? StringEncrypt.r(new int[0], 1679591119) : value;
            requestParams.accountId = accountId;
            // extra is set only for a non-null, non-empty path; otherwise it keeps whatever
            // ReportParams.create gave it.
            if (JniBridge.jo(path, 271645555, 962917235, 2116544794) != null) {
                if (JniBridge.ji(path.isEmpty() ? 1 : 0, 1677141194, -770539603, -426329475) == 0) {
                    if (JniBridge.ji((TextUtils.isEmpty(path)) ? 1 : 0, 338020418, -359102824, -1446072384) != 0) {
                        path = null;
                    }
                    requestParams.extra = path;
                }
            }
            String action = StringEncrypt.r(new int[]{6626, 40964, 27545, 15578, 64814, 44339, 21253, 7129, 53679}, 1679591119);
            PendingCall jsValue = PendingCall.newInstance();
            jsValue.request = requestParams.copy();
            jsValue.params = map;
            String result = JsArgs.runScript(context, url, action, jsValue.copy(), null).value;
            // Posting to the main thread lets cacheManager be handled there rather than on this
            // worker thread.
            JsArgs.runOnMainThread(new ResultMessage(cacheManager, result, 0));
        } catch (Throwable e) {
            String message;
            // Uses the exception message unless the bridge check finds it null, in which case
            // toString supplies the text.
            message = JniBridge.jo(e.getMessage(), 2062389985, -1420678835, -2033427786) != null ? e.getMessage() : e.toString();
            JsArgs.runOnMainThread(new ResultMessage(cacheManager, message, 1));
        }
    }
}
