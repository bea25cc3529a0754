/*
 * Bridges calls from QuickJS scripts into Java, with the kind fixed at construction choosing what
 * call does and how target is cast. Kinds 0 and 1 treat target as an HttpClientConfig and read
 * positional string arguments through JsArgs: kind 0 makes a signed fetch through
 * AppInfo.fetchSigned and kind 1 makes a retrying fetch through AppInfo.fetchWithRetry. Any other
 * kind treats target as a QuickJS console and forwards the raw arguments to QuickJSContext.fw.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.JSCallFunction;
import com.whl.quickjs.wrapper.QuickJSContext;

public final class JsFunctionBridge implements JSCallFunction {
    
    /**
     * Must match the runtime type of target, or the cast in call throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public JsFunctionBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object[] args) {
        switch (kind) {
            case 0: {
                HttpClientConfig config = (HttpClientConfig) target;
                String url = JsArgs.getArgString(0, args);
                String json = JsArgs.getArgString(1, args);
                String encrypted = JsArgs.getArgString(2, args);
                String cacheKey = JsArgs.getArgString(3, args);
                // The TTL and minimum length come in as strings and are turned into numbers by
                // JsArgs helpers before the fetch.
                int ttlSeconds = JsArgs.parseIntOrDefault(JsArgs.getArgString(4, args));
                long minLen = JsArgs.parseLongOrDefault(JsArgs.getArgString(5, args));
                // The index of the key argument comes from ConstEncrypt.a, not from a literal.
                String encKey = JsArgs.getArgString(ConstEncrypt.a(1539280302,214723762), args);
                // Whether url is empty is passed to JniBridge.ji; a nonzero result returns a
                // StringEncrypt.r string without fetching.
                if (JniBridge.ji(url.isEmpty()?1:0, -2124896538, -35161138, 734805042) != 0) return StringEncrypt.r(new int[]{}, 1679591119);
                // Only the body of the fetch result goes back to the script.
                return AppInfo.fetchSigned(config, url, json, encrypted, cacheKey, ttlSeconds, minLen, encKey).body;
            }
            case 1: {
                HttpClientConfig config = (HttpClientConfig) target;
                // The fetch runs only when JniBridge.x2 gives 0; other values call a handler, and
                // call then returns null.
                switch (JniBridge.x2(1940586452)){
                    case 0:
                        String url = JsArgs.getArgString(0, args);
                        String body = JsArgs.getArgString(1, args);
                        int mode = JsArgs.parseIntOrDefault(JsArgs.getArgString(2, args));
                        if (JniBridge.ji(url.isEmpty()?1:0, 969983410, -21693726, -1877483958) != 0) return StringEncrypt.r(new int[]{}, 1679591119);
                        return AppInfo.fetchWithRetry(config, url, body, mode);
                    case 1:
                        ThrowUtils.throwError();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.throwFatal();
                        break;
                    default:
                        FallbackHandler2.handle();
                        break;
                }
                return null;
            }
            default: {
                QuickJSContext.Console console = (QuickJSContext.Console) target;
                // Any kind other than 0 or 1 lands here, so a wrong kind casts target to Console.
                return QuickJSContext.fw(console, args);
            }
        }
    }
}
